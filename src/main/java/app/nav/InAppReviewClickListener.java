package app.nav;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lanlevio.file.manager.tool.main.nav.MainNav;
import com.google.android.gms.internal.ads.gy0;

public final class InAppReviewClickListener implements View.OnClickListener {
    public final MainNav nav;

    public InAppReviewClickListener(MainNav nav) {
        this.nav = nav;
    }

    @Override
    public final void onClick(View it) {
        int zero = MainNav.ZERO;
        MainNav owner = nav;
        f9.j_2.e(owner, "this$0");
        // Prefer the application context so the review manager does not hold the screen beyond its
        // lifetime; the screen's context is used only when none exists.
        Context context = owner.Y();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        g8.f_2 manager = new g8.f_2(new g8.i_2(context));
        g8.i_2 service = manager.a;

        // Request the review flow from the Play Store service
        h8.g_2 logger = g8.i_2.c;
        logger.a("requestInAppReview (%s)", new Object[]{service.b});
        z6.v_2 task;
        // Without a connection, no request is posted; level 6 is Log.ERROR and level 3 is
        // Log.DEBUG.
        if (service.a == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        h8.g_2.b(logger.a, "Play Store app is either not installed or not the official version", args));
            }
            task = z6.j_2.a(new g8.a_2());
        } else {
            z6.h_2 source = new z6.h_2<>();
            h8.p connection = service.a;
            g8.g_2 request = new g8.g_2(service, source, source);
            // Track the pending task under the connection lock before posting, so the request
            // cannot finish before it is registered.
            synchronized (connection.f) {
                connection.e.add(source);
                source.a.l(new gy0(connection, source));
            }
            synchronized (connection.f) {
                // A count above zero before incrementing means an earlier request already
                // connected, so only a debug note is logged.
                if (connection.k.getAndIncrement() > 0) {
                    h8.g_2 connectionLogger = connection.b;
                    Object[] args = new Object[0];
                    connectionLogger.getClass();
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", h8.g_2.b(connectionLogger.a, "Already connected to the service.", args));
                    }
                }
            }
            // The request is posted, so onClick returns before it runs and the caller only holds
            // the task.
            connection.a().post(new h8.j_2(connection, source, request));
            task = source.a;
        }
        f9.j_2.d(task, "manager.requestReviewFlow()");
        // The manager and screen are handed on so the flow can be launched once the request
        // completes.
        task.l(new ReviewFlowListener(manager, owner));
    }
}
