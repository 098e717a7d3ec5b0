// Stand-in for the AdMob SDK's interstitial show step (the SDK is not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface xv0 {
    void i(boolean enabled, Context context, lr0 callback) throws wv0;
}
