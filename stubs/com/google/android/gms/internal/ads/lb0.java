// Stand-in for the AdMob SDK's settable result (the SDK is not served here).
package com.google.android.gms.internal.ads;

public interface lb0 {
    void e(Object result);
}
