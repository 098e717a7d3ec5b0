package app.nav;

public final class PopUpToReset extends f9.k_2 implements e9.l_2 {
    public static final PopUpToReset INSTANCE = new PopUpToReset();

    public PopUpToReset() {
        super(1);
    }

    @Override
    public final Object j(Object obj) {
        n1.h0_2 popUpTo = (n1.h0_2) obj;
        f9.j_2.e(popUpTo, "$this$popUpTo");
        // Both popUpTo options are cleared; PopUpToNoSave sets the same values.
        popUpTo.a = false;
        popUpTo.b = false;
        return v8.j_2.a;
    }
}
