package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

import java.util.LinkedHashSet;

/**
 * Resume frame for transformAndWrite. It keeps the transform and the pending value while the write
 * suspends.
 */
@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt", l = {402, 410}, m = "transformAndWrite")
public final class TransformAndWriteContinuation extends ContinuationImpl {
	public Object result;
	public SingleProcessDataStore store;
	public int label;

	public Object transform;
	public Object value;

	public final SingleProcessDataStore<Object> dataStore;

	public TransformAndWriteContinuation(SingleProcessDataStore<Object> dataStore, Continuation<? super TransformAndWriteContinuation> continuation) {
		super((Continuation) continuation);
		this.dataStore = dataStore;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		this.result = p1;
		// The sign bit flags a resumed call, so transformAndWrite picks up at the saved label.
		this.label |= Integer.MIN_VALUE;
		LinkedHashSet linkedHashSet = SingleProcessDataStore.activeFiles;
		return this.dataStore.transformAndWrite(this, null, null);
	}
}
