// Stand-in for the AdMob SDK's ad error (not served here).
package adrequest;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
