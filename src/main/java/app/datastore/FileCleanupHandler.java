/*
 * Runs when the store's scope completes: a non-null cause is published as ExceptionState, and in
 * every case the file path leaves activeFiles under the shared lock, so another store may open the
 * same file.
 */
package app.datastore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FileCleanupHandler extends Lambda implements Function1 {
	public final SingleProcessDataStore<Object> store;

	public FileCleanupHandler(SingleProcessDataStore<Object> store) {
		super(1);
		this.store = store;
	}

	@Override
	public final Object invoke(Object p1) {
		Throwable cause = (Throwable) p1;
		if (cause != null) {
			this.store.state.setValue(new ExceptionState<>(cause));
		}
		synchronized (SingleProcessDataStore.activeFilesLock) {
			String absolutePath = this.store.getFile().getAbsolutePath();
			SingleProcessDataStore.activeFiles.remove(absolutePath);
		}
		return Unit.INSTANCE;
	}
}
