package app.nav;

import android.app.Activity;
import android.content.Intent;

import com.lanlevio.file.manager.tool.main.nav.MainNav;
import com.google.android.gms.internal.ads.lg2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class ReviewFlowListener implements z6.c_2 {
    public final g8.f_2 manager;
    public final MainNav nav;

    public ReviewFlowListener(g8.f_2 manager, MainNav nav) {
        this.manager = manager;
        this.nav = nav;
    }

    @Override
    public final void c(z6.g_2 task) {
        int zero = MainNav.ZERO;
        g8.f_2 reviewManager = manager;
        BaseNav owner = nav;
        f9.j_2.e(reviewManager, "$manager");
        f9.j_2.e(owner, "this$0");
        f9.j_2.e(task, "task");
        // A failed task or one without review info ends silently, showing nothing.
        if (task.k()) {
            g8.b_2 reviewInfo = (g8.b_2) task.h();
            if (reviewInfo != null) {
                Activity activity = owner.Y();
                z6.v_2 flow;
                // Already-completed review info needs no dialog
                if (reviewInfo.b()) {
                    flow = new z6.v_2<>();
                    flow.n(null);
                } else {
                    // The wrapper activity shows the review, getting the confirmation intent, the
                    // current system UI flags so its window matches, and a receiver that completes
                    // the flow task.
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.a());
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    z6.h_2 source = new z6.h_2<>();
                    intent.putExtra("result_receiver", new g8.e_2(reviewManager.b, source));
                    activity.startActivity(intent);
                    flow = source.a;
                }
                // The same completion listener is attached on both paths, so they end alike.
                flow.l(new lg2());
            }
        }
    }
}
