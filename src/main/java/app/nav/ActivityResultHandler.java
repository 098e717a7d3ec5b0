/*
 * Forwards an activity result for a BaseNav screen into a coroutine that runs
 * BaseNav.ManagerPermissionLoader, so the follow-up work happens after this callback returns.
 */
package app.nav;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final BaseNav nav;

    public ActivityResultHandler(BaseNav baseNav) {
        nav = baseNav;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        BaseNav owner = nav;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The coroutine runs in the owner's lifecycle scope and starts as soon as it is scheduled,
        // and it is cancelled when the owner's lifecycle is destroyed. The owner is passed to the
        // loader twice.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaseNav.ManagerPermissionLoader(owner, null, owner));
    }
}
