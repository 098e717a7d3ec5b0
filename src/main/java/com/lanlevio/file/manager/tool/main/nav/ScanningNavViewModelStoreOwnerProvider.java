/*
 * Turns ScanningNavFragmentHolder into a producer of ViewModelStoreOwner. It calls the holder
 * again on every invoke, so it keeps no result of its own.
 */
package com.lanlevio.file.manager.tool.main.nav;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the holder's object cast to ViewModelStoreOwner; a non-owner throws ClassCastException
 * here.
 */
public final class ScanningNavViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    /**
     * The field is a raw Function0, so invoke yields Object and the cast below is needed.
     */
    public final Function0 ownerProducer;

    public ScanningNavViewModelStoreOwnerProvider(ScanningNavFragmentHolder fragmentHolder) {
        super(0);
        this.ownerProducer = fragmentHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
