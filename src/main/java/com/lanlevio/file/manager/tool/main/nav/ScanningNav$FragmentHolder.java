package com.lanlevio.file.manager.tool.main.nav;

import androidx.fragment.app.Fragment;

import e9.a_2;

import f9.k_2;

/**
 * Supplies the fragment given at construction; ScanningNav passes itself.
 */
public final class ScanningNav$FragmentHolder extends k_2 implements a_2 {
    public final Fragment fragment;

    public ScanningNav$FragmentHolder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // e9.a_2
    public final Object k() {
        return this.fragment;
    }
}
