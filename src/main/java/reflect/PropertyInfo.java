package reflect;

/** A named property that a stored value belongs to. */
public interface PropertyInfo<T> {
    String getName();
}
