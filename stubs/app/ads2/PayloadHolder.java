// Stand-in for an AdMob SDK payload holder (the SDK is not served here).
package app.ads2;

public class PayloadHolder {
    public final Object payload;

    public PayloadHolder(Object payload) {
        this.payload = payload;
    }
}
