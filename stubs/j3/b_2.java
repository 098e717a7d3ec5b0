// Stand-in for the Facebook app-events SDK's report file helper.
package j3;

import java.io.File;

public final class b_2 {
    /** Deletes the named report file. */
    public static boolean c(String filename) {
        return filename != null && new File(filename).delete();
    }
}
