package app.nav;

import java.util.Map;

public final class PermissionResultCallback implements androidx.activity.result.b_2 {
    public final BaseNav activity;

    public PermissionResultCallback(BaseNav baseNav) {
        activity = baseNav;
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object result) {
        int flags = BaseNav.NO_FLAGS;
        BaseNav owner = activity;
        f9.j_2.e(owner, "this$0");
        // The result must be a Map or the cast throws ClassCastException; the loader handles it
        // outside this callback.
        f9.d0_2.b(c0.a_2.a(owner), null, new BaseNav.ReadResultLoader(owner, null, (Map) result, owner), 3);
    }
}
