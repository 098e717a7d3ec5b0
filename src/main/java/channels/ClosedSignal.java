package channels;

/**
 * What a closed, emptied queue hands out instead of a message. It carries the cause the queue was
 * closed with (null when it was closed without one).
 */
public final class ClosedSignal {
	public final Throwable cause;

	public ClosedSignal(Throwable cause) {
		this.cause = cause;
	}
}
