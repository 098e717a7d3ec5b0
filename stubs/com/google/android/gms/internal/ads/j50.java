// Stand-in for the AdMob SDK's error reporter (the SDK is not served here): writes to the Android log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class j50 {
    private static final j50 instance = new j50();

    public static j50 a(Context context) {
        return instance;
    }

    public void c(String where, Throwable th) {
        Log.e("Ads", where, th);
    }
}
