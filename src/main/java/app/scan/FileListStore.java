package app.scan;

import androidx.lifecycle.v_2;

import java.util.ArrayList;

import model.ScanItem;

import v8.h_2;

/**
 * ViewModel 全局缓存依赖
 */
public final class FileListStore {
    /**
     * Built from FileListFactory; every getFileList call reads this one shared delegate.
     */
    public static final h_2 INSTANCE$delegate = new h_2(FileListFactory.INSTANCE);

    public final static v_2<ArrayList<ScanItem>> getFileList() {
        return (v_2<ArrayList<ScanItem>>) INSTANCE$delegate.getValue();
    }
}
