/*
 * Configures a navigation AnimBuilder so forward moves use navigation_enter and navigation_exit.
 * The single INSTANCE keeps no state.
 */
package app.nav;

import com.lanlevio.file.manager.tool.R;
import kotlin.jvm.internal.Intrinsics;

public final class AnimTransitions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AnimTransitions INSTANCE = new AnimTransitions();

    public AnimTransitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.navigation.AnimBuilder anim = (androidx.navigation.AnimBuilder) obj;
        Intrinsics.checkNotNullParameter(anim, "$this$anim");
        anim.setEnter(R.anim.navigation_enter);
        anim.setExit(R.anim.navigation_exit);
        // The pop animations apply when a destination is popped back off the stack, and they are
        // set apart from the forward pair above.
        anim.setPopEnter(R.anim.navigation_back_enter);
        anim.setPopExit(R.anim.navigation_back_exit);
        return kotlin.Unit.INSTANCE;
    }
}
