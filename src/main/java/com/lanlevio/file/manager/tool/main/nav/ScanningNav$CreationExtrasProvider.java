package com.lanlevio.file.manager.tool.main.nav;

import androidx.fragment.app.a1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import e9.a_2;

import f9.k_2;

import v8.c_2;

/**
 * Uses the owner's default creation extras when it offers a default factory. Otherwise, or when
 * those extras are null, it falls back to the constant k1.a_2.a_3.b.
 */
public final class ScanningNav$CreationExtrasProvider extends k_2 implements a_2 {
    public final c_2 owner;

    public ScanningNav$CreationExtrasProvider(c_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override // e9.a_2
    public final Object k() {
        ViewModelStoreOwner storeOwner = a1_2.b(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        k1.a_2 extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? k1.a_2.a_3.b : extras;
    }
}
