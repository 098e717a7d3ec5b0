package app.model;

/** One found file or folder: its name, path, category type ("T_P" ...), size in bytes, and whether it is selected. */
public class ScanItem {
    public final String name;
    public final String path;
    public final String type;
    public final long size;
    public boolean selected;

    public ScanItem(String name, String path, String type, long size) {
        this.name = name;
        this.path = path;
        this.type = type;
        this.size = size;
    }
}
