// Stand-in for the AdMob SDK's adapter failure (the SDK is not served here).
package com.google.android.gms.internal.ads;

public class kr1 extends Exception {
    public kr1(Throwable cause) {
        super(cause);
    }
}
