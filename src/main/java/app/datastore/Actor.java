package app.datastore;

import java.util.concurrent.atomic.AtomicInteger;

import channels.MessageQueue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

/**
 * Handles the messages offered to it one at a time, in order, in a coroutine of the given scope.
 * Once the scope is cancelled it takes no further message from the queue; the store's ErrorHandler
 * then fails what is left.
 */
public final class Actor<T> {
	public final MessageQueue<T> queue = new MessageQueue<>();
	private final AtomicInteger pending = new AtomicInteger();
	private final CoroutineScope scope;
	private final Function2<? super T, ? super Continuation<? super Unit>, ?> consume;

	Actor(CoroutineScope scope, Function2<? super T, ? super Continuation<? super Unit>, ?> consume) {
		this.scope = scope;
		this.consume = consume;
	}

	void offer(T message) {
		queue.send(message);
		// Only the offer that finds no message pending starts a consumer; it runs until none is left.
		if (pending.getAndIncrement() == 0) {
			BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, done) -> drain(done));
		}
	}

	@SuppressWarnings("unchecked")
	private Object drain(Continuation<? super Unit> done) {
		do {
			JobKt.ensureActive(done.getContext());
			Object result = consume.invoke((T) queue.poll(), next(done));
			if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return result;
			}
		} while (pending.decrementAndGet() != 0);
		return Unit.INSTANCE;
	}

	/** Where a suspended message resumes: the loop goes on with the next one. */
	private Continuation<Object> next(Continuation<? super Unit> done) {
		return new Continuation<Object>() {
			@Override
			public CoroutineContext getContext() {
				return done.getContext();
			}

			@Override
			public void resumeWith(Object ignored) {
				Object result;
				try {
					result = pending.decrementAndGet() != 0 ? drain(done) : Unit.INSTANCE;
				} catch (Throwable e) {
					result = ResultKt.createFailure(e);
				}
				if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					done.resumeWith(result);
				}
			}
		};
	}
}
