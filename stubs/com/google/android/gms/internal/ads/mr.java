// Stand-in for an AdMob SDK flag and the SDK's flag table (the SDK is not served here).
// Each flag holds its default; no server changes it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class mr {
    /** Start the SDK on a background thread. */
    public static final mr A8 = new mr(Boolean.FALSE);
    /** The lowest adapter version that shows an interstitial with a context. */
    public static final mr v0 = new mr(Integer.valueOf(0));

    private final Object value;

    mr(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }

    /** Loads the flags; the stand-in keeps the defaults. */
    public static void b(Context context) {
    }
}
