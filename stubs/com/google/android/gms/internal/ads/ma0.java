// Stand-in for the AdMob SDK's background executors (the SDK is not served here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ma0 {
    public static final Executor a = task -> new Thread(task).start();
    public static final Executor b = a;
}
