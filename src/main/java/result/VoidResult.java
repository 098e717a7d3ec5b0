package result;

/** The result of a callback that gives back nothing. */
public final class VoidResult {
}
