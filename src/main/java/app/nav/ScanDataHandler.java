/*
 * Turns a chosen ScanData into navigation that waits on a permission. It wraps the data in a
 * NavigateToScanning callback for the same nav instead of navigating at once.
 */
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
    public final Unit invoke(ScanData data) {
        // A null data throws NullPointerException before any permission request is made.
        Intrinsics.checkNotNullParameter(data, "data");
        // Navigation is handed to requestStoragePermission, which runs it once storage access is
        // granted.
        this.nav.requestStoragePermission(new NavigateToScanning(this.nav, data));
        return Unit.INSTANCE;
    }
}
