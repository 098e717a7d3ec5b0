// Stand-in for an AdMob SDK task (the SDK is not served here): the SDK's work is not here, so it does nothing.
package com.google.android.gms.internal.ads;

public class qa implements Runnable {
    public final int kind;
    public final Object source;

    public qa(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
    }
}
