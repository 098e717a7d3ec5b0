// Stand-in for the AdMob SDK's bundle receiver (the SDK is not served here).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface xg0 {
    void y3(Bundle bundle, String origin, String name);
}
