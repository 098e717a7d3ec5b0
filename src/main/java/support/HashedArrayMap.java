package support;

import androidx.collection.SimpleArrayMap;

/**
 * A small map, compared and hashed by its entries.
 */
public final class HashedArrayMap<K, V> extends SimpleArrayMap<K, V> {
}
