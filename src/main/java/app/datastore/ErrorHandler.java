package app.datastore;


import channels.ClosedSignal;
import channels.ReceiveResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs when the store's scope completes, normally or not. It releases the file first, then hands
 * every message still queued to the failure handler.
 */
public final class ErrorHandler extends Lambda implements Function1 {
	public final Actor<Object> actor;
	public final Function1<Throwable, Unit> fileCleanup;
	public final Function2<Object, Throwable, Unit> failUndelivered;

	public ErrorHandler(FileCleanupHandler fileCleanup, Actor actor) {
		super(1);
		this.fileCleanup = fileCleanup;
		this.actor = actor;
		failUndelivered = CancelMessageHandler.INSTANCE;
	}

	@Override
	public final Object invoke(Object p1) {
		Throwable cause = (Throwable) p1;
		fileCleanup.invoke(cause);
		// Closing the queue first means no new messages arrive, so the drain loop below can end.
		actor.queue.close(cause);
		// hand every message still queued to the failure handler
		Unit delivered;
		do {
			Object item = actor.queue.poll();
			// When the queue is empty, the failed result becomes null and ends the loop.
			if (item == null) {
				item = ReceiveResult.failed;
			} else if (item instanceof ClosedSignal) {
				item = new ReceiveResult.Closed(((ClosedSignal) item).cause);
			}
			delivered = null;
			if (item instanceof ReceiveResult.Failed) {
				item = null;
			}
			if (item != null) {
				this.failUndelivered.invoke(item, cause);
				delivered = Unit.INSTANCE;
			}
		} while (delivered != null);
		return Unit.INSTANCE;
	}
}
