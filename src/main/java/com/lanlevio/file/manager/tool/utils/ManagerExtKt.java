/*
 * Builds a ValueAnimator over the given values and ties its teardown to a LifecycleOwner. Neither
 * helper starts the animator, so the caller configures and starts it. The only lifecycle event
 * that does anything is destroy: it strips all listeners and then cancels the animator. The
 * observer stays registered on the lifecycle after that.
 */
package com.lanlevio.file.manager.tool.utils;

import android.animation.ValueAnimator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ManagerExtKt {
    /**
     * Works like animateIntWithLifecycle but animates floats, for example 0 to 360 for a rotation.
     */
    public static final ValueAnimator animateFloatWithLifecycle(LifecycleOwner owner, float... values) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        // Arrays.copyOf passes ValueAnimator its own copy, so later changes to the caller's array
        // do not affect the animation.
        ValueAnimator anim = ValueAnimator.ofFloat(Arrays.copyOf(values, values.length));
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onCreate(LifecycleOwner lifecycleOwner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onDestroy(LifecycleOwner lifecycleOwner) {
                // Listeners are removed before cancel so that the cancel and end callbacks cancel
                // would send reach none of them, and no update listener touches views after
                // destroy.
                anim.removeAllListeners();
                anim.removeAllUpdateListeners();
                anim.cancel();
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onPause(LifecycleOwner lifecycleOwner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onResume(LifecycleOwner lifecycleOwner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onStart(LifecycleOwner lifecycleOwner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onStop(LifecycleOwner lifecycleOwner) {
            }
        });
        // ValueAnimator.ofFloat returns a new animator, so this check passes and the caller gets
        // the same instance the observer will cancel.
        Intrinsics.checkNotNullExpressionValue(anim, "anim");
        return anim;
    }

    public static final ValueAnimator animateIntWithLifecycle(LifecycleOwner owner, int... values) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(values, "values");
        // For example, values 0 and 100 step the animated value through the integers from 0 to 100
        // over the caller's duration.
        ValueAnimator anim = ValueAnimator.ofInt(Arrays.copyOf(values, values.length));
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onCreate(LifecycleOwner lifecycleOwner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onDestroy(LifecycleOwner lifecycleOwner) {
                // The same order as the float helper: with the listeners gone, cancel does not run
                // an end listener for a destroyed owner.
                anim.removeAllListeners();
                anim.removeAllUpdateListeners();
                anim.cancel();
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onPause(LifecycleOwner lifecycleOwner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onResume(LifecycleOwner lifecycleOwner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onStart(LifecycleOwner lifecycleOwner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onStop(LifecycleOwner lifecycleOwner) {
            }
        });
        Intrinsics.checkNotNullExpressionValue(anim, "anim");
        return anim;
    }
}
