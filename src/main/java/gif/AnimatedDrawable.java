package gif;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that plays the frames of an animated image.
 */
public abstract class AnimatedDrawable extends Drawable implements Animatable {
}
