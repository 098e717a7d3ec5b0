/*
 * Resuming calls transformAndWrite again with this frame first and null for its other two
 * arguments, so the method works from the saved transform and current value.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

/**
 * Resume frame for transformAndWrite. It keeps the transform and the current value while the
 * transform suspends.
 */
@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt", l = {402, 410}, m = "transformAndWrite")
public final class TransformAndWriteContinuation extends ContinuationImpl {
	public Object result;
	public int label;

	public Object transform;
	public Object current;

	public final SingleProcessDataStore<Object> dataStore;

	public TransformAndWriteContinuation(SingleProcessDataStore<Object> dataStore, Continuation<? super TransformAndWriteContinuation> continuation) {
		super((Continuation) continuation);
		this.dataStore = dataStore;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		this.result = p1;
		// The sign bit marks the frame as resumed; the low bits keep the suspension point.
		this.label |= Integer.MIN_VALUE;
		return this.dataStore.transformAndWrite(this, null, null);
	}
}
