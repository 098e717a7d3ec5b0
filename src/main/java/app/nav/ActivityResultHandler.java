package app.nav;

public final class ActivityResultHandler implements androidx.activity.result.b_2 {
    public final BaseNav activity;

    public ActivityResultHandler(BaseNav receiver) {
        activity = receiver;
    }

    @Override
    public final void a(Object result) {
        // The result's contents are never passed on; the loader gets only the owner.
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        int flags = BaseNav.NO_FLAGS;
        BaseNav owner = activity;
        f9.j_2.e(owner, "this$0");
        f9.d0_2.b(c0.a_2.a(owner), null, new BaseNav.ManagerPermissionLoader(owner, null, owner), 3);
    }
}
