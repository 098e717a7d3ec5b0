package gif;

import android.graphics.Bitmap;

import load.ResourceTransformation;

/**
 * Applies a bitmap transformation to each frame of an animated drawable.
 */
public final class AnimatedDrawableTransform implements ResourceTransformation<AnimatedDrawable> {
    public final ResourceTransformation<Bitmap> frameTransformation;

    public AnimatedDrawableTransform(ResourceTransformation<Bitmap> frameTransformation) {
        this.frameTransformation = frameTransformation;
    }
}
