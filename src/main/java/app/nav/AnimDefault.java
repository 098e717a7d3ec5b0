package app.nav;

import com.lanlevio.file.manager.tool.R;

public final class AnimDefault extends f9.k_2 implements e9.l_2 {
    public static final AnimDefault INSTANCE = new AnimDefault();

    public AnimDefault() {
        super(1);
    }

    @Override
    public final Object j(Object obj) {
        n1.b_2 anim = (n1.b_2) obj;
        f9.j_2.e(anim, "$this$anim");
        // Same four animations as AnimTransitions: forward enter and exit, then back enter and
        // exit.
        anim.a = R.anim.navigation_enter;
        anim.b = R.anim.navigation_exit;
        anim.c = R.anim.navigation_back_enter;
        anim.d = R.anim.navigation_back_exit;
        return v8.j_2.a;
    }
}
