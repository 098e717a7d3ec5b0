/*
 * Checks that TaskRunner holds its ls0 target weakly. While the target is strongly reachable, run
 * delivers u72.j to it once. After the target is collected, run adds nothing.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.internal.ads.ls0;
import com.google.android.gms.internal.ads.u72;

import org.junit.Test;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TaskRunnerTest {
    private final List<u72> events = new ArrayList<>();

    /**
     * Making the target inside this method leaves no strong reference in the test once it returns,
     * so only the runner's weak payload refers to it.
     */
    private TaskRunner runnerForNewTarget() {
        ls0 target = events::add;
        return new TaskRunner(target);
    }

    @Test
    public void weakTaskRunsOnlyWhileTargetLives() throws InterruptedException {
        ls0 target = events::add;
        new TaskRunner(target).run();
        assertEquals(1, events.size());
        assertEquals(u72.j, events.get(0));

        TaskRunner orphan = runnerForNewTarget();
        WeakReference<?> ref = (WeakReference<?>) orphan.payload;
        // System.gc is only a request, so it is repeated up to 50 times, 10 ms apart, until the
        // reference clears.
        for (int i = 0; i < 50 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(ref.get());
        orphan.run();
        assertEquals(1, events.size());
    }
}
