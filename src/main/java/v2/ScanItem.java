package v2;

/** A found file under the name the results adapter shows it by. */
public class ScanItem extends app.model.ScanItem {
    public ScanItem(String name, String path, String type, long size) {
        super(name, path, type, size);
    }
}
