package c8;

/** A click target of SwitchClickListener other than the done screen: u() is its action. */
public interface r {
    void u();
}
