// Stand-in for the AdMob SDK's completion listener that the review flow attaches (the SDK is not
// served here): it does nothing when the task completes.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class lg2 implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
    }
}
