package app.ads;

import lang.SynchronizedLazy;

public final class AdListHolder {
    /**
     * Built once, on first access, from AdListFactory. It starts empty.
     */
    public static final SynchronizedLazy adConfigs = new SynchronizedLazy<>(AdListFactory.INSTANCE);
}
