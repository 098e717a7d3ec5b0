/*
 * Navigation step at the end of the launcher flow, run either directly or through the ad listener.
 * It also implements ui.AdCloseAction so it can be passed where that type is expected.
 */
package app.nav;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.LauncherNav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LauncherNavAction extends Lambda<Unit> implements Function0<Unit>, ui.AdCloseAction {
    public final LauncherNav nav;

    public LauncherNavAction(LauncherNav nav) {
        super(0);
        this.nav = nav;
    }

    @Override
    public final Unit invoke() {
        LauncherNav nav = this.nav;
        // With no arguments, goes to nav_main using the root nav options; otherwise
        // ensureNavigation(null) decides.
        if (nav.getArguments() == null) {
            // navOptions builds the options by running RootNavOptions.INSTANCE as its builder
            // block.
            nav.navigate(R.id.nav_main, null, androidx.navigation.NavOptionsBuilderKt.navOptions(RootNavOptions.INSTANCE));
        } else {
            nav.ensureNavigation(null);
        }
        return Unit.INSTANCE;
    }
}
