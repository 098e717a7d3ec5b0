/*
 * invokeSuspend stores the resumed outcome, flags label and calls the api's updateData again with
 * a null transform and this frame, so the saved transform and current value are used instead.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

/**
 * Resume frame for the read-and-init updateData. It holds the current value and the transform
 * across suspensions.
 */
@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore$readAndInit$api$1", f = "SingleProcessDataStore.kt", l = {503, 337, 339}, m = "updateData")
public final class UpdateDataContinuation extends ContinuationImpl {
	public Object current;
	public Object result;
	public Object transform;

	public int label;

	public final SingleProcessDataStoreReadAndInitApi api;

	public UpdateDataContinuation(SingleProcessDataStoreReadAndInitApi api, Continuation<? super UpdateDataContinuation> continuation) {
		super((Continuation) continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		this.result = p1;
		// The sign bit marks a resumed frame; the lower bits keep where it suspended.
		this.label |= Integer.MIN_VALUE;
		return this.api.updateData(null, this);
	}
}
