package signature;

import load.CacheKey;

/**
 * A signature made from any object; two are equal when their objects are equal.
 */
public final class ObjectSignature implements CacheKey {
    public final Object object;

    public ObjectSignature(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectSignature && object.equals(((ObjectSignature) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
