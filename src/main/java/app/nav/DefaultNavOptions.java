/*
 * A single shared Function1 that configures a NavOptionsBuilder. It turns on state restore and
 * adds the AnimTransitions animations; it keeps no state, so INSTANCE can be reused.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultNavOptions extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<androidx.navigation.NavOptionsBuilder, kotlin.Unit> {
    public static final DefaultNavOptions INSTANCE = new DefaultNavOptions();

    public DefaultNavOptions() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(androidx.navigation.NavOptionsBuilder navOptions) {
        Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
        // Navigating to a destination brings back any state saved for it by an earlier popUpTo
        // with saveState.
        navOptions.setRestoreState(true);
        // Adds AnimTransitions' enter, exit and back animations to these options.
        navOptions.anim(AnimTransitions.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
