package app.ads;

import reflect.PropertyInfo;

/** Writes stored values under their key names. */
public final class PreferenceStore {
    public static final PropertyInfo<Object>[] properties = new PropertyInfo[0];

    private PreferenceStore() {
    }

    public static void put(Object value, String key) {
        SaveDataCoroutineKt.saveData(value, key);
    }
}
