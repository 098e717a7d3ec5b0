// Stand-in for an AdMob SDK client handle (the SDK is not served here): a kind and what it wraps.
package adclient;

public class ClientHandle {
    public final int kind;
    public final Object target;

    public ClientHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
