/*
 * Supplies the ViewModelProvider.Factory for ScanningNav's view model lazy. It uses the store
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory. If the
 * owner does not implement it, or its default factory is null, it falls back to the fragment's own
 * default factory.
 */
package com.lanlevio.file.manager.tool.main.nav;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ScanningNavViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy owner;

    public ScanningNavViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        // Reading the lazy resolves the store owner here if nothing has resolved it before.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if both sources yield null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
