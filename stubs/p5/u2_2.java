// Stand-in for the AdMob SDK's mobile-ads setting manager (the SDK is not served here).
// It only records the one-time start: c while starting, d once started; nothing goes to a network.
package p5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.j10;

public class u2_2 {
    private static u2_2 instance;

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Remote f = new Remote();
    public final Object g = new Object();

    public static synchronized u2_2 b() {
        if (instance == null) {
            instance = new u2_2();
        }
        return instance;
    }

    /** Connects to the SDK's settings service; the stand-in has none to connect to. */
    public void a(Context context) {
    }

    /** Finishes the start: no longer starting, now started. */
    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
    }

    /** The settings service the manager talks to; the stand-in keeps what it is handed. */
    public static class Remote {
        public t2_2 listener;
        public j10 adapterCreator;

        public void N3(t2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void V0(j10 adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }
    }
}
