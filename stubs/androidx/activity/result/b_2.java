// Stand-in under the name the files call for the activity-result callback type: BaseNav's two
// launchers hand their result to a, as Object.
package androidx.activity.result;

public interface b_2 {
    void a(Object result);
}
