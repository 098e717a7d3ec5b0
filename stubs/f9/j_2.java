// Stand-in under the name the files call for the Kotlin runtime's checks: each member hands on
// to kotlin.jvm.internal.Intrinsics (a areEqual, d checkNotNullExpressionValue,
// e checkNotNullParameter, i stringPlus).
package f9;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String i(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
