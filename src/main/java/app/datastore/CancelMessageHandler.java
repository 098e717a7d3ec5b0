/*
 * Fails messages that never reached the store's actor. Only Update messages carry an ack, which is
 * completed exceptionally so its waiting caller resumes with an error; other messages are dropped.
 */
package app.datastore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class CancelMessageHandler extends Lambda implements Function2 {

	public static final CancelMessageHandler INSTANCE =  new CancelMessageHandler();

	public CancelMessageHandler(){
		super(2);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		SingleProcessDataStore.Message message = (SingleProcessDataStore.Message) p1;
		Throwable cause = (Throwable) p2;
		Intrinsics.checkNotNullParameter(message, "msg");
		if (message instanceof SingleProcessDataStore.Message.Update) {
			SingleProcessDataStore.Message.Update update = (SingleProcessDataStore.Message.Update) message;
			if (cause == null) {
				// A null cause means the scope ended without an exception, so a
				// CancellationException is supplied in its place.
				cause = new CancellationException(
						"DataStore scope was cancelled before updateData could complete");
			}
			update.ack.completeExceptionally(cause);
		}
		return Unit.INSTANCE;
	}
}
