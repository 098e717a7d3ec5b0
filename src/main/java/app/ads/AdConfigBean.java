package app.ads;


import enums.EnumOrdinals;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Ad settings and live state for one slot. equals and hashCode cover every mutable field, so they
 * change whenever the state changes.
 */
public final class AdConfigBean<T> {
    public final String aa;
    public T ad;
    /**
     * Set to 1 on request, 2 on load, 3 when blocked or out of ids, 5 when shown, and 4 after
     * dismiss.
     */
    public int adState;
    public int currentPosition;

    public final ArrayList<String> id;
    public final boolean isReload;
    public final String location;
    public long loadTime;
    public final int maxClick;
    public final int maxShow;
    public final boolean repeat;

    /**
     * Only id varies. location is launcherI, the limits are 20 shows and 20 clicks, the state
     * starts at 4, and no reload on dismiss.
     */
    public AdConfigBean(ArrayList<String> arrayList) {
        this.id = arrayList;
        this.location = "launcherI";
        this.maxClick = 20;
        this.maxShow = 20;
        this.aa = "on";
        this.loadTime = 0;
        this.adState = 4;
        this.ad = null;
        this.repeat = true;
        this.isReload = false;
        this.currentPosition = 0;
    }

    @Override
    public final int hashCode() {
        int i;
        int i3;
        // Uses the usual 31-multiplier chain over id, location, the two limits and aa.
        int b = (this.aa.hashCode() + (((this.location.hashCode() + this.id.hashCode() * 31) * 31 + this.maxClick) * 31 + this.maxShow) * 31) * 31;
        long j = this.loadTime;
        i = EnumOrdinals.ordinal(this.adState);
        T t = this.ad;
        if (t == null) {
            i3 = 0;
        } else {
            i3 = t.hashCode();
        }
        int i6 = this.repeat ? 1 : 0;
        int i7 = this.isReload ? 1 : 0;
        // loadTime is folded by XORing its high and low halves. For example, 0x1_0000_0002 folds
        // to 3.
        return (((((b + (int) (j ^ (j >>> 32))) * 31 + i) * 31 + i3) * 31 + i6) * 31 + i7) * 31 + this.currentPosition;
    }

    /**
     * The no-arg form always throws. Use the list constructor.
     */
    public AdConfigBean() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdConfigBean)) {
            return false;
        }
        AdConfigBean adConfigBean = (AdConfigBean) obj;
        if (!Intrinsics.areEqual(this.id, adConfigBean.id) || !Intrinsics.areEqual(this.location, adConfigBean.location) || this.maxClick != adConfigBean.maxClick || this.maxShow != adConfigBean.maxShow || !Intrinsics.areEqual(this.aa, adConfigBean.aa) || this.loadTime != adConfigBean.loadTime || this.adState != adConfigBean.adState || !Intrinsics.areEqual(this.ad, adConfigBean.ad) || this.repeat != adConfigBean.repeat || this.isReload != adConfigBean.isReload || this.currentPosition != adConfigBean.currentPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        ArrayList<String> arrayList = this.id;
        String str = this.location;
        int i = this.maxClick;
        int i3 = this.maxShow;
        String str2 = this.aa;
        long j = this.loadTime;
        String str3 = CloudSettingsLoader.stateName(this.adState);
        T t = this.ad;
        boolean z = this.repeat;
        boolean z2 = this.isReload;
        int i4 = this.currentPosition;
        StringBuilder sb = new StringBuilder();
        sb.append("AdConfigBean(id=");
        sb.append(arrayList);
        sb.append(", location=");
        sb.append(str);
        sb.append(", maxClick=");
        sb.append(i);
        sb.append(", maxShow=");
        sb.append(i3);
        sb.append(", aa=");
        sb.append(str2);
        sb.append(", loadTime=");
        sb.append(j);
        sb.append(", adState=");
        sb.append(str3);
        sb.append(", ad=");
        sb.append(t);
        sb.append(", repeat=");
        sb.append(z);
        sb.append(", isReload=");
        sb.append(z2);
        sb.append(", currentPosition=");
        sb.append(i4);
        sb.append(")");
        return sb.toString();
    }
}
