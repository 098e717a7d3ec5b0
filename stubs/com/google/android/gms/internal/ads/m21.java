// Stand-in for an AdMob SDK task source (the SDK is not served here): c is its executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class m21 {
    public final Executor c;

    public m21(Executor c) {
        this.c = c;
    }
}
