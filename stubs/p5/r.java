// Stand-in for the AdMob SDK's client singleton (the SDK is not served here): d.c reads flags.
package p5;

import com.google.android.gms.internal.ads.mr;

public class r {
    public static final r d = new r();

    public final Flags c = new Flags();

    public static class Flags {
        /** The flag's value; the stand-in has no server, so it is the default. */
        public Object a(mr flag) {
            return flag.d();
        }
    }
}
