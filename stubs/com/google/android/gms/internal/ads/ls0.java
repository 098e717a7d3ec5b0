// Stand-in for the AdMob SDK's ad listener target (the SDK is not served here).
package com.google.android.gms.internal.ads;

public interface ls0 extends mt0 {
}
