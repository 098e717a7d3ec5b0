package model;

/** A found file under the name the scan makes it by. */
public final class ScanItem extends v2.ScanItem {
    public ScanItem(String name, String path, String type, long size) {
        super(name, path, type, size);
    }
}
