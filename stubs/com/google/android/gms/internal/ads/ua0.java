// Stand-in for the AdMob SDK's logger (the SDK is not served here): writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ua0 {
    private static final String TAG = "Ads";

    public static void b(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg, Throwable th) {
        Log.e(TAG, msg, th);
    }

    public static void f(String msg) {
        Log.w(TAG, msg);
    }

    public static void h(String msg, Throwable th) {
        Log.w(TAG, msg, th);
    }

    public static void i(String msg, Throwable th) {
        Log.w(TAG, msg, th);
    }
}
