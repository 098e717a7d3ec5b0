// Stand-in for the Facebook app-events SDK's crash shield.
package y4;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
    private static final Set<Class<?>> disabled = ConcurrentHashMap.newKeySet();

    /** Whether this class has been turned off after a crash. */
    public static boolean b(Class<?> cls) {
        return disabled.contains(cls);
    }

    /** Records a crash in this class and turns it off. */
    public static void a(Class<?> cls, Throwable error) {
        disabled.add(cls);
    }
}
