package app.datastore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Set;

public final class FileCleanupHandler extends Lambda implements Function1 {
	public final SingleProcessDataStore<Object> store;

	public FileCleanupHandler(SingleProcessDataStore<Object> store) {
		super(1);
		this.store = store;
	}

	@Override
	public final Object invoke(Object p1) {
		Throwable th = (Throwable) p1;
		// A null cause means normal completion, so the state is left unchanged.
		if (th != null) {
			this.store.state.setValue(new ExceptionState<>(th));
		}
		Object obj = SingleProcessDataStore.activeFilesLock;
		// Removes the path under the same lock the registrar uses, so a new store for this file
		// can start.
		synchronized (obj) {
			SingleProcessDataStore dataStore = this.store;
			Set set = SingleProcessDataStore.activeFiles;
			String absolutePath = dataStore.getFile().getAbsolutePath();
			set.remove(absolutePath);
		}
		return Unit.INSTANCE;
	}
}
