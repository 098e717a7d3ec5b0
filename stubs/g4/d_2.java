// Stand-in for the Facebook app-events SDK's cloud bridge settings holder (only its log tag).
package g4;

public final class d_2 {
    public static final String b = "CloudBridgeSettings";
}
