/*
 * Suspend block that speeds up the launcher progress animation once it runs. It retargets the
 * shared animator so the bar finishes in 200 ms, from the last recorded width to the full track
 * width. The float reference it reads is the same one the launcher setup gives to the animator's
 * update listener.
 */
package app.nav;

import android.animation.ValueAnimator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.lanlevio.file.manager.tool.main.nav.LauncherNav$initLayout$1$1", f = "LauncherNav.kt", l = {}, m = "invokeSuspend")
public final class LauncherAnimationCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ValueAnimator animator;
    public final Ref.FloatRef currentWidth;
    public final int targetWidth;

    public LauncherAnimationCoroutine(ValueAnimator animator, Ref.FloatRef currentWidth, int targetWidth, Continuation<? super LauncherAnimationCoroutine> completion) {
        super(1, (Continuation) completion);
        this.animator = animator;
        this.currentWidth = currentWidth;
        this.targetWidth = targetWidth;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation completion = (Continuation) o;
        // Each call builds a copy bound to the supplied continuation and runs that copy's body at
        // once with Unit.
        return new LauncherAnimationCoroutine(animator, currentWidth, this.targetWidth, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        // Finish the progress quickly from its current position
        ValueAnimator animator = this.animator;
        animator.pause();
        animator.setDuration(200L);
        // For example, with the bar at 300 of a 1000 pixel track, the animation now runs from 300
        // to 1000 over 200 ms.
        animator.setFloatValues(currentWidth.element, this.targetWidth);
        animator.start();
        return Unit.INSTANCE;
    }
}
