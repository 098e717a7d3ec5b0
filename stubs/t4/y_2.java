// Stand-in for the Facebook app-events SDK's logger (only its companion field).
package t4;

public final class y_2 {
    public static final y_2 d = new y_2();
}
