// Stand-in for an AdMob SDK callback type (the SDK is not served here); only passed along.
package app.ads2;

public interface AdCallback {
}
