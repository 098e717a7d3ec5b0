/*
 * Holds the configuration and live load state of one full-screen ad slot: unit ids, a location
 * label, show and click caps, the loaded ad, its state and its load time. AdLoader reads the ids
 * and caps when deciding whether to request, and its load callback fills ad, loadTime and adState.
 * AdEventListener moves adState on show or dismiss. equals, hashCode and toString cover all eleven
 * fields, including the mutable ones.
 */
package app.ads;


import enums.EnumOrdinals;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AdConfigBean<T> {
    public final String aa;
    public T ad;
    /**
     * One of the AdState int constants, starting at OnEmpty; AdLoader.retry skips requests while
     * it is OnRequest or OnLoaded.
     */
    public int adState;
    /**
     * Index into id of the unit id for the next request; AdLoader resets it to 0 after a
     * successful load.
     */
    public int currentPosition;

    public final ArrayList<String> id;
    /**
     * When true, dismissing the ad triggers another retry right away.
     */
    public final boolean isReload;
    public final String location;
    public long loadTime;
    /**
     * Per-slot caps: retry requests only while this slot's click and show counters are strictly
     * below them.
     */
    public final int maxClick;
    public final int maxShow;
    public final boolean repeat;

    /**
     * Only id varies. location is launcherI, the limits are 20 shows and 20 clicks, the state
     * starts at OnEmpty, and no reload on dismiss.
     */
    public AdConfigBean(ArrayList<String> id) {
        this.id = id;
        this.location = "launcherI";
        this.maxClick = 20;
        this.maxShow = 20;
        this.aa = "on";
        this.loadTime = 0;
        this.adState = AdState.OnEmpty;
        this.ad = null;
        this.repeat = true;
        this.isReload = false;
        this.currentPosition = 0;
    }

    @Override
    public final int hashCode() {
        int stateOrdinal;
        int adHash;
        // Folds the fixed fields with multiplier 31 first; because loadTime, adState, ad and
        // currentPosition change as the slot is used, the hash changes with them.
        int head = (this.aa.hashCode() + (((this.location.hashCode() + this.id.hashCode() * 31) * 31 + this.maxClick) * 31 + this.maxShow) * 31) * 31;
        long loadTime = this.loadTime;
        stateOrdinal = EnumOrdinals.ordinal(this.adState);
        T ad = this.ad;
        if (ad == null) {
            adHash = 0;
        } else {
            adHash = ad.hashCode();
        }
        int repeatBit = this.repeat ? 1 : 0;
        int reloadBit = this.isReload ? 1 : 0;
        // loadTime is folded by XORing its high and low halves, e.g. 2^32+5 gives 5 ^ 1 = 4.
        return (((((head + (int) (loadTime ^ (loadTime >>> 32))) * 31 + stateOrdinal) * 31 + adHash) * 31 + repeatBit) * 31 + reloadBit) * 31 + this.currentPosition;
    }

    public AdConfigBean() {
        // Throwing null raises NullPointerException, so this constructor always fails; use the
        // id-list one.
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
        AdConfigBean other = (AdConfigBean) obj;
        // adState is compared as a raw int, and T is not checked, so beans with different type
        // arguments can still be equal.
        if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.location, other.location) || this.maxClick != other.maxClick || this.maxShow != other.maxShow || !Intrinsics.areEqual(this.aa, other.aa) || this.loadTime != other.loadTime || this.adState != other.adState || !Intrinsics.areEqual(this.ad, other.ad) || this.repeat != other.repeat || this.isReload != other.isReload || this.currentPosition != other.currentPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        ArrayList<String> id = this.id;
        String location = this.location;
        int maxClick = this.maxClick;
        int maxShow = this.maxShow;
        String aa = this.aa;
        long loadTime = this.loadTime;
        // adState is printed by name through CloudSettingsLoader rather than as its int.
        String stateName = CloudSettingsLoader.stateName(this.adState);
        T ad = this.ad;
        boolean repeat = this.repeat;
        boolean isReload = this.isReload;
        int currentPosition = this.currentPosition;
        StringBuilder sb = new StringBuilder();
        sb.append("AdConfigBean(id=");
        sb.append(id);
        sb.append(", location=");
        sb.append(location);
        sb.append(", maxClick=");
        sb.append(maxClick);
        sb.append(", maxShow=");
        sb.append(maxShow);
        sb.append(", aa=");
        sb.append(aa);
        sb.append(", loadTime=");
        sb.append(loadTime);
        sb.append(", adState=");
        sb.append(stateName);
        sb.append(", ad=");
        sb.append(ad);
        sb.append(", repeat=");
        sb.append(repeat);
        sb.append(", isReload=");
        sb.append(isReload);
        sb.append(", currentPosition=");
        sb.append(currentPosition);
        sb.append(")");
        return sb.toString();
    }
}
