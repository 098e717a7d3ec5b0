// Stand-in for the Facebook SDK's app-events string helper (the SDK's server cannot be reached
// here), as CloudSettingsLoader calls it: i joins a request path and its value.
package f9;

public final class j_2 {
    private j_2() {
    }

    public static String i(String first, Object second) {
        return first + second;
    }
}
