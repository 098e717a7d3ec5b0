/*
 * Wraps the options for a navigate call in a one-argument Kotlin function that is applied to a
 * NavOptionsBuilder; a single stateless instance serves every caller.
 */
package app.nav;

import com.lanlevio.file.manager.tool.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared builder for navigation options: pops up to navigation_manager with PopUpToNoSave, applies
 * AnimDefault, then sets the two flags.
 */
public final class RootNavOptions extends Lambda<Unit> implements Function1<androidx.navigation.NavOptionsBuilder, Unit> {
    public static final RootNavOptions INSTANCE = new RootNavOptions();

    public RootNavOptions() {
        super(1);
    }

    @Override
    public final Unit invoke(androidx.navigation.NavOptionsBuilder navOptions) {
        Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
        navOptions.popUpTo(R.id.navigation_manager, PopUpToNoSave.INSTANCE);
        navOptions.anim(AnimDefault.INSTANCE);
        // With single top, navigating to the destination already on top reuses it instead of
        // stacking a copy.
        navOptions.setLaunchSingleTop(true);
        // The destination does not get back any state saved by an earlier pop.
        navOptions.setRestoreState(false);
        return Unit.INSTANCE;
    }
}
