package app.datastore;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The api the init tasks get while a store reads its file: each update changes the data read,
 * and a changed value is written to the file at once. It serves only until the read completes.
 */
public final class SingleProcessDataStoreReadAndInitApi<T> implements UpdateApi<T> {
	final SingleProcessDataStore<T> store;
	final ObjectRef<T> data;
	boolean complete;

	SingleProcessDataStoreReadAndInitApi(SingleProcessDataStore<T> store, ObjectRef<T> data) {
		this.store = store;
		this.data = data;
	}

	/** Ends the init tasks' turn: the data they left becomes the store's state. */
	void finish() {
		complete = true;
		store.state.setValue(new DataState.Data<>(data.element));
	}

	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public Object updateData(Function2 transform, Continuation continuation) {
		UpdateDataContinuation frame;
		Object updated;
		if (continuation instanceof UpdateDataContinuation && (((UpdateDataContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
			frame = (UpdateDataContinuation) continuation;
			frame.label -= Integer.MIN_VALUE;
			updated = frame.result;
			ResultKt.throwOnFailure(updated);
		} else {
			if (complete) {
				throw new IllegalStateException("The init api is closed: the store has finished reading its file.");
			}
			frame = new UpdateDataContinuation(this, continuation);
			frame.transform = transform;
			frame.current = data.element;
			frame.label = 1;
			updated = transform.invoke(frame.current, frame);
			if (updated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return updated;
			}
		}
		if (!Objects.equals(frame.current, updated)) {
			store.writeData(updated);
			data.element = (T) updated;
		}
		return data.element;
	}
}
