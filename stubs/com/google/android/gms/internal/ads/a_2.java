// Stand-in for the AdMob SDK's flag set (com.google.android.gms.internal.ads.a_2), which is not
// served: only the members the app calls.
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

public final class a_2 {
    /** The set flags, as keys whose value is true. */
    public final SparseBooleanArray a;

    public a_2(SparseBooleanArray flags) {
        this.a = flags;
    }

    /** The flag at the given position among the set flags. */
    public int a(int index) {
        return a.keyAt(index);
    }
}
