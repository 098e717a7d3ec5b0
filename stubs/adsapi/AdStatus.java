// Stand-in for the AdMob SDK's ad status (the SDK is not served here).
package adsapi;

public class AdStatus {
    /** The form sent over the remote boundary; the stand-in sends itself. */
    public Object toRemote() {
        return this;
    }
}
