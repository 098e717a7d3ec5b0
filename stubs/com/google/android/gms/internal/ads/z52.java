// Stand-in for the AdMob SDK's future callback (the SDK is not served here): g on success, q on failure.
package com.google.android.gms.internal.ads;

public interface z52 {
    void g(Object result);

    void q(Throwable th);
}
