package app.nav;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final BaseNav activity;

    public PermissionResultCallback(BaseNav baseNav) {
        activity = baseNav;
    }

    @Override // androidx.activity.result.b_2
    public final void onActivityResult(Map<String, Boolean> result) {
        int flags = BaseNav.NO_FLAGS;
        BaseNav owner = activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The result must be a Map or the cast throws ClassCastException; the loader handles it
        // outside this callback.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaseNav.ReadResultLoader(owner, null, (Map) result, owner));
    }
}
