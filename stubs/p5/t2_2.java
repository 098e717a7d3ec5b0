// Stand-in for the AdMob SDK's initialization listener (the SDK is not served here).
package p5;

public class t2_2 {
    public final u2_2 manager;

    public t2_2(u2_2 manager) {
        this.manager = manager;
    }
}
