// Stand-in for the AdMob SDK's device helpers (the SDK is not served here).
package app.ads2;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
