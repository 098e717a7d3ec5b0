/*
 * A suspend lambda taking two arguments. invoke builds a fresh copy bound to the same key, default
 * and ref, then runs it. invokeSuspend reads the value under the key's name into ref, and the
 * caller reads ref.element once the block has run.
 */
package app.ads;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import prefs.PreferenceSet;

/**
 * Suspend block that reads one stored value into ref, which keeps the default when nothing is
 * stored under the key.
 */
public final class PreferenceReadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferenceSet.Key<Object> key;
    public final Object defaultValue;
    public final Ref.ObjectRef<Object> ref;

    /**
     * Arity 2 matches Function2; completion is the continuation resumed when the block ends.
     */
    public PreferenceReadTask(PreferenceSet.Key<Object> key, Object defaultValue, Ref.ObjectRef<Object> ref, Continuation<? super PreferenceReadTask> completion) {
        super(2, (Continuation) completion);
        this.key = key;
        this.defaultValue = defaultValue;
        this.ref = ref;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, but all of them share one ref, so every run writes to
        // the same place.
        return (Continuation) new PreferenceReadTask(key, defaultValue, ref, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreferenceReadTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as result before any read is done.
        ResultKt.throwOnFailure(result);
        // Only key.name is carried into the DataStore key, so two PreferenceSet keys with the same
        // name read the same entry.
        ref.element = ReadDataFlowKt.readData(new Preferences.Key<>(key.name), defaultValue);
        return Unit.INSTANCE;
    }
}
