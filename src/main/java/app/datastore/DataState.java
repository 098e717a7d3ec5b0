package app.datastore;

/**
 * What a store knows of its file: not read yet, the data read or written last, or (ExceptionState)
 * the failure that ended the store.
 */
public abstract class DataState<T> {
	/** The file has not been read yet. */
	static final DataState<Object> UNREAD = new DataState<Object>() {
	};

	/** The data last read from or written to the file. */
	static final class Data<T> extends DataState<T> {
		final T value;

		Data(T value) {
			this.value = value;
		}
	}
}
