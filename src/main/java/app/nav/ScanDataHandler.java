package app.nav;

import model.ScanData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lanlevio.file.manager.tool.main.nav.MainNav;

public final class ScanDataHandler extends Lambda<Unit> implements Function1<ScanData, Unit> {
    public final MainNav nav;

    public ScanDataHandler(MainNav nav) {
        super(1);
        this.nav = nav;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ScanData obj) {
        ScanData data = (ScanData) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        // Navigation is wrapped for runAction rather than done here; the data is captured for
        // later.
        this.nav.requestStoragePermission(new NavigateToScanning(this.nav, data));
        return Unit.INSTANCE;
    }
}
