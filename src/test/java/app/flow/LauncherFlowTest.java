package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.compact.MainCompactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherFlowTest {

    static NavController nav(MainCompactActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager)).getNavController();
    }

    /** Runs the main looper frame by frame for the given time, as the device's clock would. */
    static void advance(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void startShowsLauncherAndItsGrowingBar() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        MainCompactActivity activity = Robolectric.buildActivity(MainCompactActivity.class).setup().get();
        advance(3000);
        assertEquals(R.id.nav_launcher, nav(activity).getCurrentDestination().getId());
        View bar = activity.findViewById(R.id.viewProgress);
        assertTrue(bar.getLayoutParams().width > 0);
        assertTrue(((TextView) activity.findViewById(R.id.tvProgress)).getText().toString().endsWith("%"));
    }
}
