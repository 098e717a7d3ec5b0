// Stand-in for the AdMob SDK's load error (not served here).
package adrequest;

public final class AdLoadFailure extends AdFailure {
    public AdLoadFailure(String message) {
        super(message);
    }
}
