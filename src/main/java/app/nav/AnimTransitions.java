package app.nav;

import com.lanlevio.file.manager.tool.R;

public final class AnimTransitions extends f9.k_2 implements e9.l_2 {
    public static final AnimTransitions INSTANCE = new AnimTransitions();

    public AnimTransitions() {
        super(1);
    }

    @Override
    public final Object j(Object obj) {
        n1.b_2 anim = (n1.b_2) obj;
        f9.j_2.e(anim, "$this$anim");
        // Forward navigation uses enter and exit; popping back uses back_enter and back_exit.
        anim.a = R.anim.navigation_enter;
        anim.b = R.anim.navigation_exit;
        anim.c = R.anim.navigation_back_enter;
        anim.d = R.anim.navigation_back_exit;
        return v8.j_2.a;
    }
}
