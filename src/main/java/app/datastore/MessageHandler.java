package app.datastore;

import kotlin.coroutines.Continuation;

/**
 * Handles one queued message and may suspend through the given continuation.
 */
public interface MessageHandler<T> {
    Object handleMessage(UpdateApi api, Continuation continuation);
}
