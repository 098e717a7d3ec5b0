// Stand-in for the AdMob SDK's interstitial renderer config (the SDK is not served here): c.k is the adapter's version.
package com.google.android.gms.internal.ads;

public class ad1 {
    public final Config c = new Config();

    public static class Config {
        public int k;
    }
}
