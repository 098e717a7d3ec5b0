/*
 * A stateless, shared Function1 that sets a NavOptionsBuilder to pop back to navigation_manager.
 * It also reuses the target if it is already on top, and leaves saved state unrestored.
 */
package app.nav;

import com.lanlevio.file.manager.tool.R;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavOptions extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<androidx.navigation.NavOptionsBuilder, kotlin.Unit> {
    public static final HomeNavOptions INSTANCE = new HomeNavOptions();

    public HomeNavOptions() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(androidx.navigation.NavOptionsBuilder navOptions) {
        Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
        // Pops up to navigation_manager using PopUpToReset's options; the two flags below apply to
        // that same navigation.
        navOptions.popUpTo(R.id.navigation_manager, PopUpToReset.INSTANCE);
        // When the target is already on top, it is reused instead of a second copy being stacked.
        navOptions.setLaunchSingleTop(true);
        // False keeps state saved for the target from coming back, so it starts fresh.
        navOptions.setRestoreState(false);
        return kotlin.Unit.INSTANCE;
    }
}
