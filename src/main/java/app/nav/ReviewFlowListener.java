package app.nav;

import android.app.Activity;

import com.lanlevio.file.manager.tool.main.nav.MainNav;
import com.google.android.gms.internal.ads.lg2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener {
    public final ReviewManager manager;
    public final MainNav nav;

    public ReviewFlowListener(ReviewManager manager, MainNav nav) {
        this.manager = manager;
        this.nav = nav;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager reviewManager = manager;
        BaseNav owner = nav;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task or one without review info ends silently, showing nothing.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            if (reviewInfo != null) {
                Activity activity = owner.requireActivity();
                // The library's wrapper activity shows the review and completes the flow task;
                // review info that was already completed needs no dialog.
                Task flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                // A completion listener that does nothing is attached, so the flow ends silently.
                flow.addOnCompleteListener(new lg2());
            }
        }
    }
}
