// Stand-in for the AdMob SDK's interstitial load callback (not served here).
package fullscreen;

import adrequest.AdLoadFailure;

public abstract class FullScreenAdLoadCallback {
    public abstract void onFailed(AdLoadFailure failure);

    public abstract void onLoaded(Object ad);
}
