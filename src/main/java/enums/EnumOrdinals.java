package enums;

/** States stored as ints count from 1, so a state's ordinal is one less. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int state) {
        return state - 1;
    }
}
