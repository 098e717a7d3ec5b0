// Stand-in for the AdMob SDK's remote object wrapper (the SDK is not served here).
package remote;

public class RemoteWrapper<T> {
    public final T value;

    public RemoteWrapper(T value) {
        this.value = value;
    }
}
