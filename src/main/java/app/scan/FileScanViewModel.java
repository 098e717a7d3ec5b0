/*
 * Walks the file system for scanning and deletion. scanRecursively appends matching entries to a
 * caller-supplied list and posts that same growing list to FileListStore after each addition.
 * deleteRecursively removes a path and everything under it.
 */
package app.scan;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;

import util.KotlinHelpers;

import app.model.ScanItem;

public final class FileScanViewModel extends ViewModel {

    /**
     * Deletes children before their parent, because File.delete fails on a non-empty directory.
     * For a/b.txt, b.txt is removed first, then a. A missing path does nothing, and failed deletes
     * are ignored.
     */
    public static void deleteRecursively(String absolutePath) {
        File file = new File(absolutePath);
        if (file.exists()) {
            File[] fileList;
            // listFiles returns null for an I/O error or a non-directory; both are treated as
            // having no children.
            if (file.isDirectory() && (fileList = file.listFiles()) != null && !(fileList.length == 0)) {
                for (File it : fileList) {
                    // 递归删除子文件（夹）
                    String childPath = it.getAbsolutePath();
                    deleteRecursively(childPath);
                }
            }
            // delete 文件（夹）
            file.delete();
        }
    }

    /**
     * Depth-first walk that adds a ScanItem for every entry matching type. A matching directory is
     * recorded and not descended into. Any error is caught, so the rest of the walk stops
     * silently.
     */
    public static void scanRecursively(String type, File rootFile, ArrayList list) {
        try {
            // 判断文件（夹）是否存在
            if (rootFile.exists()) {
                if (rootFile.isDirectory()) {
                    File[] fileList = rootFile.listFiles();
                    if (fileList != null && !(fileList.length == 0)) {
                        for (File it : fileList) {
                            // 检查文件（夹）是否匹配
                            if (FileTypeMatcher.matches(it, type)) {
                                // 检查文件（夹）是否存在
                                if (it.exists()) {
                                    String name = it.getName();
                                    String childPath = it.getAbsolutePath();
                                    // For a matching directory this is not the total size of its
                                    // contents, since File.length is unspecified for directories.
                                    long filesize = it.length();
                                    ScanItem bean = new ScanItem(name, childPath, type, filesize);
                                    list.add(bean);
                                    MutableLiveData<ArrayList<ScanItem>> vService = FileListStore.getFileList();
                                    // The same list object is posted each time; postValue from a
                                    // background thread may merge rapid posts, so observers can
                                    // skip intermediate sizes.
                                    vService.postValue(list);
                                }
                            } else {
                                // For a non-matching plain file, the call only re-checks the match
                                // and adds nothing.
                                FileScanViewModel.scanRecursively(type, it, list);
                            }
                        }
                    }
                } else if (FileTypeMatcher.matches(rootFile, type)) {
                    // 检查文件是否匹配
                    String name = rootFile.getName();
                    String filePath = rootFile.getAbsolutePath();
                    long filesize = rootFile.length();
                    ScanItem bean = new ScanItem(name, filePath, type, filesize);
                    list.add(bean);
                    FileListStore.getFileList().postValue(list);
                }
            }
        } catch (Throwable throwable) {
            // The failure value is discarded.
            KotlinHelpers.createFailure(throwable);
        }
    }
}
