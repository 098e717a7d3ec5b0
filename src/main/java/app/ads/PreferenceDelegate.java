/*
 * Reads and writes one typed preference value under a fixed key, falling back to a default.
 * getValue builds a key for the default's type, runs a PreferenceReadTask through BlockingRunner
 * and returns what the task leaves in a shared ref. setValue hands the value to PreferenceStore.
 */
package app.ads;

import jvm.BlockingRunner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import prefs.PreferenceSet;
import reflect.PropertyInfo;

public final class PreferenceDelegate<T> {
    public final T defaultValue;
    public final String key;

    public PreferenceDelegate(Number defaultValue, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.key = key;
        this.defaultValue = (T) defaultValue;
    }

    /**
     * The property argument is only null-checked; the constructor's key decides what is read.
     */
    public final Object getValue(PropertyInfo property) {
        Intrinsics.checkNotNullParameter(property, "property");
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        T defaultValue = this.defaultValue;
        PreferenceSet.Key<Object> prefKey;
        if (defaultValue instanceof Integer) {
            prefKey = new PreferenceSet.Key<>(key);
        } else if (defaultValue instanceof String) {
            prefKey = new PreferenceSet.Key<>(key);
        } else if (defaultValue instanceof Long) {
            prefKey = new PreferenceSet.Key<>(key);
        } else if (defaultValue instanceof Float) {
            prefKey = new PreferenceSet.Key<>(key);
        } else if (defaultValue instanceof Boolean) {
            prefKey = new PreferenceSet.Key<>(key);
        } else if (!(defaultValue instanceof Double)) {
            // For any other default type nothing is read, and the default itself is returned.
            return defaultValue;
        } else {
            prefKey = new PreferenceSet.Key<>(key);
        }
        ObjectRef<Object> ref = new ObjectRef<>();
        // Seeding the ref with the default means the default comes back if the task never replaces
        // it.
        ref.element = defaultValue;
        BlockingRunner.run(new PreferenceReadTask(prefKey, defaultValue, ref, null));
        return ref.element;
    }

    public final void setValue(PropertyInfo property, Number value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        // PreferenceStore.put takes the value first and the key second.
        PreferenceStore.put(value, this.key);
    }
}
