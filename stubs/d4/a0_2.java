// Stand-in for the Facebook app-events SDK's graph request; no server can be reached here.
package d4;

public final class a0_2 {
    public interface b_2 {
        void a(i0_2 response);
    }

    private final String path;
    private final b_2 callback;

    public a0_2(Object token, String path, Object params, j0_2 method, b_2 callback, int flags) {
        this.path = path;
        this.callback = callback;
    }

    /** Sends the request: the answer is always that no server is reachable. */
    public void d() {
        if (callback != null) {
            callback.a(new i0_2("no server reachable for " + path, null));
        }
    }
}
