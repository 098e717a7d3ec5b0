// Stand-in for the AdMob SDK's background start task (the SDK is not served here): finishes the start.
package p5;

import android.content.Context;

public class r2_2 implements Runnable {
    private final u2_2 manager;
    private final Context context;

    public r2_2(u2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
