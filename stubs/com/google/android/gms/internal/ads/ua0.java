// Stand-in for the AdMob SDK's logger (the SDK is not served here): writes to java.util.logging,
// which Android routes to its log.
package com.google.android.gms.internal.ads;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ua0 {
    private static final Logger LOG = Logger.getLogger("Ads");

    public static void b(String msg) {
        LOG.fine(msg);
    }

    public static void e(String msg, Throwable th) {
        LOG.log(Level.SEVERE, msg, th);
    }

    public static void f(String msg) {
        LOG.warning(msg);
    }

    public static void h(String msg, Throwable th) {
        LOG.log(Level.WARNING, msg, th);
    }

    public static void i(String msg, Throwable th) {
        LOG.log(Level.WARNING, msg, th);
    }
}
