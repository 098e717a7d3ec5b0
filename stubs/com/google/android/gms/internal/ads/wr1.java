// Stand-in for the AdMob SDK's mediation adapter wrapper (the SDK is not served here).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import remote.RemoteWrapper;

public class wr1 {
    public final Adapter a;
    public boolean immersive;

    public wr1(Adapter a) {
        this.a = a;
    }

    public void b(boolean immersive) {
        this.immersive = immersive;
    }

    /** The mediation adapter: j1 shows the interstitial, Z2 shows it with a context. */
    public interface Adapter {
        void j1() throws RemoteException;

        void Z2(RemoteWrapper<?> context) throws RemoteException;
    }
}
