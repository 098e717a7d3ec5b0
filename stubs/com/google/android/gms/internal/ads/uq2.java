// Stand-in for the AdMob SDK's event type (com.google.android.gms.internal.ads.uq2), which is not
// served: the app only stores it, so it has no members.
package com.google.android.gms.internal.ads;

public class uq2 {
}
