/*
 * popUpTo settings with no state, shared through INSTANCE. Popping stops at the target
 * destination, which stays on the back stack. The state of the popped destinations is not saved,
 * so it cannot be restored later.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;

public final class PopUpToNoSave extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PopUpToNoSave INSTANCE = new PopUpToNoSave();

    public PopUpToNoSave() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.navigation.PopUpToBuilder popUpTo = (androidx.navigation.PopUpToBuilder) obj;
        Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
        popUpTo.setInclusive(false);
        popUpTo.setSaveState(false);
        return kotlin.Unit.INSTANCE;
    }
}
