// Stand-in for the AdMob SDK's adapter holder (the SDK is not served here): b is the adapter wrapper.
package com.google.android.gms.internal.ads;

public class cb1 {
    public final Object b;

    public cb1(Object b) {
        this.b = b;
    }
}
