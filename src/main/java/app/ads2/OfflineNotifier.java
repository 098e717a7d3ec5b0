/*
 * Supplies API 26 behaviour for a network check and for creating and inspecting one
 * offline-notification channel under a fixed id.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.telephony.TelephonyManager;

@TargetApi(26)
public class OfflineNotifier extends PlatformCompat {
    @Override
    public final int getNetworkType(Context context, TelephonyManager telephonyManager) {
        // Returns 2 only when the network-state permission is held and mobile data is on,
        // otherwise 1; the permission check runs first, so isDataEnabled is not reached without
        // it.
        return DeviceUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") && telephonyManager.isDataEnabled() ? 2 : 1;
    }

    @Override
    public final void createChannel(Context context) {
        // Importance 2 is the platform's low importance.
        NotificationChannel notificationChannel = new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", 2);
        notificationChannel.setShowBadge(false);
        context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
    }

    @Override
    public final boolean isChannelDisabled(Context context) {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel("offline_notification_channel");

        // A channel that has not been created yet counts as not disabled.
        if (notificationChannel == null) {
            return false;
        }

        // Importance 0 means the channel has been blocked.
        return notificationChannel.getImportance() == 0;
    }
}
