package com.lanlevio.file.manager.tool.main.nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import e9.a_2;

import f9.j_2;
import f9.k_2;

import v8.c_2;

/**
 * Prefers the owner's default factory. If the owner does not offer one or returns null, the
 * fragment's own default factory is used. In ScanningNav the owner is that same fragment, so both
 * paths reach the same object.
 */
public final class ScanningNav$ViewModelFactoryProvider extends k_2 implements a_2 {
    public final Fragment fragment;
    public final c_2 owner;

    public ScanningNav$ViewModelFactoryProvider(Fragment fragment, c_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override // e9.a_2
    public final Object k() {
        ViewModelStoreOwner storeOwner = a1_2.b(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        j_2.d(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
