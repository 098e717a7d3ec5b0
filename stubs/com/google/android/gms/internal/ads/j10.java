// Stand-in for the AdMob SDK's adapter creator (the SDK is not served here).
package com.google.android.gms.internal.ads;

public class j10 {
}
