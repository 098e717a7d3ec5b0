package com.lanlevio.file.manager.tool.main.nav;

import androidx.fragment.app.a1_2;
import androidx.lifecycle.ViewModelStore;

import e9.a_2;

import f9.j_2;
import f9.k_2;

import v8.c_2;

/**
 * Resolves the owner only when k() runs, then hands back that owner's ViewModelStore.
 */
public final class ScanningNav$ViewModelStoreProvider extends k_2 implements a_2 {
    public final c_2 owner;

    public ScanningNav$ViewModelStoreProvider(c_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override // e9.a_2
    public final Object k() {
        ViewModelStore store = a1_2.b(this.owner).getViewModelStore();
        j_2.d(store, "owner.viewModelStore");
        return store;
    }
}
