package app.datastore;


import channels.ClosedSignal;
import channels.ReceiveResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs when the actor finishes. It releases the file first, then hands every message still queued
 * to the failure handler.
 */
public final class ErrorHandler extends Lambda implements Function1 {
	public final Actor<Object> aActorp;
	public final Function1<Throwable, Unit> aFile;
	public final Function2<Object, Throwable, Unit> aFailed;

	public ErrorHandler(FileCleanupHandler file, Actor actor) {
		super(1);
		CancelMessageHandler handler = CancelMessageHandler.INSTANCE;
		aFile = file;
		aActorp = actor;
		aFailed = (Function2<Object, Throwable, Unit>) (Function2) handler;
	}

	@Override
	public final Object invoke(Object p1) {
		Throwable th = (Throwable) p1;
		aFile.invoke(th);
		Actor<Object> actor = this.aActorp;
		// Closing the queue first means no new messages arrive, so the drain loop below can end.
		actor.queue.close(th);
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
				this.aFailed.invoke(item, th);
				delivered = Unit.INSTANCE;
			}
		} while (delivered != null);
		return Unit.INSTANCE;
	}
}
