// Stand-in for the AdMob SDK's "cannot show" exception (the SDK is not served here).
package com.google.android.gms.internal.ads;

public class wv0 extends Exception {
    public wv0(Throwable cause) {
        super(cause);
    }
}
