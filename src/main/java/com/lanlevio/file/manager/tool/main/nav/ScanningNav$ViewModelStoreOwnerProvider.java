package com.lanlevio.file.manager.tool.main.nav;

import androidx.lifecycle.ViewModelStoreOwner;

import e9.a_2;

import f9.k_2;

/**
 * Returns the holder's object cast to ViewModelStoreOwner; a non-owner throws ClassCastException
 * here.
 */
public final class ScanningNav$ViewModelStoreOwnerProvider extends k_2 implements a_2 {
    public final a_2 ownerProducer;

    public ScanningNav$ViewModelStoreOwnerProvider(ScanningNav$FragmentHolder fragmentHolder) {
        super(0);
        this.ownerProducer = fragmentHolder;
    }

    @Override // e9.a_2
    public final Object k() {
        return (ViewModelStoreOwner) this.ownerProducer.k();
    }
}
