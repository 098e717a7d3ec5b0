package app.nav;

public final class PopUpToNavOptions extends f9.k_2 implements e9.l_2 {
    public static final PopUpToNavOptions INSTANCE = new PopUpToNavOptions();

    public PopUpToNavOptions() {
        super(1);
    }

    @Override // e9.l_2
    public final Object j(Object obj) {
        n1.x_2 navOptions = (n1.x_2) obj;
        f9.j_2.e(navOptions, "$this$navOptions");
        navOptions.c = true;
        // Adds AnimTransitions' enter, exit and back animations to these options.
        navOptions.a(AnimTransitions.INSTANCE);
        return v8.j_2.a;
    }
}
