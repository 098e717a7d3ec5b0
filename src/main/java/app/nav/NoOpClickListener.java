package app.nav;

import android.view.View;

import com.lanlevio.file.manager.tool.main.nav.MainNav;

/**
 * Consumes a click with no effect on any state.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int zero = MainNav.ZERO;
    }
}
