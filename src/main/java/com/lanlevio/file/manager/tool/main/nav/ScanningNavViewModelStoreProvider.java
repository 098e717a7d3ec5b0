/*
 * A zero-argument Kotlin function that gives the ViewModelStore of the owner kept in a Kotlin
 * Lazy, reading the store from that owner on each call.
 */
package com.lanlevio.file.manager.tool.main.nav;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Resolves the owner only when invoke() runs, then hands back that owner's ViewModelStore.
 */
public final class ScanningNavViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy owner;

    public ScanningNavViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // The Lazy's value must be a ViewModelStoreOwner; any other value throws
        // ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        // Fails with the expression text as its message if the owner hands back a null store.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
