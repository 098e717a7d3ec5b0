/*
 * Serializer for the store's file: a default value, a read from an input stream, and a write that
 * may throw IOException.
 */
package app.datastore;

import kotlin.Unit;
import prefs.PreferenceData;

import java.io.FileInputStream;
import java.io.IOException;

public interface FileStorage<T> {
    PreferenceData getDefaultValue();

    PreferenceData readFrom(FileInputStream fileInputStream);

    Unit writeTo(Object t, SingleProcessDataStore.FileOutput outputStream) throws IOException;
}
