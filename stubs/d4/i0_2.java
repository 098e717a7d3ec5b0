// Stand-in for the Facebook app-events SDK's graph response: an error (c) or a JSON body (d).
package d4;

import org.json.JSONObject;

public final class i0_2 {
    public final String c;
    public final JSONObject d;

    public i0_2(String error, JSONObject json) {
        this.c = error;
        this.d = json;
    }
}
