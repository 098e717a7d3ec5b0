package cache;

/**
 * Which forms of a loaded resource are kept in the disk cache.
 */
public final class CacheStrategy {
    /** Keeps what suits the source: the data for remote sources, the resource for local ones. */
    public static final CacheStrategy DEFAULT = new CacheStrategy();
}
