/*
 * Holds the shared list of ad slots, built empty on first access through AdListFactory.
 */
package app.ads;

import lang.SynchronizedLazy;

import java.util.ArrayList;

public final class AdListHolder {
    public static final SynchronizedLazy<ArrayList<AdConfigBean>> adConfigs = new SynchronizedLazy<>(AdListFactory.INSTANCE);
}
