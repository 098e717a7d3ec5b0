// Stand-in for the AdMob SDK's client config (the SDK is not served here): flag values, at their defaults.
package adclient;

import com.google.android.gms.internal.ads.mr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final Map<mr, Object> flags = new ConcurrentHashMap<>();

    ClientConfig() {
        flags.put(mr.v0, mr.v0.d());
    }
}
