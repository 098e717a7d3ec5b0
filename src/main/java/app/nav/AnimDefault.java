/*
 * A shared Function1 with no state that fills a navigation AnimBuilder with the app's forward and
 * back animations, so the single INSTANCE can be reused for every navigation.
 */
package app.nav;

import com.lanlevio.file.manager.tool.R;
import kotlin.jvm.internal.Intrinsics;

public final class AnimDefault extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AnimDefault INSTANCE = new AnimDefault();

    public AnimDefault() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.navigation.AnimBuilder anim = (androidx.navigation.AnimBuilder) obj;
        // A null builder throws NullPointerException before any animation is set.
        Intrinsics.checkNotNullParameter(anim, "$this$anim");
        anim.setEnter(R.anim.navigation_enter);
        anim.setExit(R.anim.navigation_exit);
        anim.setPopEnter(R.anim.navigation_back_enter);
        anim.setPopExit(R.anim.navigation_back_exit);
        return kotlin.Unit.INSTANCE;
    }
}
