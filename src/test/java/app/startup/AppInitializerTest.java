/*
 * Robolectric tests of AppInitializer discovering initializers from a metadata Bundle. Each
 * Recorder subclass appends its simple name to a shared static list when created, so the list
 * gives the order of creation. Dependencies are declared by overriding dependencies. reset clears
 * the static singleton and the list before each test. The tests cover dependency order with each
 * initializer run once, a two-class cycle, and a class name that cannot be found.
 */
package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static, so every Recorder instance writes to the same list; reset clears it.
     */
    static final List<String> created = new ArrayList<>();

    /**
     * create returns the simple name, so the value returned by initialize can be checked against
     * it.
     */
    public abstract static class Recorder implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add(getClass().getSimpleName());
            return getClass().getSimpleName();
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class First extends Recorder {}

    public static class Second extends Recorder {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(First.class);
        }
    }

    /**
     * Third lists Second before First, yet First must still be created only once and before
     * Second.
     */
    public static class Third extends Recorder {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Arrays.asList(Second.class, First.class);
        }
    }

    /**
     * LoopA and LoopB depend on each other, forming a cycle.
     */
    public static class LoopA extends Recorder {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(LoopB.class);
        }
    }

    public static class LoopB extends Recorder {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(LoopA.class);
        }
    }

    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Clearing the static singleton makes getInstance build a new instance for each test,
        // rather than reuse one from an earlier test.
        AppInitializer.instance = null;
        created.clear();
    }

    /**
     * Maps each class name to the "androidx.startup" marker value. The first test shows that
     * entries with any other value are skipped without loading the class.
     */
    static Bundle startup(Class<?>... classes) {
        Bundle metadata = new Bundle();
        for (Class<?> clazz : classes) {
            metadata.putString(clazz.getName(), "androidx.startup");
        }
        return metadata;
    }

    @Test
    public void runsEachInitializerOnceAfterItsDependencies() {
        // Creation order is First, Second, Third, set by dependencies and not by the order of the
        // entries.
        Bundle metadata = startup(Third.class, First.class, Second.class);
        metadata.putString("app.startup.NotListed", "something else");
        // String carries the marker but is not an Initializer; discovery does not throw, and
        // nothing is recorded for it.
        metadata.putString(String.class.getName(), "androidx.startup");

        AppInitializer.getInstance(context).discoverInitializers(metadata);

        assertEquals(Arrays.asList("First", "Second", "Third"), created);
        AppInitializer initializer = AppInitializer.getInstance(context);
        // Asking again for Third returns the stored "Third" without creating anything new, so the
        // count stays at 3.
        assertEquals("Third", initializer.initialize(Third.class, new HashSet()));
        assertEquals(3, created.size());
    }

    @Test
    public void cycleFails() {
        AppInitializer initializer = AppInitializer.getInstance(context);
        // LoopA leads to LoopB and back to LoopA, and discovery throws StartupException before any
        // create runs.
        assertThrows(StartupException.class, () -> initializer.discoverInitializers(startup(LoopA.class)));
        assertTrue(created.isEmpty());
    }

    @Test
    public void unknownClassFails() {
        Bundle metadata = startup(First.class);
        metadata.putString("app.startup.Missing", "androidx.startup");
        // A marked name whose class cannot be loaded throws StartupException, even next to a valid
        // entry.
        assertThrows(StartupException.class, () -> AppInitializer.getInstance(context).discoverInitializers(metadata));
    }
}
