package model;

/** One home category: its icon and its name, and the type code ("T_P" ...) that its scan looks for. */
public final class MainItem extends ScanData {
    public final int icon;
    public final String name;

    public MainItem(int icon, String name, String type) {
        super(type);
        this.icon = icon;
        this.name = name;
    }
}
