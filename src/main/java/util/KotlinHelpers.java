/*
 * Static helpers: arrayListOf copies an array into a new, growable ArrayList that is separate from
 * the array, and createFailure wraps a Throwable in a Result.Failure typed only as Object.
 */
package util;

import java.util.ArrayList;
import java.util.Arrays;

import lang.Result;

/** Small helpers for the app's Kotlin-shaped Java. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }
}
