/*
 * Click handler that starts the in-app review: it builds a ReviewManager, asks for review info,
 * and hands the pending task to ReviewFlowListener, which launches the review once the request
 * completes.
 */
package app.nav;

import android.content.Context;
import android.view.View;

import com.lanlevio.file.manager.tool.main.nav.MainNav;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewClickListener implements View.OnClickListener {
    public final MainNav nav;

    public InAppReviewClickListener(MainNav nav) {
        this.nav = nav;
    }

    @Override
    public final void onClick(View it) {
        MainNav owner = nav;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // requireActivity throws IllegalStateException when the fragment is detached. The activity
        // is only the fallback for a non-null application context.
        Context context = owner.requireActivity();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        ReviewManager manager = ReviewManagerFactory.create(context);

        // Request the review flow from the Play Store service
        Task task = manager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
        // The listener gets both this manager and the screen, because launching the flow later
        // needs the same manager plus an activity.
        task.addOnCompleteListener(new ReviewFlowListener(manager, owner));
    }
}
