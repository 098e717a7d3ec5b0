// Stand-in for the AdMob SDK's mediation load callback (the SDK is not served here).
package mediation;

import adsapi.AdStatus;

public interface LoadCallback {
    void onResult(AdStatus status);
}
