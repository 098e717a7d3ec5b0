package app.nav;

import android.app.Activity;
import android.content.Intent;

import com.lanlevio.file.manager.tool.main.nav.MainNav;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class ReviewFlowListener implements OnCompleteListener {
    public final ReviewManager manager;
    public final MainNav nav;

    public ReviewFlowListener(ReviewManager manager, MainNav nav) {
        this.manager = manager;
        this.nav = nav;
    }

    @Override
    public final void onComplete(Task task) {
        int zero = MainNav.ZERO;
        ReviewManager reviewManager = manager;
        BaseNav owner = nav;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // A failed task or one without review info ends silently, showing nothing.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            if (reviewInfo != null) {
                Activity activity = owner.requireActivity();
                Task flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                // The same completion listener is attached on both paths, so they end alike.
                flow.addOnCompleteListener(done -> { });
            }
        }
    }
}
