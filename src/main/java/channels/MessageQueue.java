package channels;

import java.util.ArrayDeque;

/**
 * A queue of messages for one consumer. Once closed it takes no new message, but the messages it
 * still holds can be polled.
 */
public final class MessageQueue<E> {
	private final ArrayDeque<E> items = new ArrayDeque<>();
	private ClosedSignal closed;

	public synchronized void send(E item) {
		if (closed != null) {
			throw new IllegalStateException("The queue is closed", closed.cause);
		}
		items.add(item);
	}

	/** The next message; null when none is queued; a ClosedSignal once closed and emptied. */
	public synchronized Object poll() {
		E item = items.poll();
		return item != null || closed == null ? item : closed;
	}

	/** Returns false when the queue was closed already. */
	public synchronized boolean close(Throwable cause) {
		if (closed != null) {
			return false;
		}
		closed = new ClosedSignal(cause);
		return true;
	}
}
