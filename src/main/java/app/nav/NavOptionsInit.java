package app.nav;

import com.lanlevio.file.manager.tool.R;

public final class NavOptionsInit extends f9.k_2 implements e9.l_2 {
    public static final NavOptionsInit INSTANCE = new NavOptionsInit();

    public NavOptionsInit() {
        super(1);
    }

    @Override
    public final Object j(Object obj) {
        n1.x_2 navOptions = (n1.x_2) obj;
        f9.j_2.e(navOptions, "$this$navOptions");
        int destinationId = R.id.navigation_manager;
        PopUpToReset popUpToReset = PopUpToReset.INSTANCE;
        // Pops up to navigation_manager using PopUpToReset's options; the two flags below apply to
        // that same navigation.
        navOptions.b(destinationId, popUpToReset);
        navOptions.b = true;
        navOptions.c = false;
        return v8.j_2.a;
    }
}
