package model;

/** What a scan is asked for: the type code ("T_P" ...) of the files to find. */
public class ScanData {
    public final String type;

    public ScanData(String type) {
        this.type = type;
    }
}
