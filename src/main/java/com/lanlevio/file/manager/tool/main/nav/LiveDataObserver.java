/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each changed value is passed
 * straight to the stored callback, which is also exposed as the function delegate.
 */
package com.lanlevio.file.manager.tool.main.nav;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.nav.AnimateOnTrue;

public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final Function1 callback;
    public LiveDataObserver(AnimateOnTrue callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when the other object is both an Observer and a FunctionAdapter whose delegate
        // equals this callback; hashCode follows the callback, so equal adapters hash alike.
        boolean equal;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Object otherCallback = ((FunctionAdapter) other).getFunctionDelegate();
            equal = Intrinsics.areEqual(this.callback, otherCallback);
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.callback;
    }
}
