/*
 * Runnable that picks its work by type and casts target and extra for each case. Type 0 starts a
 * 20 second progress animation over the measured track width, with an end listener that leads to
 * the ad and to navigation. It also launches an IO coroutine given the ad loader, the nav, the
 * start time, the same 20000 ms value and a block that finishes the bar quickly. Any other type
 * calls b on an f4.e_2 instance with the view, and only when the view is an EditText.
 */
package app.nav;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdConfigs;
import app.ads.AdLoader;
import app.ads.AdRetryLoader;
import app.ads.ListenResultLoop;
import app.binding.LauncherLayout;

import com.lanlevio.file.manager.tool.main.nav.LauncherNav;
import com.lanlevio.file.manager.tool.utils.ManagerExtKt;
import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CompletableJob;

public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * Arguments arrive in the order target, type, extra, and callers must keep that order.
     */
    public SwitchRunnable(Object target, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    LauncherLayout layout = (LauncherLayout) target;
                    LauncherNav nav = (LauncherNav) extra;
                    Intrinsics.checkNotNullParameter(layout, "$this_initLayout");
                    Intrinsics.checkNotNullParameter(nav, "this$0");
                    Ref.FloatRef currentWidth = new Ref.FloatRef();
                    // The width is read when run executes. If the track has not been measured yet,
                    // it is 0 and the bar animates from 0 to 0.
                    int measuredWidth = layout.progressTrack.getMeasuredWidth();
                    ValueAnimator animator = ManagerExtKt.animateFloatWithLifecycle(nav, 0.0F, measuredWidth);
                    animator.setDuration(20000L);
                    animator.addUpdateListener(new ProgressWidthAnimatorListener(currentWidth, layout, measuredWidth));
                    animator.addListener(new LauncherAnimationEndListener(nav));
                    animator.start();
                    // Wait for the ad in the background; the animation is sped up once it is ready
                    AdLoader loader = AdConfigs.loader;
                    // Created with a null completion as a template only, because its invoke builds
                    // a bound copy for each call.
                    LauncherAnimationCoroutine animation = new LauncherAnimationCoroutine(animator, currentWidth, measuredWidth, null);
                    long currentTimeMillis = System.currentTimeMillis();
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(nav);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    CompletableJob job = SupervisorKt.SupervisorJob(null);
                    // The parentless SupervisorJob in the context replaces the lifecycle scope's
                    // job as parent. As a result, this coroutine is not cancelled when that scope
                    // is cancelled.
                    kotlinx.coroutines.BuildersKt.launch(scope, dispatcher.plus(job), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ListenResultLoop((AdRetryLoader) loader, nav, currentTimeMillis, 20000L, animation));
                    return;
                }
            default:
                {
                    View view = (View) target;
                    f4.e_2 owner = (f4.e_2) extra;
                    // The body runs only when y4.a_2.b returns false for f4.e_2.class. Any
                    // Throwable from the body goes to y4.a_2.a with that class instead of
                    // propagating.
                    if (!y4.a_2.b(f4.e_2.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(view, "$view");
                            Intrinsics.checkNotNullParameter(owner, "this$0");
                            if (view instanceof EditText) {
                                owner.b(view);
                            }
                        } catch (Throwable error) {
                            y4.a_2.a(f4.e_2.class, error);
                        }
                    }
                    return;
                }
        }
    }
}
