package com.lanlevio.file.manager.tool.main.nav;

import androidx.lifecycle.Observer;

import e9.l_2;
import f9.e_2;
import f9.j_2;
import app.nav.AnimateOnTrue;

/**
 * Forwards every LiveData change to the wrapped callback.
 */
public final class LiveDataObserver implements Observer, e_2 {

    public final l_2 callback;
    public LiveDataObserver(AnimateOnTrue function) {
        this.callback = function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.callback.j(p0);
    }

    /**
     * Equality follows the wrapped callback, not identity. hashCode uses the same callback, so
     * equal wrappers hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        boolean output;
        if (other instanceof Observer && other instanceof e_2) {
            l_2 lambda = ((e_2) other).a();
            output = j_2.a(this.callback, lambda);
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
    public final l_2 a() {
        return this.callback;
    }
}
