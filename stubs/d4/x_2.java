// Stand-in for the Facebook SDK's settings: it is not set up here.
package d4;

public final class x_2 {
    /** The app id: none is configured here. */
    public static String b() {
        return null;
    }

    /** Whether logging for this behaviour is on: never here. */
    public static boolean i(k0_2 behavior) {
        return false;
    }
}
