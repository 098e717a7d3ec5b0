/*
 * Body for an OnBackPressedCallback on the scan result screen. A system back press becomes a
 * simulated click on the layout's back button, so the back gesture and the button run whatever
 * click listener that button has.
 */
package app.nav;

import androidx.activity.OnBackPressedCallback;

import app.binding.ScanResultLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanResultBackCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public final ScanResultLayout binding;

    public ScanResultBackCallback(ScanResultLayout binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback addCallback) {
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        binding.backButton.callOnClick();
        return Unit.INSTANCE;
    }
}
