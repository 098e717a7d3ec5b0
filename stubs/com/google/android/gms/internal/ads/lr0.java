// Stand-in for an AdMob SDK type (the SDK is not served here); only passed along.
package com.google.android.gms.internal.ads;

public class lr0 {
}
