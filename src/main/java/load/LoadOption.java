package load;

/**
 * The key of one load setting whose value has type T.
 */
public final class LoadOption<T> {
}
