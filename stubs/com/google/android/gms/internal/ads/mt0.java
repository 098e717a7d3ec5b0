// Stand-in for the AdMob SDK's event target (the SDK is not served here).
package com.google.android.gms.internal.ads;

public interface mt0 {
    void e0(u72 event);
}
