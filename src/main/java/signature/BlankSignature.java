package signature;

import load.CacheKey;

/**
 * The signature of a request that sets none: one shared instance.
 */
public final class BlankSignature implements CacheKey {
    public static final BlankSignature INSTANCE = new BlankSignature();
}
