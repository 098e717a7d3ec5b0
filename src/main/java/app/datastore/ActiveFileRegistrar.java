/*
 * Resolves the store's file on first use and records its absolute path in the shared activeFiles
 * set, so at most one store per path is active at a time. A second registration of the same path
 * throws IllegalStateException, and FileCleanupHandler removes the path again.
 */
package app.datastore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Set;

public final class ActiveFileRegistrar extends Lambda implements Function0 {
	public final SingleProcessDataStore<Object> store;

	public ActiveFileRegistrar(SingleProcessDataStore<Object> store) {
		super(0);
		this.store = store;
	}

	@Override
	public final Object invoke() {
		File file = this.store.produceFile.invoke();
		String absolutePath = file.getAbsolutePath();
		// The contains check and the add share one lock, so two stores racing on one path cannot
		// both pass.
		synchronized (SingleProcessDataStore.activeFilesLock) {
			Set activeFiles = SingleProcessDataStore.activeFiles;
			if (!activeFiles.contains(absolutePath)) {
				Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
				activeFiles.add(absolutePath);
			} else {
				throw new IllegalStateException(
						new StringBuilder("There are multiple DataStores active for the same file: ").append(file).append(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
			}
		}
		return file;
	}
}
