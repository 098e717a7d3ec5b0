// Stand-in for the AdMob SDK's remote ad manager (the SDK is not served here).
package adclient;

import android.os.RemoteException;

public interface AdManagerRemote {
    void resume() throws RemoteException;
}
