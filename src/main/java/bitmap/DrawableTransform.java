package bitmap;

import android.graphics.Bitmap;

import load.ResourceTransformation;

/**
 * Applies a bitmap transformation to drawables that wrap a bitmap; isRequired tells whether a
 * drawable that cannot be transformed is an error. It stands for any Drawable class, so it is
 * used raw.
 */
@SuppressWarnings("rawtypes")
public final class DrawableTransform implements ResourceTransformation {
    public final ResourceTransformation<Bitmap> wrapped;
    public final boolean isRequired;

    public DrawableTransform(ResourceTransformation<Bitmap> wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }
}
