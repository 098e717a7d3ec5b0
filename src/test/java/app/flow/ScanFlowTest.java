/*
 * Robolectric tests of the path from a category tap to the scan results, built on FlowTestBase
 * helpers such as make, scan, openScan, tap and allFilesAccess. They check that each category
 * lists exactly its own files with the right total, and that row and select-all clicks drive the
 * clean button's label and enabled state. They also cover the scanning screen's progress and empty
 * result, the cancelling of the scan coroutine when the screen is left, and the all-files-access
 * dialog's close and go paths.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.FileScanViewModel;
import app.ui.found.FoundFileAdapter;
import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.ScanningNav;
import app.model.ScanItem;
import ui.dialog.PermissionDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

/** Category tap to results: storage permission, the scan over external storage and the results list. */
@RunWith(RobolectricTestRunner.class)
public class ScanFlowTest extends FlowTestBase {
    /**
     * Returns the adapter's backing list rather than reading views, so it includes items whose
     * rows are not laid out.
     */
    ArrayList<ScanItem> shownItems() {
        RecyclerView list = activity.findViewById(R.id.rvList);
        return ((FoundFileAdapter) list.getAdapter()).getList();
    }

    @Test
    public void eachCategoryListsExactlyItsFilesWithTheirTotal() throws Exception {
        // Adds a 500-byte video inside a directory whose own name ends in .MP4. The expected video
        // names include inner.mp4 but not clip.MP4, so the directory is not listed as a file, and
        // the video total becomes 7000 + 500 = 7500.
        make("Movies/clip.MP4/inner.mp4", 500);
        // Each case holds the category key to tap, the expected names sorted and joined with
        // spaces, and the total in bytes. Names such as b.PNG and d.Mkv show that extensions match
        // regardless of case, and g.xyz falls under the last category.
        String[][] cases = {{"T_P", "a.jpg b.PNG", "3000"}, {"T_V", "c.mp4 d.Mkv inner.mp4", "7500"}, {"T_M", "e.mp3", "5000"},
                {"T_F", "f.pdf", "6000"}, {"T_O", "g.xyz", "7000"}};
        for (String[] c : cases) {
            scan(c[0]);
            // The TreeSet sorts the names so the adapter's order does not matter; duplicate names
            // would collapse into one.
            TreeSet<String> names = new TreeSet<>();
            for (ScanItem item : shownItems()) {
                names.add(item.name);
                // Every listed item must carry the tapped category's key as its type.
                assertEquals(c[0], item.type);
            }
            assertEquals(c[0], String.join(" ", names), c[1]);
            // The expected total is formatted with the same Formatter call the screen uses, so
            // units and locale match.
            String total = Formatter.formatFileSize(activity, Long.parseLong(c[2]));
            assertEquals(total, ((TextView) activity.findViewById(R.id.tvFoundSize)).getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.llList).getVisibility());
            // Each case returns to home first, so every iteration starts from nav_main.
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle(500);
            assertEquals(R.id.nav_main, nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void selectingRowsAndAllDrivesTheCleanButton() throws Exception {
        scan("T_V");
        RecyclerView list = activity.findViewById(R.id.rvList);
        TextView clean = activity.findViewById(R.id.btClean);
        View selectAll = activity.findViewById(R.id.icSelect);
        String label = activity.getString(R.string.clean) + " ";
        // Selecting row 0 alone puts only its size on the button, and select-all stays off.
        list.getChildAt(0).performClick();
        idle(10);
        long first = shownItems().get(0).size;
        assertEquals(label + Formatter.formatFileSize(activity, first), clean.getText().toString());
        assertTrue(clean.isEnabled());
        assertFalse(selectAll.isSelected());
        // Selecting the second and last row turns select-all on by itself. The button then shows
        // both videos' 7000 bytes.
        list.getChildAt(1).performClick();
        idle(10);
        assertTrue(selectAll.isSelected());
        assertEquals(label + Formatter.formatFileSize(activity, 7000), clean.getText().toString());
        // Clicking select-all while it is on clears every row, so the total is 0 and the button is
        // disabled.
        selectAll.performClick();
        idle(10);
        assertEquals(label + Formatter.formatFileSize(activity, 0), clean.getText().toString());
        assertFalse(clean.isEnabled());
        assertFalse(shownItems().get(0).selected || shownItems().get(1).selected);
        selectAll.performClick();
        // The 50 ms idle lets the list rebind, so row 1's own icon also shows as selected.
        idle(50);
        assertTrue(clean.isEnabled() && shownItems().get(0).selected && shownItems().get(1).selected);
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.icSelect).isSelected());
        activity.findViewById(R.id.icPop).performClick();
        idle(500);
        assertEquals(R.id.nav_main, nav.getCurrentDestination().getId());
    }

    @Test
    public void scanningSpinsAndCountsThenNothingFoundShowsTheEmptyState() throws Exception {
        // Deletes the only music file the fixture provides, so the music scan finds nothing.
        new File(Environment.getExternalStorageDirectory(), "Music/album/e.mp3").delete();
        openScan("T_M");
        // The title is the category's string, a space and the clean string.
        assertEquals(activity.getString(R.string.musics) + " " + activity.getString(R.string.clean),
                ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        idle(3000);
        String percent = ((TextView) activity.findViewById(R.id.tvPercent)).getText().toString();
        // Halfway through the scan screen's run (results appear by 6 s), the label must read 40%
        // to 69%. The pattern rejects single digits and 100%.
        assertTrue(percent, percent.matches("[4-6][0-9]%"));
        // A rotation other than 0 shows that the spinner animation is running.
        assertTrue(activity.findViewById(R.id.icAnim).getRotation() != 0f);
        assertEquals(R.id.nav_scanning, nav.getCurrentDestination().getId());
        idle(3000);
        assertEquals(R.id.nav_scan_result, nav.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llList).getVisibility());
    }

    @Test
    public void leavingTheScanScreenCancelsItsScan() throws Exception {
        openScan("T_P");
        // Reads the ViewModel held by ScanningNav. The children of its viewModelScope Job are the
        // running coroutines, and exactly one is expected.
        FileScanViewModel model = (FileScanViewModel) ((ScanningNav) current()).viewModel.getValue();
        // The jobs are captured while the screen is still open, so they can be checked after it is
        // gone.
        List<Job> scans = SequencesKt.toList(ViewModelKt.getViewModelScope(model).getCoroutineContext().get(Job.Key).getChildren());
        assertEquals(1, scans.size());
        activity.findViewById(R.id.icPop).performClick();
        idle(500);
        assertEquals(R.id.nav_main, nav.getCurrentDestination().getId());
        // viewModelScope is cancelled when its ViewModel is cleared, so popping the screen must
        // cancel the scan.
        assertTrue(scans.get(0).isCancelled());
    }

    /**
     * Without access, the tap must leave home current. The dialog is found by the tag equal to the
     * permission name string, and is null if it was not shown.
     */
    PermissionDialogFragment tapWithoutAllFilesAccess() {
        tap("T_F");
        assertEquals(R.id.nav_main, nav.getCurrentDestination().getId());
        return (PermissionDialogFragment) current().getChildFragmentManager().findFragmentByTag(activity.getString(R.string.file_permission_name));
    }

    @Test
    public void withoutAllFilesAccessATapAsksGoOpensSettingsAndCloseOnlyCloses() throws Exception {
        allFilesAccess(false);
        View root = tapWithoutAllFilesAccess().binding.getRoot();
        assertEquals(activity.getString(R.string.file_permission_name), ((TextView) root.findViewById(R.id.tvName)).getText().toString());
        assertEquals(activity.getString(R.string.file_permission_msg), ((TextView) root.findViewById(R.id.tvMsg)).getText().toString());
        // Close starts no activity and removes the dialog.
        root.findViewById(R.id.icClose).performClick();
        idle(10);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(current().getChildFragmentManager().findFragmentByTag(activity.getString(R.string.file_permission_name)));

        // Go starts the all-files-access settings screen for this package's URI, removes the
        // dialog and stays on home.
        tapWithoutAllFilesAccess().binding.getRoot().findViewById(R.id.btGo).performClick();
        idle(10);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, intent.getAction());
        assertEquals("package:com.lanlevio.file.manager.tool", intent.getDataString());
        assertNull(current().getChildFragmentManager().findFragmentByTag(activity.getString(R.string.file_permission_name)));
        assertEquals(R.id.nav_main, nav.getCurrentDestination().getId());
        // After access is granted and the result is delivered, the app navigates to scanning
        // within 1100 ms. The tapped key is carried as the argument under C_T.
        allFilesAccess(true);
        shadowOf(activity).receiveResult(intent, android.app.Activity.RESULT_OK, null);
        idle(1100);
        assertEquals(R.id.nav_scanning, nav.getCurrentDestination().getId());
        assertEquals("T_F", nav.getCurrentBackStackEntry().getArguments().getString("C_T"));
    }
}
