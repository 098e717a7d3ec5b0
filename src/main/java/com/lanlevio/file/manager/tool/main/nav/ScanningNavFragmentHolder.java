/*
 * A zero-argument Kotlin function that returns one fixed fragment.
 * ScanningNavViewModelStoreOwnerProvider calls it and casts the result.
 */
package com.lanlevio.file.manager.tool.main.nav;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment given at construction; ScanningNav passes itself.
 */
public final class ScanningNavFragmentHolder extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public ScanningNavFragmentHolder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        // Returns the same instance on every call, with no lookup or creation.
        return this.fragment;
    }
}
