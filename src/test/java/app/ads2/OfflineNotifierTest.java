/*
 * Robolectric tests for OfflineNotifier's channel and network checks. The channel test expects a
 * missing channel not to count as disabled. It expects createChannel to add
 * offline_notification_channel at low importance without a badge, and only importance NONE to mark
 * the channel disabled. The network test expects getNetworkType to give 2 only when
 * ACCESS_NETWORK_STATE is granted and mobile data is on, and 1 otherwise.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineNotifierTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final OfflineNotifier notifier = new OfflineNotifier();

    @Test
    public void channelIsLowWithoutBadgeAndDisabledOnlyAtImportanceNone() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The channel does not exist before createChannel, and the test expects that not to count
        // as disabled.
        assertFalse(notifier.isChannelDisabled(app));

        notifier.createChannel(app);
        NotificationChannel channel = nm.getNotificationChannel("offline_notification_channel");
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        assertFalse(channel.canShowBadge());
        assertFalse(notifier.isChannelDisabled(app));

        channel.setImportance(NotificationManager.IMPORTANCE_NONE);
        nm.createNotificationChannel(channel);
        assertTrue(notifier.isChannelDisabled(app));
    }

    @Test
    public void networkTypeNeedsPermissionAndMobileData() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDataEnabled(true);
        // Mobile data is on but the permission is not yet granted, so the result is still 1.
        assertEquals(1, notifier.getNetworkType(app, tm));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        assertEquals(2, notifier.getNetworkType(app, tm));
        shadowOf(tm).setDataEnabled(false);
        assertEquals(1, notifier.getNetworkType(app, tm));
    }
}
