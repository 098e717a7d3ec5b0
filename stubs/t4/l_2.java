// Stand-in for the Facebook app-events SDK's feature manager (only its callback type).
package t4;

public final class l_2 {
    public interface a_2 {
        void a(boolean enabled);
    }
}
