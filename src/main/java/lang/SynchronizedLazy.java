package lang;

import kotlin.jvm.functions.Function0;

/** A value made on first access by its initializer, once, under a lock. */
public final class SynchronizedLazy<T> {
    private Function0<? extends T> initializer;
    private T value;

    public SynchronizedLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    public synchronized T getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
