// Stand-in for an AdMob SDK callback (the SDK is not served here): hands something to a receiver.
package com.google.android.gms.internal.ads;

public interface c90 {
    void f(xg0 receiver);
}
