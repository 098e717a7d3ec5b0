// Stand-in for the AdMob SDK's logging result (the SDK is not served here).
package com.google.android.gms.internal.ads;

public class gy1 {
    public final ky1 config;

    public gy1(ky1 config) {
        this.config = config;
    }
}
