package channels;

/**
 * The outcomes of a poll that gave no message: nothing was queued, or the queue is closed.
 */
public final class ReceiveResult {
	public static final Failed failed = new Failed();

	private ReceiveResult() {
	}

	public static class Failed {
	}

	public static final class Closed extends Failed {
		public final Throwable cause;

		public Closed(Throwable cause) {
			this.cause = cause;
		}
	}
}
