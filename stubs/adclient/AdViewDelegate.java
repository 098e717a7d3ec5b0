// Stand-in for the AdMob SDK's ad view delegate (the SDK is not served here): remote is null until an ad loads.
package adclient;

public class AdViewDelegate {
    public AdManagerRemote remote;
}
