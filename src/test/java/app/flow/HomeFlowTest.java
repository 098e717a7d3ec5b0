/*
 * Robolectric tests of the home screen, run through the activity, nav controller and helpers
 * inherited from FlowTestBase. The first test checks the category grid, the version label and the
 * animated background, then goes to the scanning screen and back and checks the grid again. The
 * second opens the settings panel's MotionLayout and checks its rate, privacy and share links,
 * then closes it. The third feeds ReviewFlowListener a failed task and a faked review task
 * directly. rowNames reads labels from the grid's laid-out rows, and run steps the panel's
 * transition by hand.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.ReviewFlowListener;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.main.nav.MainNav;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Home: its five categories, the colour animation, and the settings panel's links. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest extends FlowTestBase {

    /**
     * Reads the label of each child currently attached to the grid, in child order, so only
     * laid-out rows are seen. Matching five expected names therefore also checks that five rows
     * are attached.
     */
    String[] rowNames() {
        RecyclerView grid = activity.findViewById(R.id.rvLarge);
        String[] names = new String[grid.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) grid.getChildAt(i).findViewById(R.id.tvName)).getText().toString();
        }
        return names;
    }

    /**
     * Runs the panel's transition to its end: MotionLayout times it by the real clock and reports
     * its end when it is drawn, which Robolectric's frames do not do.
     */
    static void run(MotionLayout panel, float to) throws InterruptedException {
        // Makes at least three passes even if the progress already equals the target, then stops
        // on an exact match or after 100 passes, which is at most about 2 s of real sleep and 2 s
        // of looper time.
        for (int i = 0; i < 100 && (i < 3 || panel.getProgress() != to); i++) {
            // Sleeping moves the real clock that the transition is timed by; idling alone would
            // advance only the looper's clock.
            Thread.sleep(20);
            // A 1×1 bitmap is enough because only the draw pass matters, not the pixels.
            panel.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            idle(20);
        }
    }

    @Test
    public void homeShowsTheFiveCategoriesAndStillDoesAfterAScreenAndBack() {
        // The categories are joined into one comma-separated string, so a failed comparison prints
        // both whole lists in grid order.
        String[] expected = {"Photos", "Videos", "Music", "Files", "Other"};
        assertEquals(String.join(",", expected), String.join(",", rowNames()));
        assertEquals("V1.0.2", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
        // No clean is stored, so the last one is more than 5 minutes ago and the colours animate.
        idle(1600);
        // Only the type of the background drawable is checked, not its colours.
        assertTrue(activity.findViewById(R.id.viewAnim).getBackground() instanceof GradientDrawable);

        // A category tap must land on the scanning screen.
        tap("T_O");
        assertEquals(R.id.nav_scanning, nav.getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The 500 ms idle lets the back navigation finish before the destination is read.
        idle(500);
        assertEquals(R.id.nav_main, nav.getCurrentDestination().getId());
        // The grid rebuilt on return must show the same five rows in the same order.
        assertEquals(String.join(",", expected), String.join(",", rowNames()));
    }

    @Test
    public void thePanelOpensAndClosesAndItsLinksAskForAReviewOpenThePrivacyPageAndShareTheApp() throws InterruptedException {
        MotionLayout panel = activity.findViewById(R.id.motionSet);
        assertEquals(View.GONE, panel.getVisibility());
        activity.findViewById(R.id.icSet).performClick();
        // Steps the transition until its progress is exactly 1, the open end.
        run(panel, 1f);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(R.id.end, panel.getCurrentState());
        // Tapping the backdrop while the panel is open does not hide it.
        activity.findViewById(R.id.viewBg).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Rate asks the Play review library, which refuses here since no Play Store is installed.
        activity.findViewById(R.id.llRate).performClick();
        // The idle lets the review request's task callback run before the log is read.
        idle(100);
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.type == Log.ERROR));
        // A refused review request starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.llPrivacy).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the suffix of the page address is checked.
        assertTrue(page.getDataString().endsWith("/privacy/"));

        activity.findViewById(R.id.llShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share goes through a chooser wrapping ACTION_SEND, and its text must end with "id="
        // followed by the running app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));

        activity.findViewById(R.id.icSetClose).performClick();
        // Closing runs the transition back to progress 0, after which the panel is GONE again.
        run(panel, 0f);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void aReviewThePlayStoreGrantsIsShownInItsDialogAndAFailedRequestShowsNothing() {
        // Builds the listener directly, with a real review manager and the current fragment cast
        // to MainNav, without going through the panel.
        ReviewFlowListener listener = new ReviewFlowListener(ReviewManagerFactory.create(activity), (MainNav) current());
        // Tasks.forException gives an already-failed task; onComplete must start nothing for it.
        listener.onComplete(Tasks.forException(new Exception("refused")));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The fake manager's request succeeds, so the listener goes on to launch the review flow,
        // which starts the wrapper activity carrying a "confirmation_intent" extra.
        listener.onComplete(new FakeReviewManager(activity).requestReviewFlow());
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        assertTrue(dialog.hasExtra("confirmation_intent"));
    }
}
