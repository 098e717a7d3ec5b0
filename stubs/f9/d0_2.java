// Stand-in for the Facebook SDK's app-events error helper (the SDK's server cannot be reached
// here), as CloudSettingsLoader calls it: d gives an exception's stack trace as text.
package f9;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class d0_2 {
    private d0_2() {
    }

    public static String d(Throwable error) {
        StringWriter text = new StringWriter();
        error.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
