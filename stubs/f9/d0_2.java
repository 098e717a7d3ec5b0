// Stand-in under the name the files call for Kotlin runtime helpers: b launches a coroutine
// (kotlinx.coroutines.BuildersKt.launch; a null context is the empty one, the start is the
// default) and d gives an error's stack trace as text (kotlin.ExceptionsKt.stackTraceToString).
package f9;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d0_2 {
    private d0_2() {
    }

    public static Job b(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static String d(Throwable error) {
        return ExceptionsKt.stackTraceToString(error);
    }
}
