package bitmap;

import android.graphics.Bitmap;

import load.ResourceTransformation;

/**
 * A transformation of decoded bitmaps.
 */
public interface BitmapTransform extends ResourceTransformation<Bitmap> {
}
