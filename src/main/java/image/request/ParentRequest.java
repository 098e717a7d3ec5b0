package image.request;

/**
 * Coordinates child requests: it decides which child may set the image or tell of its status, and
 * children report their success and failure to it.
 */
public interface ParentRequest {

    boolean canSetImage(ImageRequest request);

    boolean canNotifyStatusChanged(ImageRequest request);

    boolean canNotifyCleared(ImageRequest request);

    void onRequestSuccess(ImageRequest request);

    void onRequestFailed(ImageRequest request);

    /** The topmost parent, this one when it has no parent. */
    ParentRequest getRoot();
}
