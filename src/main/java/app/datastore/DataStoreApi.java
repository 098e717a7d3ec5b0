/*
 * Read and write surface of a store: flow streams its values, and updateData runs a suspending
 * transform under the given continuation.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface DataStoreApi<T> {
    Flow<T> flow();

    Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> continuation);
}
