// Stand-in under the name the files call for the lifecycle scope helper: a hands on to
// androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope.
package c0;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class a_2 {
    private a_2() {
    }

    public static CoroutineScope a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
