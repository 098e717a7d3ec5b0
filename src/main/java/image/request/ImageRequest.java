package image.request;

/**
 * One image load that can be started, paused and cleared, and asked about its state.
 */
public interface ImageRequest {

    void begin();

    void clear();

    void pause();

    boolean isRunning();

    /** True once the load has succeeded. */
    boolean isComplete();

    boolean isCleared();

    /** True when any resource, including a placeholder, has been set. */
    boolean isAnyResourceSet();

    /** True when other would load the same thing in the same way. */
    boolean isEquivalentTo(ImageRequest other);
}
