package app.datastore;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Brings the data read from the file up to date before the store uses it.
 */
public final class DataMigrationInitializer {
	public static final Companion Companion = new Companion();

	private DataMigrationInitializer() {
	}

	public static final class Companion {

		/**
		 * Runs the init tasks one after the other, each with the api, in list order. A task that
		 * fails stops the rest. Resumes through a RunMigrationsContinuation.
		 */
		@SuppressWarnings({"rawtypes", "unchecked"})
		public static Object runMigrations(Companion companion, List<? extends MessageHandler<?>> tasks, UpdateApi<?> api, Continuation continuation) {
			RunMigrationsContinuation frame;
			if (continuation instanceof RunMigrationsContinuation && (((RunMigrationsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
				frame = (RunMigrationsContinuation) continuation;
				frame.label -= Integer.MIN_VALUE;
				ResultKt.throwOnFailure(frame.result);
			} else {
				frame = new RunMigrationsContinuation(companion, continuation);
				// Each task is bound to the api here, so a resume needs only the iterator.
				List<Function1<Continuation, Object>> pending = new ArrayList<>();
				for (MessageHandler<?> task : tasks) {
					pending.add(c -> task.run(api, c));
				}
				frame.pendingIterator = pending.iterator();
				frame.label = 1;
			}
			while (frame.pendingIterator.hasNext()) {
				Object result = ((Function1<Continuation, Object>) frame.pendingIterator.next()).invoke(frame);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			return Unit.INSTANCE;
		}
	}
}
