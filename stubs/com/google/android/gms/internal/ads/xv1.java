// Stand-in for an AdMob SDK type (the SDK is not served here); only created and held.
package com.google.android.gms.internal.ads;

public class xv1 {
}
