package app.flow;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lanlevio.file.manager.tool.main.compact.MainCompactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way its host does: launches the manifest's launcher activity, runs the app's clock for
 * -Dstart.seconds (default 3), prints the current screen and saves the window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartAppTest {
    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true);
        MainCompactActivity activity = Robolectric.buildActivity(MainCompactActivity.class).setup().get();
        long millis = (long) (Double.parseDouble(System.getProperty("start.seconds", "3")) * 1000);
        for (long t = 0; t < millis; t += 16) {
            long frame = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Keeps the app's clock near the real one, so its background waits keep pace.
            Thread.sleep(Math.max(0, 16 - (System.nanoTime() - frame) / 1_000_000));
        }
        String name = activity.getResources().getResourceEntryName(LauncherFlowTest.nav(activity).getCurrentDestination().getId());
        System.out.println("destination: " + name);
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("window: " + out.getAbsolutePath());
        assertTrue(out.length() > 0);
    }
}
