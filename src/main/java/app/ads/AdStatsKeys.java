/*
 * Declares the preference-backed daily ad statistics: the time of the last daily reset, the
 * running show and click totals, and the caps on those totals. Each delegate reads and writes its
 * own preference key; the PropertyInfo array only supplies the property argument.
 */
package app.ads;

import jvm.NamedPropertyReference;
import reflect.PropertyInfo;

public final class AdStatsKeys {
    public static final PreferenceDelegate allClickCount;
    public static final PreferenceDelegate allMaxClick;
    public static final PreferenceDelegate allMaxShow;
    public static final PreferenceDelegate allShowCount;
    /**
     * Default 0 means no reset has been recorded yet.
     */
    public static final PreferenceDelegate adTime = new PreferenceDelegate(0L, "adTime");
    public static final PreferenceDelegate useTime;
    /**
     * Read by index elsewhere: 0 adTime, 1 useTime, 3 allMaxShow, 4 allMaxClick, 5 allShowCount, 6
     * allClickCount. Keep this order.
     */
    public static final PropertyInfo<Object>[] propertyKeys = new PropertyInfo[]{
            new NamedPropertyReference("adTime", "getAdTime()J"),
            new NamedPropertyReference("useTime", "getUseTime()J"),
            new NamedPropertyReference("isRefer", "isRefer()Z"),
            new NamedPropertyReference("allMaxShow", "getAllMaxShow()I"),
            new NamedPropertyReference("allMaxClick", "getAllMaxClick()I"),
            new NamedPropertyReference("allShowCount", "getAllShowCount()I"),
            new NamedPropertyReference("allClickCount", "getAllClickCount()I")};

    static {
        // Stored under the key isUse, not useTime.
        useTime = new PreferenceDelegate(0L, "isUse");
        // Daily caps default to 50 shows and 20 clicks until another value is stored.
        allMaxShow = new PreferenceDelegate(50, "allMaxShow");
        allMaxClick = new PreferenceDelegate(20, "allMaxClick");
        allShowCount = new PreferenceDelegate(0, "allShowCount");
        allClickCount = new PreferenceDelegate(0, "allClickCount");
    }
}
