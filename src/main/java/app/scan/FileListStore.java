/*
 * Keeps one process-wide MutableLiveData of scan items, built on the first getFileList call;
 * scanning posts into it and deletion reads it.
 */
package app.scan;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.model.ScanItem;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * ViewModel 全局缓存依赖
 */
public final class FileListStore {
    /**
     * Kotlin's default lazy is synchronized, so the factory runs once.
     */
    public static final Lazy INSTANCE$delegate = LazyKt.lazy(FileListFactory.INSTANCE);

    public final static MutableLiveData<ArrayList<ScanItem>> getFileList() {
        return (MutableLiveData<ArrayList<ScanItem>>) INSTANCE$delegate.getValue();
    }
}
