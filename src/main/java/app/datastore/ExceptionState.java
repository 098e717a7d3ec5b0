/*
 * State recorded once the store's scope ends with an error; FileCleanupHandler sets it with that
 * cause.
 */
package app.datastore;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionState<T> extends DataState<T> {
    public final Throwable finalException;

    public ExceptionState(Throwable finalException) {
        super();
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
