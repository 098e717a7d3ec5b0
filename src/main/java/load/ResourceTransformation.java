package load;

/**
 * A change applied to a loaded resource of type T; request options keep one per resource class.
 */
public interface ResourceTransformation<T> {
}
