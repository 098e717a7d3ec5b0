// Stand-in for the AdMob SDK's start-up flags (the SDK is not served here): both off.
package com.google.android.gms.internal.ads;

public final class vs {
    public static final mr a = new mr(Boolean.FALSE);
    public static final mr b = new mr(Boolean.FALSE);
}
