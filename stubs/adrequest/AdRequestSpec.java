// Stand-in for the AdMob SDK's ad request and its builder (not served here).
package adrequest;

public final class AdRequestSpec {
    public final int timeoutMillis;

    public AdRequestSpec(Builder builder) {
        this.timeoutMillis = builder.settings.timeoutMillis;
    }

    public static final class Builder {
        public final Settings settings = new Settings();
    }

    public static final class Settings {
        public int timeoutMillis;
    }
}
