/*
 * Zero-argument function that builds a MutableLiveData holding a new empty ArrayList;
 * FileListStore hands the singleton to lazy to create its shared holder.
 */
package app.scan;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileListFactory extends Lambda implements Function0 {
    public static final FileListFactory INSTANCE = new FileListFactory();

    public FileListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(new ArrayList());
    }
}
