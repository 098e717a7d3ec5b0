/*
 * Tests of PairRequestCoordinator, which runs a primary request with an error request as fallback,
 * under a parent. Child counts begin and clear calls; Parent records reported results and answers
 * every permission with one switch. An instance initializer wires both children into the pair
 * before each test. The tests trace a primary failure starting the fallback, with only the
 * fallback's failure reaching the parent, and a success of either child completing the pair.
 */
package image.request;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PairRequestCoordinatorTest {
    /**
     * The children always report not running and not complete, so the states asserted on the pair
     * come from the pair's own bookkeeping.
     */
    static final class Child implements ImageRequest {
        int begun, cleared;
        public void begin() { begun++; }
        public void clear() { cleared++; }
        public void pause() {}
        public boolean isRunning() { return false; }
        public boolean isComplete() { return false; }
        public boolean isCleared() { return false; }
        public boolean isAnyResourceSet() { return false; }
        public boolean isEquivalentTo(ImageRequest other) { return false; }
    }

    static final class Parent implements ParentRequest {
        final List<ImageRequest> succeeded = new ArrayList<>(), failed = new ArrayList<>();
        /**
         * One switch drives all three permission answers together.
         */
        boolean allow = true;
        public boolean canSetImage(ImageRequest r) { return allow; }
        public boolean canNotifyStatusChanged(ImageRequest r) { return allow; }
        public boolean canNotifyCleared(ImageRequest r) { return allow; }
        public void onRequestSuccess(ImageRequest r) { succeeded.add(r); }
        public void onRequestFailed(ImageRequest r) { failed.add(r); }
        public ParentRequest getRoot() { return this; }
    }

    final Child primary = new Child(), error = new Child();
    final Parent parent = new Parent();
    final PairRequestCoordinator pair = new PairRequestCoordinator(new Object(), parent);

    { pair.primary = primary; pair.error = error; }

    @Test
    public void errorRequestStartsOnlyAfterPrimaryFails() {
        pair.begin();
        assertEquals(1, primary.begun);
        assertEquals(0, error.begun);
        assertTrue(pair.isRunning());
        // Before the primary fails, the error request may not set the image.
        assertFalse(pair.canSetImage(error));

        // A primary failure starts the error request once and is not reported to the parent. The
        // error request may then set the image, and the pair keeps running.
        pair.onRequestFailed(primary);
        assertEquals(1, error.begun);
        assertTrue(parent.failed.isEmpty());
        assertTrue(pair.canSetImage(error));
        assertTrue(pair.isRunning());
        // When the parent refuses, the pair refuses the error request too.
        parent.allow = false;
        assertFalse(pair.canNotifyStatusChanged(error));

        // The error request's failure is reported once, with the pair itself as the request; the
        // pair then stops running without completing.
        pair.onRequestFailed(error);
        assertEquals(1, parent.failed.size());
        assertSame(pair, parent.failed.get(0));
        assertFalse(pair.isRunning());
        assertFalse(pair.isComplete());

        // Clearing the pair clears the error request that was started.
        pair.clear();
        assertTrue(pair.isCleared());
        assertEquals(1, error.cleared);
    }

    @Test
    public void completesOnEitherSuccess() {
        // A primary success completes the pair and is reported with the pair itself; the error
        // request never begins, and clear leaves it untouched.
        pair.begin();
        pair.onRequestSuccess(primary);
        assertTrue(pair.isComplete());
        assertSame(pair, parent.succeeded.get(0));
        assertEquals(0, error.begun);
        pair.clear();
        assertEquals(0, error.cleared);

        // The same pair begins again after clear. A success of the error request completes it, the
        // parent sees a second success and no failure is reported.
        pair.begin();
        pair.onRequestFailed(primary);
        assertFalse(pair.isComplete());
        pair.onRequestSuccess(error);
        assertTrue(pair.isComplete());
        assertEquals(2, parent.succeeded.size());
        assertTrue(parent.failed.isEmpty());
    }
}
