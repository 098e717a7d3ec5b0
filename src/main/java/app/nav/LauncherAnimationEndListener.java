/*
 * When the launcher progress animation ends, it checks the shared ad loader's config for an ad. If
 * one is present, it registers an AdEventListener carrying the loader and a LauncherNavAction,
 * calls e with the activity and returns. Otherwise the action navigates at once.
 */
package app.nav;

import android.animation.Animator;

import app.ads.AdConfigBean;
import app.ads.AdConfigs;
import app.ads.AdEventListener;
import app.ads.AdLoader;

import com.lanlevio.file.manager.tool.main.nav.LauncherNav;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherAnimationEndListener implements Animator.AnimatorListener {
    public final LauncherNav nav;

    public LauncherAnimationEndListener(LauncherNav nav) {
        this.nav = nav;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        AdLoader loader = AdConfigs.loader;
        LauncherNav nav = this.nav;
        androidx.appcompat.app.AppCompatActivity activity = nav.getCompactActivity();
        LauncherNavAction action = new LauncherNavAction(nav);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Show the loaded ad first; navigate right away if there is none or showing fails
        AdConfigBean config = loader.config;
        Object ad = config.ad;
        if (ad != null) {
            ((s5.a_2) ad).c(new AdEventListener(loader, action));
            try {
                s5.a_2 adRef = (s5.a_2) config.ad;
                // The ad is read again from the config. If it is null by now, the method returns
                // without navigating.
                if (adRef != null) {
                    adRef.e(activity);
                }
                return;
            } catch (Exception ignored) {}
        }
        action.invoke();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
