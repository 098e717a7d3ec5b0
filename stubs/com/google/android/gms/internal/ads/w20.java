// Stand-in for the AdMob SDK's remote status listener (the SDK is not served here).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface w20 {
    void a(Object status) throws RemoteException;
}
