/*
 * Plain unit tests of ImageLoadOptions' merge, equality, cloning and locking, through a minimal
 * concrete subclass. Fields and flag bits are set directly to show several rules: apply copies
 * only fields whose bit is set in the other options, and a disallowed transformation clears the
 * merged ones. A clone is deep and can be changed, and a locked instance throws only after the
 * change is written.
 */
package image.request;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.StateListDrawable;

import com.bumptech.glide.Priority;

import org.junit.Test;

import bitmap.BitmapTransform;
import load.LoadOption;
import load.ResourceTransformation;

public class ImageLoadOptionsTest {
    /**
     * The self-referencing type parameter makes the builder methods return Options.
     */
    static final class Options extends ImageLoadOptions<Options> {}

    static final LoadOption<String> OPTION = new LoadOption<>();
    final BitmapTransform transform = new BitmapTransform() {};

    @Test
    public void applyCopiesOnlyTheFieldsSetInOther() {
        Options target = new Options().setOverrideSize(10, 20);
        target.placeholderDrawable = new StateListDrawable();
        // Bit 64 set on the target is cleared by the merge, together with the placeholder
        // drawable, when the other options bring a placeholder id.
        target.flags |= 64;
        target.addTransformation(Object.class, new ResourceTransformation<Object>() {}, false);

        Options other = new Options().setPlaceholder(7).setOption(OPTION, "v");
        other.lowPriority();
        other.transform(transform, true);
        // Set without its flag bit, so apply keeps the target's 1.0.
        other.sizeMultiplier = 0.5f; // no bit set: not copied

        Options result = target.apply(other);

        assertSame(target, result);
        assertEquals(7, target.placeholderId);
        assertNull(target.placeholderDrawable);
        assertEquals(0, target.flags & 64);
        assertEquals(Priority.LOW, target.priority);
        assertEquals(1.0f, target.sizeMultiplier, 0f);
        assertEquals(10, target.overrideWidth);
        assertEquals(20, target.overrideHeight);
        assertEquals("v", target.options.values.get(OPTION));
        // transform adds four entries, one keyed by Bitmap, and the target's Object entry makes 5.
        assertEquals(5, target.transformations.size());
        assertSame(transform, target.transformations.get(Bitmap.class));
        assertTrue(target.transformationRequired);

        Options same = target.clone();
        // The copy's flags are zeroed, yet it stays equal with the same hash, so flags are not
        // compared. dontAnimate does change a compared field.
        same.flags = 0;
        assertEquals(same, target);
        assertEquals(same.hashCode(), target.hashCode());
        same.dontAnimate();
        assertNotEquals(same, target);
    }

    @Test
    public void disallowedTransformationsClearTheMerged() {
        Options target = new Options().transform(transform, true);
        Options other = new Options();
        other.transformationAllowed = false;
        // Bit 65536 marks transformationAllowed as set in the other options, so its false is
        // copied. That clears the merged map, the required flag and bits 2048 and 131072.
        other.flags |= 65536;

        target.apply(other);

        assertTrue(target.transformations.isEmpty());
        assertFalse(target.transformationRequired);
        assertTrue(target.transformationsEmpty);
        assertEquals(0, target.flags & (2048 | 131072));
    }

    @Test
    public void cloneIsDeepAndUnlocked() {
        Options original = new Options().transform(transform, false).setOption(OPTION, "a");
        original.locked = true;

        // A copy of a locked instance accepts changes without throwing, and the original's option,
        // its four transformations and its width of -1 stay untouched.
        Options copy = original.clone();
        assertEquals(original, copy);
        copy.setOption(OPTION, "b").setOverrideSize(1, 1).setResourceClass(String.class);
        copy.transformations.clear();

        assertEquals("a", original.options.values.get(OPTION));
        assertEquals(4, original.transformations.size());
        assertEquals(-1, original.overrideWidth);

        original.locked = false;
        // With cloneRequired set, the setter works on a new clone and returns it, leaving the
        // original unchanged.
        original.cloneRequired = true;
        Options changed = original.setOverrideSize(3, 4);
        assertNotSame(original, changed);
        assertEquals(3, changed.overrideWidth);
        assertEquals(-1, original.overrideWidth);
    }

    @Test
    public void lockedInstanceThrowsAfterTheChange() {
        Options options = new Options();
        options.locked = true;

        assertThrows(IllegalStateException.class, () -> options.setOverrideSize(5, 6));
        // The width was written before the lock check threw, so a caught exception leaves the
        // instance modified.
        assertEquals(5, options.overrideWidth);
        assertThrows(IllegalStateException.class, () -> options.apply(new Options().setPlaceholder(1)));
    }
}
