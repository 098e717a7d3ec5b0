// Stand-in for the Facebook app-events SDK's cloud bridge settings callback: it logs a failed answer.
package g4;

import android.util.Log;

import d4.a0_2;
import d4.i0_2;

public final class c_2 implements a0_2.b_2 {
    @Override
    public void a(i0_2 response) {
        if (response.c != null) {
            Log.w(d_2.b, response.c);
        }
    }
}
