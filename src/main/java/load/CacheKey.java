package load;

/**
 * Identifies a load in the caches; keys are compared with equals.
 */
public interface CacheKey {
}
