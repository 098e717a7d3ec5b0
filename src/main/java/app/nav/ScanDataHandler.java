package app.nav;

import model.ScanData;

import com.lanlevio.file.manager.tool.main.nav.MainNav;

public final class ScanDataHandler extends f9.k_2 implements e9.l_2 {
    public final MainNav nav;

    public ScanDataHandler(MainNav nav) {
        super(1);
        this.nav = nav;
    }

    @Override // e9.l_2
    public final Object j(Object obj) {
        ScanData data = (ScanData) obj;
        f9.j_2.e(data, "data");
        // Navigation is wrapped for runAction rather than done here; the data is captured for
        // later.
        this.nav.runAction(new NavigateToScanning(this.nav, data));
        return v8.j_2.a;
    }
}
