package model;

/** One home category: its icon, its name, and the type code ("T_P" ...) that the scan looks for. */
public final class MainItem {
    public final int icon;
    public final String name;
    public final String type;

    public MainItem(int icon, String name, String type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }
}
