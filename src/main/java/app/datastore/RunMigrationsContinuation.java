/*
 * On resume, invokeSuspend saves the outcome, flags label and re-enters runMigrations with this
 * frame and null arguments, so the call continues from the saved fields instead of its parameters.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

/**
 * Holds the state runMigrations needs between suspensions: the tasks still to run and the label.
 */
@DebugMetadata(c = "androidx.datastore.core.DataMigrationInitializer$Companion", f = "DataMigrationInitializer.kt", l = {42, 57}, m = "runMigrations")
public final class RunMigrationsContinuation<T> extends ContinuationImpl {
    // Iterator over the remaining tasks; tasks it has already yielded are not returned again after
    // a resume.
    public Iterator pendingIterator;
    public Object result;
    public int label;
    public final DataMigrationInitializer.Companion companion;

    public RunMigrationsContinuation(DataMigrationInitializer.Companion companion, Continuation<? super RunMigrationsContinuation> continuation) {
        super((Continuation) continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return DataMigrationInitializer.Companion.runMigrations(this.companion, null, null, this);
    }
}
