package load;

import androidx.collection.SimpleArrayMap;

/**
 * The load settings of a request, by option; two sets are equal when they hold the same values.
 */
public final class OptionSet {
    public final SimpleArrayMap<LoadOption<?>, Object> values = new SimpleArrayMap<>();

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionSet && values.equals(((OptionSet) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
