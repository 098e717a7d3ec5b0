package app.datastore;

import coroutines.Continuation;
import functions.Function2;
import kotlinx.coroutines.flow.b_2;

/**
 * Reads come as a flow. Writes go through updateData's suspending transform.
 */
public interface DataStoreApi<T> {
    b_2<T> flow();

    Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> continuation);
}
