package prefs;

/** The stored preferences, each value found by its key's name. */
public final class PreferenceSet {
    private PreferenceSet() {
    }

    /** The key of one stored value of type T. */
    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
