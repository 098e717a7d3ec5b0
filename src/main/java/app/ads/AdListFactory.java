/*
 * Lambda that returns a new empty ArrayList on each call; its single INSTANCE seeds AdListHolder's
 * lazy list.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class AdListFactory extends Lambda implements Function0 {
    public static final AdListFactory INSTANCE = new AdListFactory();

    public AdListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }
}
