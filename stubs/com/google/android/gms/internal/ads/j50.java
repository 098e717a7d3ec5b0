// Stand-in for the AdMob SDK's error reporter (the SDK is not served here): logs the error, sends nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class j50 {
    private static final j50 instance = new j50();

    public static j50 a(Context context) {
        return instance;
    }

    public void c(String where, Throwable th) {
        ua0.e(where, th);
    }
}
