/*
 * Robolectric test of the settings request switch. After a(false) nothing may be logged under the
 * tag g4.d_2.b, and after a(true) exactly one entry may appear there, with its message naming the
 * /cloudbridge_settings path.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CloudSettingsLoaderTest {
    @Test
    public void settingsRequestIsSentOnlyWhenEnabled() {
        CloudSettingsLoader loader = new CloudSettingsLoader();
        loader.a(false);
        assertTrue(ShadowLog.getLogsForTag(g4.d_2.b).isEmpty());

        // The stand-in server is unreachable, so the sent request comes back as a logged error.
        loader.a(true);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(g4.d_2.b);
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg, logs.get(0).msg.contains("/cloudbridge_settings"));
    }
}
