package com.lanlevio.file.manager.tool.main.nav;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.nav.AnimateOnTrue;

/**
 * Forwards every LiveData change to the wrapped callback.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final Function1 callback;
    public LiveDataObserver(AnimateOnTrue function) {
        this.callback = function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.callback.invoke(p0);
    }

    /**
     * Equality follows the wrapped callback, not identity. hashCode uses the same callback, so
     * equal wrappers hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        boolean output;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Object lambda = ((FunctionAdapter) other).getFunctionDelegate();
            output = Intrinsics.areEqual(this.callback, lambda);
        } else {
            output = false;
        }

        return output;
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
