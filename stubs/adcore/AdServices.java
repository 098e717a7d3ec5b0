// Stand-in for the AdMob SDK's service registry (the SDK is not served here).
package adcore;

import app.ads2.DeviceUtils;

public class AdServices {
    public static final AdServices instance = new AdServices();

    public final DeviceUtils utils = new DeviceUtils();
    public final Dispatcher dispatcher = new Dispatcher();

    /** Hands payloads on; the stand-in has nowhere to send them. */
    public static class Dispatcher {
        public void dispatch(Object payload) {
        }
    }
}
