package app.ads;

import jvm.BlockingRunner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import prefs.PreferenceSet;
import reflect.PropertyInfo;

/**
 * A stored preference exposed as a property. The type of the default value selects the key type.
 */
public final class PreferenceDelegate<T> {
    public final T defaultValue;
    public final String key;

    public PreferenceDelegate(Number number, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(number, "defaultValue");
        this.key = key;
        defaultValue = (T) number;
    }

    /**
     * Waits for the read before returning. The property is only null-checked, and the key comes
     * from this delegate.
     */
    public final Object getValue(PropertyInfo property) {
        Intrinsics.checkNotNullParameter(property, "property");
        PropertyInfo<Object>[] storeProperties = PreferenceStore.properties;
        String str = this.key;
        Intrinsics.checkNotNullParameter(str, "key");
        T t = this.defaultValue;
        PreferenceSet.Key<Object> prefKey;
        if (t instanceof Integer) {
            prefKey = new PreferenceSet.Key<>(str);
        } else if (t instanceof String) {
            prefKey = new PreferenceSet.Key<>(str);
        } else if (t instanceof Long) {
            prefKey = new PreferenceSet.Key<>(str);
        } else if (t instanceof Float) {
            prefKey = new PreferenceSet.Key<>(str);
        } else if (t instanceof Boolean) {
            prefKey = new PreferenceSet.Key<>(str);
        } else if (!(t instanceof Double)) {
            return t;
        } else {
            prefKey = new PreferenceSet.Key<>(str);
        }
        ObjectRef<Object> ref = new ObjectRef<>();
        // ref starts as the default, so the default is returned unless the read task replaces it.
        ref.element = t;
        BlockingRunner.run(new PreferenceReadTask(prefKey, t, ref, null));
        return ref.element;
    }

    public final void setValue(PropertyInfo property, Number number) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(number, "value");
        PreferenceStore.put(number, this.key);
    }
}
