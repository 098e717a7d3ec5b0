/*
 * When resumed, invokeSuspend records the outcome, flags label and calls handleUpdate again with
 * this frame, passing null in place of the update because the frame's update field holds it.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

/**
 * Resume frame for handleUpdate. It keeps the update being handled and the label across
 * suspensions.
 */
@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt", l = {276, 281, 284}, m = "handleUpdate")
public final class HandleUpdateContinuation extends ContinuationImpl {
	public Object result;
	public int label;

	public Object update;

	public final SingleProcessDataStore<Object> dataStore;

	public HandleUpdateContinuation(SingleProcessDataStore<Object> dataStore, Continuation<? super HandleUpdateContinuation> continuation) {
		super((Continuation) continuation);
		this.dataStore = dataStore;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		this.result = p1;
		// The sign bit marks the frame as resumed; the lower bits still name the suspension point.
		this.label |= Integer.MIN_VALUE;
		return SingleProcessDataStore.handleUpdate(this.dataStore, null, this);
	}
}
