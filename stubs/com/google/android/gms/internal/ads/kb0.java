// Stand-in for the AdMob SDK's failure listener (the SDK is not served here).
package com.google.android.gms.internal.ads;

public interface kb0 {
    void p();
}
