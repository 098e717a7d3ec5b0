package app.datastore;

import kotlin.coroutines.Continuation;

/**
 * An init task: runMigrations runs it once with the api, before the store's first update. It may
 * suspend through the given continuation.
 */
public interface MessageHandler<T> {
    Object run(UpdateApi api, Continuation continuation);
}
