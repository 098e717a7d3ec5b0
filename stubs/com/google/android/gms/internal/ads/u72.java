// Stand-in for the AdMob SDK's event constants (the SDK is not served here).
package com.google.android.gms.internal.ads;

public final class u72 {
    public static final u72 j = new u72();
}
