/*
 * Robolectric tests of the launch path, from the launcher screen to home, around the app's
 * full-screen ad. startUntilHome resets the static ad counters and the ad slot, pauses the
 * choreographer, builds the activity and idles the main looper in 100 ms steps until home is
 * current. The tests then read the show counters and the slot state after a shown ad and after a
 * failed load, and check the launcher's progress bar while it is still showing. nav is shared with
 * StartAppTest.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdConfigs;
import app.ads.AdRetryLoader;
import app.ads.AdState;
import app.ads.AdStatsKeys;
import com.lanlevio.file.manager.tool.R;
import fullscreen.FullScreenAd;
import com.lanlevio.file.manager.tool.main.compact.MainCompactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class LauncherFlowTest {

    static NavController nav(MainCompactActivity activity) {
        // If the host fragment is absent, findFragmentById returns null and the getNavController
        // call throws a NullPointerException.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager)).getNavController();
    }

    /** Starts the app with the slot free and today's counters at 0, and runs it until home (at most 30 s of its clock). */
    static MainCompactActivity startUntilHome() {
        // The counters and the slot are static and outlive a single test, so every start rewrites
        // them. The ad time is set to now, and both daily counts and the loader's shown counter
        // are set to 0.
        AdStatsKeys.adTime.setValue(AdStatsKeys.propertyKeys[0], System.currentTimeMillis());
        AdStatsKeys.allShowCount.setValue(AdStatsKeys.propertyKeys[5], 0);
        AdStatsKeys.allClickCount.setValue(AdStatsKeys.propertyKeys[6], 0);
        AdConfigs.loader.shownCounter.setValue(AdRetryLoader.adCounterProperties[0], 0);
        // Emptying the slot forces a fresh load instead of reusing an ad or a state left over from
        // an earlier test.
        AdConfigs.loader.adSlot.adState = AdState.OnEmpty;
        AdConfigs.loader.adSlot.ad = null;
        // With the choreographer paused, frames run only as the looper clock is idled, so
        // FlowTestBase.idle controls all timing.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        MainCompactActivity activity = Robolectric.buildActivity(MainCompactActivity.class).setup().get();
        // Allows up to 300 steps × 100 ms = 30 s of looper time, and stops early once home is
        // current.
        for (int i = 0; i < 300 && nav(activity).getCurrentDestination().getId() != R.id.nav_main; i++) {
            FlowTestBase.idle(100);
        }
        // Fails the start if 30 s passed without reaching home.
        assertEquals(R.id.nav_main, nav(activity).getCurrentDestination().getId());
        return activity;
    }

    @Test
    public void theAdIsShownAndClosingItGoesHome() {
        startUntilHome();
        // One start shows the ad exactly once in both counters, and closing it returns the slot to
        // OnEmpty.
        assertEquals(1, AdStatsKeys.allShowCount.getValue(AdStatsKeys.propertyKeys[5]));
        assertEquals(1, AdConfigs.loader.shownCounter.getValue(AdRetryLoader.adCounterProperties[0]));
        assertEquals(AdState.OnEmpty, AdConfigs.loader.adSlot.adState);
    }

    @Test
    public void aFailedLoadStillGoesHome() {
        // The static failure message makes ad loads fail. Resetting it in finally keeps the
        // failure from leaking into later tests even when the start throws.
        FullScreenAd.failLoadsWith = "No fill";
        try {
            startUntilHome();
        } finally {
            FullScreenAd.failLoadsWith = null;
        }
        // Nothing is shown and the slot is left in OnError, yet home was still reached, because
        // startUntilHome asserts it.
        assertEquals(0, AdStatsKeys.allShowCount.getValue(AdStatsKeys.propertyKeys[5]));
        assertEquals(AdState.OnError, AdConfigs.loader.adSlot.adState);
    }

    @Test
    public void startShowsLauncherAndItsGrowingBar() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        MainCompactActivity activity = Robolectric.buildActivity(MainCompactActivity.class).setup().get();
        // No ad state is reset here. After 3 s the launcher must still be current, with a bar of
        // positive width and a label ending in "%".
        FlowTestBase.idle(3000);
        assertEquals(R.id.nav_launcher, nav(activity).getCurrentDestination().getId());
        View bar = activity.findViewById(R.id.viewProgress);
        assertTrue(bar.getLayoutParams().width > 0);
        assertTrue(((TextView) activity.findViewById(R.id.tvProgress)).getText().toString().endsWith("%"));
    }
}
