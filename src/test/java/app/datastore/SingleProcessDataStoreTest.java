/*
 * Tests SingleProcessDataStore over a properties file. Every store runs on one single-thread
 * dispatcher plus its own Job, and the helpers turn updateData into blocking calls through
 * runBlocking. put builds a copying transform, while putLater completes its value from a task
 * queued on the store thread, so the transform must suspend for the store to continue. The tests
 * cover two stores on one file, a failed job becoming the store's state, writes reaching disk, an
 * init task adding to what a later store reads, and how queued updates fail when the scope's job
 * ends.
 */
package app.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CancellationException;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadPoolDispatcherKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import prefs.PreferenceData;

// Under Robolectric: kotlinx.coroutines probes android.os.Build, which fails outside it and would
// then stay broken for the Robolectric tests that share this JVM.
@RunWith(RobolectricTestRunner.class)
public class SingleProcessDataStoreTest {
	/** One thread for every store here, so a transform that hands work to it must suspend. */
	private static final ExecutorCoroutineDispatcher STORE = ThreadPoolDispatcherKt.newSingleThreadContext("store");

	/** Keeps the values as a properties file. */
	private static final FileStorage<PreferenceData> PROPERTIES = new FileStorage<PreferenceData>() {
		@Override
		public PreferenceData getDefaultValue() {
			// An empty map means a store on a missing file starts with no keys, as the second
			// test's first write to dir/prefs shows.
			return new PreferenceData(Collections.emptyMap());
		}

		@Override
		public PreferenceData readFrom(FileInputStream in) {
			Properties p = new Properties();
			try {
				p.load(in);
			} catch (IOException e) {
				// readFrom declares no checked exception, so a read failure is rethrown unchecked.
				throw new UncheckedIOException(e);
			}
			// Properties is a Map of Object to Object, and the raw cast lets its string pairs be
			// compared with the maps built by data.
			return new PreferenceData((Map) p);
		}

		@Override
		public Unit writeTo(Object t, SingleProcessDataStore.FileOutput out) throws IOException {
			Properties p = new Properties();
			p.putAll(((PreferenceData) t).values);
			p.store(out, null);
			out.close();
			return Unit.INSTANCE;
		}
	};

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Each store runs on the shared STORE thread within its own job, so completing or failing that
	 * job ends the store.
	 */
	private static SingleProcessDataStore<PreferenceData> store(File file, Job job, MessageHandler<PreferenceData>... initTasks) {
		List<MessageHandler<PreferenceData>> tasks = Arrays.asList(initTasks);
		return new SingleProcessDataStore<>(() -> file, PROPERTIES, tasks, CoroutineScopeKt.CoroutineScope(STORE.plus(job)));
	}

	private static Object block(Function1<Continuation, Object> body) throws InterruptedException {
		// Blocks the caller until body finishes. body receives the coroutine's continuation, so
		// Java code can call suspend functions such as updateData and join directly.
		return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> body.invoke(c));
	}

	private static PreferenceData update(SingleProcessDataStore<PreferenceData> store, Function2<PreferenceData, Continuation<? super PreferenceData>, Object> transform) throws InterruptedException {
		return (PreferenceData) block(c -> store.updateData(transform, c));
	}

	private static Function2<PreferenceData, Continuation<? super PreferenceData>, Object> put(String key, String value) {
		return (current, c) -> {
			// The transform copies current first, so the store's current value is not changed in
			// place and a separate object is returned.
			Map<String, Object> values = new HashMap<>(current.values);
			values.put(key, value);
			return new PreferenceData(values);
		};
	}

	/** Like put, but the transform suspends: its value comes only once it has freed the store's thread. */
	private static Function2<PreferenceData, Continuation<? super PreferenceData>, Object> putLater(String key, String value) {
		return (current, c) -> {
			CompletableDeferred<PreferenceData> gate = CompletableDeferredKt.CompletableDeferred((Job) null);
			// If the transform waited here without suspending, the single STORE thread could never
			// run this task and the update would hang.
			STORE.dispatch(EmptyCoroutineContext.INSTANCE, () -> gate.complete((PreferenceData) put(key, value).invoke(current, c)));
			return gate.await(c);
		};
	}

	private static PreferenceData data(String... keysAndValues) {
		Map<String, Object> values = new HashMap<>();
		// Keys sit at even indexes and values at odd ones, and an odd count throws
		// ArrayIndexOutOfBoundsException at the last key.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			values.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return new PreferenceData(values);
	}

	private static PreferenceData readFile(File file) throws IOException {
		// Reads the file without any store, so the assertions see what actually reached disk.
		try (FileInputStream in = new FileInputStream(file)) {
			return PROPERTIES.readFrom(in);
		}
	}

	@Test
	public void secondStoreOnAFileFailsUntilTheFirstEndsAndItsFailureBecomesItsState() throws Exception {
		File file = new File(tmp.getRoot(), "prefs");
		CompletableJob first = JobKt.Job((Job) null);
		SingleProcessDataStore<PreferenceData> a = store(file, first);
		update(a, put("n", "1"));
		SingleProcessDataStore<PreferenceData> b = store(file, JobKt.Job((Job) null));
		try {
			update(b, (current, c) -> current);
			fail("two active stores on one file");
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("multiple DataStores active"));
		}

		IOException cause = new IOException("disk gone");
		// Failing a's job with cause should end a and free the file. join returns normally even
		// though the job failed.
		first.completeExceptionally(cause);
		block(first::join);

		// The test expects a's final state to hold the same exception object that ended its job.
		assertSame(cause, ((ExceptionState<?>) a.state.getValue()).finalException);
		// b now works and reads n=1 back from the file that a wrote.
		assertEquals(data("n", "1"), update(b, (current, c) -> current));
	}

	@Test
	public void suspendingUpdateIsWrittenAndTheNextStoreReadsItBackThroughItsInitTask() throws Exception {
		// The parent folder dir does not exist yet, but the write below is still expected to
		// succeed and land in the file.
		File file = new File(tmp.getRoot(), "dir/prefs");
		CompletableJob first = JobKt.Job((Job) null);
		SingleProcessDataStore<PreferenceData> a = store(file, first);
		PreferenceData written = update(a, putLater("n", "2"));
		assertEquals(data("n", "2"), written);
		assertEquals(written, readFile(file));
		first.complete();
		block(first::join);

		// b's init task adds m=1 through the same suspending path. Its first read already holds
		// n=2 from disk and m=1, and the file has both.
		SingleProcessDataStore<PreferenceData> b = store(file, JobKt.Job((Job) null), (api, c) -> api.updateData(putLater("m", "1"), c));
		assertEquals(data("n", "2", "m", "1"), update(b, (current, c) -> current));
		assertEquals(data("n", "2", "m", "1"), readFile(file));
		assertEquals(data("n", "2", "m", "1", "k", "3"), update(b, put("k", "3")));
		assertEquals(data("n", "2", "m", "1", "k", "3"), readFile(file));
	}

	@Test
	public void onCloseQueuedUpdatesFailWithTheCauseOrACancellation() throws Exception {
		CompletableJob job = JobKt.Job((Job) null);
		SingleProcessDataStore<PreferenceData> store = store(new File(tmp.getRoot(), "prefs"), job);
		CompletableDeferred<PreferenceData> never = CompletableDeferredKt.CompletableDeferred((Job) null);
		Deferred<?>[] calls = new Deferred<?>[3];
		for (int i = 0; i < 3; i++) {
			// The first update holds the actor, so the others stay queued.
			Function2<PreferenceData, Continuation<? super PreferenceData>, Object> transform = i == 0 ? (current, c) -> never.await(c) : put("n", "" + i);
			// Unconfined dispatch runs each call on this thread up to its first suspension, so all
			// three calls reach the store before the job fails. GlobalScope keeps the calls
			// outside job, so their failures come from the store and not from a parent cancelling
			// them.
			calls[i] = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, (scope, c) -> store.updateData(transform, c));
		}
		job.completeExceptionally(new IOException("disk gone"));
		for (Deferred<?> call : calls) {
			block(call::join);
		}
		// Only the queued calls 1 and 2 are checked, and each should fail with the job's
		// IOException itself.
		for (int i = 1; i < 3; i++) {
			Throwable e = calls[i].getCompletionExceptionOrNull();
			assertTrue(String.valueOf(e), e instanceof IOException && "disk gone".equals(e.getMessage()));
		}

		SingleProcessDataStore<PreferenceData> other = store(new File(tmp.getRoot(), "other"), JobKt.Job((Job) null));
		// An Update is pushed into the actor's queue by hand, and then ErrorHandler is called
		// directly with a null cause. With no cause, the test expects the queued ack to fail with
		// a CancellationException.
		SingleProcessDataStore.Message.Update<PreferenceData> update = new SingleProcessDataStore.Message.Update<>(put("n", "1"), CompletableDeferredKt.CompletableDeferred((Job) null));
		other.actor.queue.send(update);
		new ErrorHandler(new FileCleanupHandler((SingleProcessDataStore) other), other.actor).invoke(null);
		assertTrue(update.ack.getCompletionExceptionOrNull() instanceof CancellationException);
	}
}
