/*
 * Robolectric flow tests that select files on a scan result, start a clean, and follow it through
 * the cleaning and done screens back to home, using FlowTestBase's files and helpers. The main
 * test selects a.jpg and b.PNG and adds a selected folder item by hand. It then checks the stored
 * use time, the title and the mid-way percent, and waits for background workers. Finally it checks
 * which files are gone, the freed size, the flag on home and the home animation. The second test
 * checks that leaving the cleaning screen returns home.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdStatsKeys;
import app.ui.found.FoundFileAdapter;
import com.lanlevio.file.manager.tool.R;
import app.model.ScanItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

/** Clean and done: deleting the selected files, the countdown, the done screen. */
@RunWith(RobolectricTestRunner.class)
public class CleanFlowTest extends FlowTestBase {

    @Test
    public void cleanDeletesTheSelectedFilesAndFoldersThenShowsTheFreedSize() throws Exception {
        // Besides the base files, this adds c.webp, which is kept, and a folder old holding two
        // 10-byte files, one of them nested.
        File kept = make("Pictures/c.webp", 4000);
        File folder = make("Pictures/old/x.bin", 10).getParentFile();
        make("Pictures/old/inner/y.bin", 10);
        scan("T_P");
        RecyclerView list = activity.findViewById(R.id.rvList);
        ArrayList<ScanItem> items = ((FoundFileAdapter) list.getAdapter()).getList();
        assertEquals(3, items.size());
        for (int i = 0; i < 3; i++) {
            if (!items.get(i).name.equals("c.webp")) {
                // Clicking a row selects it, and child i stands for item i here.
                list.getChildAt(i).performClick();
            }
        }
        // The folder is not among the three scanned items, so it is added to the adapter's list by
        // hand.
        ScanItem folderItem = new ScanItem("old", folder.getPath(), "T_P", 0);
        folderItem.selected = true;
        items.add(folderItem);
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.btClean).performClick();
        idle(100);
        assertEquals(R.id.nav_cleaning, nav.getCurrentDestination().getId());
        // Starting the clean stores the current time under useTime, and the test bounds it between
        // before and now.
        long stored = (Long) AdStatsKeys.useTime.getValue(AdStatsKeys.propertyKeys[1]);
        assertTrue(stored >= before && stored <= System.currentTimeMillis());
        String title = activity.getString(R.string.photos) + " " + activity.getString(R.string.clean);
        assertEquals(title, ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        idle(2000);
        String half = ((TextView) activity.findViewById(R.id.tvPercent)).getText().toString();
        // Two seconds in, the percent must be two digits from 30 to 79, meaning the countdown has
        // moved but not finished.
        assertTrue(half, half.matches("[3-7][0-9]%"));
        // Waiting for the background workers before the final looper time keeps their work from
        // racing the assertions below.
        do {
            Thread.sleep(20);
        } while (!scanDone());
        idle(2100);

        assertEquals(R.id.nav_complete, nav.getCurrentDestination().getId());
        for (String gone : new String[]{"DCIM/Camera/a.jpg", "Pictures/x/b.PNG", "Pictures/old"}) {
            assertFalse(gone, new File(android.os.Environment.getExternalStorageDirectory(), gone).exists());
        }
        assertTrue(kept.exists());
        assertEquals(title, ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // 3000 bytes is a.jpg's 1000 plus b.PNG's 2000. The hand-added folder item adds nothing to
        // the total, although its files are deleted.
        assertEquals(Formatter.formatFileSize(activity, 3000), ((TextView) activity.findViewById(R.id.tvMsg)).getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertEquals(R.id.nav_main, nav.getCurrentDestination().getId());
        assertEquals(Boolean.TRUE, nav.getCurrentBackStackEntry().getSavedStateHandle().get("T_U"));
        View homeAnim = activity.findViewById(R.id.viewAnim);
        // Clearing the background first means a GradientDrawable found 1600 ms later was set after
        // the return home.
        homeAnim.setBackground(null);
        idle(1600);
        assertTrue(homeAnim.getBackground() instanceof GradientDrawable);
    }

    @Test
    public void backFromCleaningGoesHome() throws Exception {
        scan("T_M");
        activity.findViewById(R.id.icSelect).performClick();
        activity.findViewById(R.id.btClean).performClick();
        idle(100);
        assertEquals(R.id.nav_cleaning, nav.getCurrentDestination().getId());
        // icPop on the cleaning screen should lead straight to home, not back to the scan result.
        activity.findViewById(R.id.icPop).performClick();
        idle(500);
        assertEquals(R.id.nav_main, nav.getCurrentDestination().getId());
    }
}
