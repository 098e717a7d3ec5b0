/*
 * Receives the grant map from a permission request and launches BaseNav.ReadResultLoader with that
 * map as a coroutine in the owner's lifecycle scope. It is cancelled if the screen's lifecycle is
 * destroyed.
 */
package app.nav;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final BaseNav nav;

    public PermissionResultCallback(BaseNav baseNav) {
        nav = baseNav;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Map<String, Boolean> result) {
        BaseNav owner = nav;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The loader handles the result outside this callback.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaseNav.ReadResultLoader(owner, null, result, owner));
    }
}
