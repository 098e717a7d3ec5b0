package app.datastore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A store of one value in one file, for a single process. Updates run one at a time through an
 * actor in the given scope: the first one reads the file and runs the init tasks, each writes its
 * changed value to the file before it completes. When the scope ends, the store's state becomes
 * the failure (if any), queued updates fail, and the file is free for a new store.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SingleProcessDataStore<T> {
	/** Absolute paths of the files that active stores hold. */
	public static final LinkedHashSet<String> activeFiles = new LinkedHashSet<>();
	public static final Object activeFilesLock = new Object();

	public final Function0<File> produceFile;
	public final MutableStateFlow<DataState<T>> state = StateFlowKt.MutableStateFlow((DataState<T>) (DataState) DataState.UNREAD);
	final FileStorage<T> serializer;
	final List<? extends MessageHandler<T>> initTasks;
	final Actor<Message.Update<T>> actor;
	private final Lazy<File> file = LazyKt.lazy(new ActiveFileRegistrar((SingleProcessDataStore<Object>) this));
	/** The api of the read in progress. */
	private SingleProcessDataStoreReadAndInitApi<T> initApi;

	public SingleProcessDataStore(Function0<File> produceFile, FileStorage<T> serializer, List<? extends MessageHandler<T>> initTasks, CoroutineScope scope) {
		this.produceFile = produceFile;
		this.serializer = serializer;
		this.initTasks = initTasks;
		this.actor = new Actor<>(scope, (update, continuation) -> handleUpdate((SingleProcessDataStore<Object>) this, update, continuation));
		Job job = scope.getCoroutineContext().get(Job.Key);
		if (job != null) {
			job.invokeOnCompletion(new ErrorHandler(new FileCleanupHandler((SingleProcessDataStore<Object>) this), actor));
		}
	}

	/** The store's file; the first call claims its path. */
	public File getFile() {
		return file.getValue();
	}

	/** Applies transform to the current data and writes the result; completes with the new data. */
	public Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> continuation) {
		CompletableDeferred<T> ack = CompletableDeferredKt.CompletableDeferred((Job) null);
		actor.offer(new Message.Update<>(transform, ack));
		return ack.await(continuation);
	}

	/** One update, run by the actor. Its outcome goes to the update's ack, so this never throws. */
	static Object handleUpdate(SingleProcessDataStore<Object> store, Message.Update update, Continuation continuation) {
		HandleUpdateContinuation frame;
		Object result = null;
		if (continuation instanceof HandleUpdateContinuation && (((HandleUpdateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
			frame = (HandleUpdateContinuation) continuation;
			frame.label -= Integer.MIN_VALUE;
			result = frame.result;
		} else {
			frame = new HandleUpdateContinuation(store, continuation);
			frame.update = update;
		}
		Message.Update message = (Message.Update) frame.update;
		try {
			ResultKt.throwOnFailure(result);
			if (frame.label == 0 && !(store.state.getValue() instanceof DataState.Data)) {
				frame.label = 1;
				result = store.readAndInit(frame);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			if (frame.label == 1) {
				store.initApi.finish();
			}
			if (frame.label < 2) {
				frame.label = 2;
				Object current = ((DataState.Data) store.state.getValue()).value;
				result = store.transformAndWrite(frame, message.transform, current);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			message.ack.complete(result);
		} catch (Throwable e) {
			message.ack.completeExceptionally(e);
		}
		return Unit.INSTANCE;
	}

	/** Reads the file, then runs the init tasks on what was read. */
	private Object readAndInit(Continuation continuation) throws IOException {
		ObjectRef<T> data = new ObjectRef<>();
		data.element = readData();
		initApi = new SingleProcessDataStoreReadAndInitApi<>(this, data);
		return DataMigrationInitializer.Companion.runMigrations(DataMigrationInitializer.Companion, initTasks, initApi, continuation);
	}

	/** Applies transform to current; a changed value is written and becomes the state. */
	Object transformAndWrite(Continuation continuation, Function2 transform, Object current) {
		TransformAndWriteContinuation frame;
		Object updated;
		if (continuation instanceof TransformAndWriteContinuation && (((TransformAndWriteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
			frame = (TransformAndWriteContinuation) continuation;
			frame.label -= Integer.MIN_VALUE;
			updated = frame.result;
			ResultKt.throwOnFailure(updated);
		} else {
			frame = new TransformAndWriteContinuation((SingleProcessDataStore<Object>) this, continuation);
			frame.transform = transform;
			frame.current = current;
			frame.label = 1;
			updated = transform.invoke(current, frame);
			if (updated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return updated;
			}
		}
		if (!Objects.equals(frame.current, updated)) {
			writeData(updated);
			state.setValue(new DataState.Data<>((T) updated));
		}
		return updated;
	}

	/** The file's data, or the serializer's empty value when there is no file yet. */
	T readData() throws IOException {
		File file = getFile();
		try (FileInputStream in = new FileInputStream(file)) {
			return (T) serializer.readFrom(in);
		} catch (FileNotFoundException e) {
			if (file.exists()) {
				throw e;
			}
			return (T) serializer.getDefaultValue();
		}
	}

	/** Writes to a scratch file beside the store's file, then renames it over, so a reader never sees half a write. */
	void writeData(Object data) {
		File file = getFile();
		File scratch = new File(file.getPath() + ".tmp");
		try {
			File dir = file.getAbsoluteFile().getParentFile();
			if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
				throw new IOException("Unable to create the directory " + dir);
			}
			try (FileOutputStream out = new FileOutputStream(scratch)) {
				serializer.writeTo(data, new FileOutput(out));
				out.getFD().sync();
			}
			if (!scratch.renameTo(file)) {
				throw new IOException("Unable to rename " + scratch + " to " + file);
			}
		} catch (IOException e) {
			scratch.delete();
			// Passed on as it is: the caller's await sees the IOException itself.
			ResultKt.throwOnFailure(ResultKt.createFailure(e));
		}
	}

	/** The stream a serializer writes to. Closing it does nothing: the store syncs and closes the file. */
	public static final class FileOutput extends OutputStream {
		private final FileOutputStream out;

		FileOutput(FileOutputStream out) {
			this.out = out;
		}

		@Override
		public void write(int b) throws IOException {
			out.write(b);
		}

		@Override
		public void write(byte[] b, int off, int len) throws IOException {
			out.write(b, off, len);
		}

		@Override
		public void flush() throws IOException {
			out.flush();
		}
	}

	/** A request to the store's actor. */
	public abstract static class Message<T> {
		/** Change the data with transform; ack completes with the new data or the failure. */
		public static final class Update<T> extends Message<T> {
			final Function2<? super T, ? super Continuation<? super T>, ?> transform;
			public final CompletableDeferred<T> ack;

			Update(Function2<? super T, ? super Continuation<? super T>, ?> transform, CompletableDeferred<T> ack) {
				this.transform = transform;
				this.ack = ack;
			}
		}
	}
}
