package com.lanlevio.file.manager.tool.main.compact;

import e9.l_2;

import f9.j_2;
import f9.k_2;

// Consumes back presses without doing anything
public final class BackPressedHandler extends k_2 implements l_2 {

    /**
     * Holds no state, so this one shared instance can serve every registration.
     */
    public static final BackPressedHandler INSTANCE = new BackPressedHandler();

    public BackPressedHandler() {
        super(1);
    }

    @Override
    public final Object j(Object obj) {
        androidx.activity.k_2 callback = (androidx.activity.k_2) obj;
        j_2.e(callback, "$this$addCallback");
        return v8.j_2.a;
    }
}
