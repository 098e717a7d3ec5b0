/*
 * Base for Robolectric flow tests. Before each test it writes seven files of distinct sizes to
 * external storage, grants storage permissions and all-files access, pauses the choreographer,
 * launches MainCompactActivity and waits for the home destination. The helpers then drive the app
 * as a user would: tap a home category, wait for the scan's background workers, let looper time
 * pass in 10 ms frames, and read the current destination through nav.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import adapter.MainItemAdapter;
import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.compact.MainCompactActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import model.MainItem;

/** The app with storage access and a few files on external storage, reached through its NavController. */
public abstract class FlowTestBase {
    AppCompatActivity activity;
    NavController nav;

    static File make(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Any missing parent folders are created, and the file holds size zero bytes, so only its
        // length matters.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    static void allFilesAccess(boolean held) {
        Application app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED withholds all-files access and MODE_ALLOWED grants it for this app's uid
        // and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), held ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        assertEquals(held, Environment.isExternalStorageManager());
    }

    /** Lets millis pass on the main looper in frame-sized steps, so animations run as on a device. */
    static void idle(int millis) {
        // Time is rounded up to whole 10 ms steps, so 15 gives two steps (20 ms) and 0 or less
        // runs nothing.
        for (int i = 0; i < millis; i += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Before
    public void start() throws IOException {
        // Sizes run from 1000 to 7000, so a total shows which files were counted, as
        // CleanFlowTest's 3000 for a.jpg and b.PNG does. The names mix extension case and folder
        // depth.
        make("DCIM/Camera/a.jpg", 1000);
        make("Pictures/x/b.PNG", 2000);
        make("Movies/c.mp4", 3000);
        make("DCIM/d.Mkv", 4000);
        make("Music/album/e.mp3", 5000);
        make("Documents/deep/er/f.pdf", 6000);
        make("Download/g.xyz", 7000);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the choreographer paused, frames follow the looper clock that idle advances rather
        // than real time.
        ShadowChoreographer.setPaused(true);
        ShadowEnvironment.addExternalDir("emulated");
        allFilesAccess(true);
        activity = Robolectric.buildActivity(MainCompactActivity.class).setup().get();
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager)).getNavController();
        // Waits up to 300 steps of 100 ms, which is 30 s of looper time, for the app to reach
        // home.
        for (int i = 0; i < 300 && nav.getCurrentDestination().getId() != R.id.nav_main; i++) {
            idle(100);
        }
        assertEquals(R.id.nav_main, nav.getCurrentDestination().getId());
    }

    Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps type's category on home, as a user does. */
    void tap(String type) {
        RecyclerView grid = activity.findViewById(R.id.rvLarge);
        ArrayList<MainItem> items = ((MainItemAdapter) grid.getAdapter()).getList();
        // Clicks every item whose type matches, not just the first one.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type.equals(type)) {
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        idle(100);
    }

    /** Taps type's category and lets the scan finish (the screen's 6 s go on). */
    void openScan(String type) throws InterruptedException {
        tap(type);
        assertEquals(R.id.nav_scanning, nav.getCurrentDestination().getId());
        // The scan's work runs on background workers, so this polls in real time until none of
        // them is runnable.
        do {
            Thread.sleep(20);
        } while (!scanDone());
    }

    void scan(String type) throws InterruptedException {
        openScan(type);
        // Looper time then covers the rest of the scanning screen's stay before the result screen
        // is expected.
        idle(6000);
        assertEquals(R.id.nav_scan_result, nav.getCurrentDestination().getId());
    }

    static boolean scanDone() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Only runnable workers count as busy. A worker that is blocked or waiting, or no
            // worker at all, counts as done, so this is a snapshot rather than a wait.
            if (t.getName().startsWith("DefaultDispatcher-worker") && t.getState() == Thread.State.RUNNABLE) {
                return false;
            }
        }
        return true;
    }
}
