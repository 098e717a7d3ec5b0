// Stand-in for the AdMob SDK's logging setup (the SDK is not served here).
package logging;

import com.google.android.gms.internal.ads.gy1;

import java.util.concurrent.atomic.AtomicReference;

public class LoggingSetup {
    public final AtomicReference<gy1> result = new AtomicReference<>();
}
