// Stand-in for the AdMob SDK's per-API-level helpers (the SDK is not served here).
package app.ads2;

import android.content.Context;
import android.telephony.TelephonyManager;

public abstract class PlatformCompat {
    public abstract int getNetworkType(Context context, TelephonyManager telephonyManager);

    public abstract void createChannel(Context context);

    public abstract boolean isChannelDisabled(Context context);
}
