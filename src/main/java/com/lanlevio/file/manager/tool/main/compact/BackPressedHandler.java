/*
 * Supplies a back-press action with an empty body. invoke casts its argument to
 * OnBackPressedCallback, checks that it is not null, and returns Unit without touching the
 * callback.
 */
package com.lanlevio.file.manager.tool.main.compact;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Consumes back presses without doing anything
public final class BackPressedHandler extends Lambda implements Function1 {

    public static final BackPressedHandler INSTANCE = new BackPressedHandler();

    public BackPressedHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an OnBackPressedCallback fails here with ClassCastException,
        // before the null check runs.
        androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        return kotlin.Unit.INSTANCE;
    }
}
