/*
 * Holds fluent image-load options: size multiplier, error, placeholder and fallback drawables or
 * ids, disk caching, priority, override size, signature, theme, option values and per-class
 * transformations. Each setter records the field it set as a bit in flags, so apply merges another
 * option object by copying only the fields that object set and then ORing in its bits. When
 * cloneRequired is true, every mutator works on a fresh clone instead of this object, and
 * assertNotLocked throws once locked is set. equals and hashCode cover the option values but not
 * flags, locked, cloneRequired, hardwareConfigDisallowed or transformationsEmpty.
 */
package image.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmap.BitmapTransform;
import bitmap.DownsampleMode;
import bitmap.DrawableTransform;

import cache.CacheStrategy;

import com.bumptech.glide.Priority;

import gif.AnimatedDrawable;
import gif.AnimatedDrawableTransform;

import load.CacheKey;
import load.LoadOption;
import load.OptionSet;
import load.ResourceTransformation;

import signature.BlankSignature;
import signature.ObjectSignature;

import support.HashUtils;
import support.HashedArrayMap;

import util.Checks;

public abstract class ImageLoadOptions<T extends ImageLoadOptions<T>> implements Cloneable {
   public boolean locked;
   public Resources.Theme theme;
   public boolean cloneRequired;
   public boolean onlyRetainPixels;
   public boolean isTransformed;
   public boolean hardwareConfigDisallowed;
   /**
    * The bits are 2 size multiplier, 4 disk cache, 8 priority, 16/32 error drawable/id, 64/128
    * placeholder drawable/id, 256 animation, 512 override size, 1024 signature, 2048
    * transformations, 4096 resource class, 8192/16384 fallback drawable/id, 32768 theme,
    * 65536/131072 transformation allowed/required, 262144 onlyRetainPixels, 524288 isTransformed
    * and 0x100000 hardware config.
    */
   public int flags;
   public Drawable errorDrawable;
   public int errorId;
   public Drawable placeholderDrawable;
   public int placeholderId;
   public boolean transformationRequired;
   public Drawable fallbackDrawable;
   public int fallbackId;
   public float sizeMultiplier;
   public CacheStrategy diskCacheStrategy;
   public Priority priority;
   public boolean animationEnabled;
   public int overrideHeight;
   public int overrideWidth;
   public CacheKey signature;
   public boolean transformationAllowed;
   public OptionSet options;
   public HashedArrayMap transformations;
   public Class<?> resourceClass;
   public boolean transformationsEmpty;

   public ImageLoadOptions() {
      this.sizeMultiplier = 1.0F;
      this.diskCacheStrategy = CacheStrategy.DEFAULT;
      this.priority = Priority.NORMAL;
      this.animationEnabled = true;
      // Both override dimensions stay -1 until setOverrideSize or apply sets them.
      this.overrideHeight = -1;
      this.overrideWidth = -1;
      this.signature = BlankSignature.INSTANCE;
      this.transformationAllowed = true;
      this.options = new OptionSet();
      this.transformations = new HashedArrayMap<>();
      this.resourceClass = Object.class;
      this.transformationsEmpty = true;
   }

   /**
    * The result is true if any bit of flag is present. For example, isFlagSet(0x204, 4) is true
    * and isFlagSet(0x204, 8) is false.
    */
   public static boolean isFlagSet(int value, int flag) {
      return (value & flag) != 0;
   }

   public final void assertNotLocked() {
      if (this.locked) {
         throw new IllegalStateException("You cannot modify locked T, consider clone()");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ImageLoadOptions) {
         ImageLoadOptions<?> o = (ImageLoadOptions<?>) other;
         // Drawables, signature and theme may be null on either side, so they are compared
         // null-safely.
         if (Float.compare(o.sizeMultiplier, this.sizeMultiplier) == 0 && this.errorId == o.errorId && HashUtils.bothNullOrEqual(this.errorDrawable, o.errorDrawable) && this.placeholderId == o.placeholderId && HashUtils.bothNullOrEqual(this.placeholderDrawable, o.placeholderDrawable) && this.fallbackId == o.fallbackId && HashUtils.bothNullOrEqual(this.fallbackDrawable, o.fallbackDrawable) && this.animationEnabled == o.animationEnabled && this.overrideHeight == o.overrideHeight && this.overrideWidth == o.overrideWidth && this.transformationRequired == o.transformationRequired && this.transformationAllowed == o.transformationAllowed && this.onlyRetainPixels == o.onlyRetainPixels && this.isTransformed == o.isTransformed && this.diskCacheStrategy.equals(o.diskCacheStrategy) && this.priority == o.priority && this.options.equals(o.options) && this.transformations.equals(o.transformations) && this.resourceClass.equals(o.resourceClass) && HashUtils.bothNullOrEqual(this.signature, o.signature) && HashUtils.bothNullOrEqual(this.theme, o.theme)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The seed is (bits + 17 * 31) * 31 + errorId. Each following field multiplies the running
      // result by 31 before adding its own hash or 0/1.
      int result = (Float.floatToIntBits(this.sizeMultiplier) + 527) * 31 + this.errorId;
      result = HashUtils.combineHash(result, this.errorDrawable) * 31 + this.placeholderId;
      result = HashUtils.combineHash(result, this.placeholderDrawable) * 31 + this.fallbackId;
      result = HashUtils.combineHash(result, this.fallbackDrawable) * 31 + (this.animationEnabled ? 1 : 0);
      result = result * 31 + this.overrideHeight;
      result = result * 31 + this.overrideWidth;
      result = result * 31 + (this.transformationRequired ? 1 : 0);
      result = result * 31 + (this.transformationAllowed ? 1 : 0);
      result = result * 31 + (this.onlyRetainPixels ? 1 : 0);
      result = result * 31 + (this.isTransformed ? 1 : 0);
      return HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(result, this.diskCacheStrategy), this.priority), this.options), this.transformations), this.resourceClass), this.signature), this.theme);
   }

   public final ImageLoadOptions disallowHardwareConfig() {
      if (this.cloneRequired) {
         // The clone has cloneRequired set to false, so the recursive call changes the clone
         // directly and leaves this object as it was.
         return this.clone().disallowHardwareConfig();
      } else {
         this.hardwareConfigDisallowed = true;
         // 0x100000 equals 1048576, the bit that apply checks before copying
         // hardwareConfigDisallowed.
         this.flags |= 0x100000;
         this.assertNotLocked();
         return this;
      }
   }

   public final ImageLoadOptions downsample(DownsampleMode strategy, BitmapTransform transformation) {
      if (this.cloneRequired) {
         return this.clone().downsample(strategy, transformation);
      } else {
         Checks.checkNotNull(strategy);
         this.setOption(DownsampleMode.OPTION, strategy);
         // The transformation is registered as not required, so this path never sets
         // transformationRequired.
         return this.transform(transformation, false);
      }
   }

   public final ImageLoadOptions dontAnimate() {
      if (this.cloneRequired) {
         return this.clone().dontAnimate();
      } else {
         this.animationEnabled = false;
         this.flags |= 256;
         this.assertNotLocked();
         return this;
      }
   }

   /**
    * Fields are copied only where other's matching bit is set, so fields that other leaves at
    * their defaults do not overwrite this object's values.
    */
   public T apply(ImageLoadOptions<?> other) {
      if (this.cloneRequired) {
         return this.clone().apply(other);
      }

      if (isFlagSet(other.flags, 2)) {
         this.sizeMultiplier = other.sizeMultiplier;
      }

      if (isFlagSet(other.flags, 262144)) {
         this.onlyRetainPixels = other.onlyRetainPixels;
      }

      if (isFlagSet(other.flags, 1048576)) {
         this.hardwareConfigDisallowed = other.hardwareConfigDisallowed;
      }

      if (isFlagSet(other.flags, 4)) {
         this.diskCacheStrategy = other.diskCacheStrategy;
      }

      if (isFlagSet(other.flags, 8)) {
         this.priority = other.priority;
      }

      // A drawable and an id are exclusive. Taking the error drawable zeroes errorId and clears
      // bit 32, and the id branch below does the reverse with bit 16; placeholder and fallback
      // follow the same pattern.
      if (isFlagSet(other.flags, 16)) {
         this.errorDrawable = other.errorDrawable;
         this.errorId = 0;
         this.flags &= -33;
      }

      if (isFlagSet(other.flags, 32)) {
         this.errorId = other.errorId;
         this.errorDrawable = null;
         this.flags &= -17;
      }

      if (isFlagSet(other.flags, 64)) {
         this.placeholderDrawable = other.placeholderDrawable;
         this.placeholderId = 0;
         this.flags &= -129;
      }

      if (isFlagSet(other.flags, 128)) {
         this.placeholderId = other.placeholderId;
         this.placeholderDrawable = null;
         this.flags &= -65;
      }

      if (isFlagSet(other.flags, 256)) {
         this.animationEnabled = other.animationEnabled;
      }

      // Width and height travel together under the single bit 512.
      if (isFlagSet(other.flags, 512)) {
         this.overrideWidth = other.overrideWidth;
         this.overrideHeight = other.overrideHeight;
      }

      if (isFlagSet(other.flags, 1024)) {
         this.signature = other.signature;
      }

      if (isFlagSet(other.flags, 4096)) {
         this.resourceClass = other.resourceClass;
      }

      if (isFlagSet(other.flags, 8192)) {
         this.fallbackDrawable = other.fallbackDrawable;
         this.fallbackId = 0;
         this.flags &= -16385;
      }

      if (isFlagSet(other.flags, 16384)) {
         this.fallbackId = other.fallbackId;
         this.fallbackDrawable = null;
         this.flags &= -8193;
      }

      if (isFlagSet(other.flags, 32768)) {
         this.theme = other.theme;
      }

      if (isFlagSet(other.flags, 65536)) {
         this.transformationAllowed = other.transformationAllowed;
      }

      if (isFlagSet(other.flags, 131072)) {
         this.transformationRequired = other.transformationRequired;
      }

      if (isFlagSet(other.flags, 2048)) {
         // putAll overlays other's transformations: an entry for the same resource class is
         // replaced, and all other entries are kept.
         this.transformations.putAll(other.transformations);
         this.transformationsEmpty = other.transformationsEmpty;
      }

      if (isFlagSet(other.flags, 524288)) {
         this.isTransformed = other.isTransformed;
      }

      // If transformations end up disallowed, every transformation is dropped. The masks -2049 and
      // -131073 clear bits 2048 and 131072.
      if (!this.transformationAllowed) {
         this.transformations.clear();
         this.flags &= -2049;
         this.transformationRequired = false;
         this.flags &= -131073;
         this.transformationsEmpty = true;
      }

      // The OR keeps this object's own bits. Option values from other replace those with the same
      // key whether or not a flag bit is set.
      this.flags |= other.flags;
      this.options.values.putAll(other.options.values);
      this.assertNotLocked();
      return (T) this;
   }

   @Override
   public T clone() {
      try {
         // super.clone copies fields shallowly. The options and transformation maps are rebuilt so
         // later changes to the copy leave this object's maps untouched, while drawables, theme
         // and signature stay shared.
         ImageLoadOptions<T> copy = (ImageLoadOptions<T>) super.clone();
         OptionSet copiedOptions = new OptionSet();
         copy.options = copiedOptions;
         copiedOptions.values.putAll(this.options.values);
         copy.transformations = new HashedArrayMap<>();
         copy.transformations.putAll(this.transformations);
         copy.locked = false;
         copy.cloneRequired = false;
         return (T) copy;
      } catch (CloneNotSupportedException e) {
         // This cannot happen, because the class implements Cloneable.
         throw new RuntimeException(e);
      }
   }

   public final T setDiskCacheStrategy(CacheStrategy strategy) {
      if (this.cloneRequired) {
         return this.clone().setDiskCacheStrategy(strategy);
      } else {
         Checks.checkNotNull(strategy);
         this.diskCacheStrategy = strategy;
         this.flags |= 4;
         this.assertNotLocked();
         return (T) this;
      }
   }

   public final T setResourceClass(Class<?> resourceClass) {
      if (this.cloneRequired) {
         return this.clone().setResourceClass(resourceClass);
      } else {
         this.resourceClass = resourceClass;
         this.flags |= 4096;
         this.assertNotLocked();
         return (T) this;
      }
   }

   public final ImageLoadOptions setSignature(ObjectSignature signature) {
      if (this.cloneRequired) {
         return clone().setSignature(signature);
      } else {
         this.signature = signature;
         this.flags |= 1024;
         this.assertNotLocked();
         return this;
      }
   }

   public final ImageLoadOptions lowPriority() {
      if (this.cloneRequired) {
         return clone().lowPriority();
      } else {
         this.priority = Priority.LOW;
         this.flags |= 8;
         this.assertNotLocked();
         return this;
      }
   }

   /**
    * The same bitmap transformation is registered for Bitmap and wrapped for Drawable,
    * BitmapDrawable and AnimatedDrawable, so it applies whichever of these resource types is
    * decoded.
    */
   public final T transform(ResourceTransformation<Bitmap> transformation, boolean isRequired) {
      if (this.cloneRequired) {
         return this.clone().transform(transformation, isRequired);
      } else {
         DrawableTransform drawableTransform = new DrawableTransform(transformation, isRequired);
         this.addTransformation(Bitmap.class, transformation, isRequired);
         this.addTransformation(Drawable.class, drawableTransform, isRequired);
         this.addTransformation(BitmapDrawable.class, drawableTransform, isRequired);
         this.addTransformation(AnimatedDrawable.class, new AnimatedDrawableTransform(transformation), isRequired);
         this.assertNotLocked();
         return (T) this;
      }
   }

   /**
    * No flags bit is set here, but apply still copies all option values.
    */
   public final <Y> T setOption(LoadOption<Y> option, Y value) {
      if (this.cloneRequired) {
         return this.clone().setOption(option, value);
      } else {
         Checks.checkNotNull(option);
         Checks.checkNotNull(value);
         this.options.values.put(option, value);
         this.assertNotLocked();
         return (T) this;
      }
   }

   public final T setOverrideSize(int width, int height) {
      if (this.cloneRequired) {
         return this.clone().setOverrideSize(width, height);
      } else {
         this.overrideWidth = width;
         this.overrideHeight = height;
         this.flags |= 512;
         this.assertNotLocked();
         return (T) this;
      }
   }

   public final T setPlaceholder(int placeholderId) {
      if (this.cloneRequired) {
         return this.clone().setPlaceholder(placeholderId);
      } else {
         this.placeholderId = placeholderId;
         this.flags |= 128;
         this.placeholderDrawable = null;
         // -65 clears bit 64, the placeholder-drawable bit, because the id now takes precedence.
         this.flags &= -65;
         this.assertNotLocked();
         return (T) this;
      }
   }

   public final <Y> T addTransformation(Class<Y> resourceClass, ResourceTransformation<Y> transformation, boolean isRequired) {
      if (this.cloneRequired) {
         return this.clone().addTransformation(resourceClass, transformation, isRequired);
      } else {
         Checks.checkNotNull(transformation);
         this.transformations.put(resourceClass, transformation);
         this.flags |= 2048;
         // Setting allowed and bit 65536 here means a later apply from these options re-enables
         // transformations on the target.
         this.transformationAllowed = true;
         this.flags |= 65536;
         this.transformationsEmpty = false;
         // A required transformation sets bit 131072. A later non-required call never clears it,
         // so required stays set once any required transformation was added.
         if (isRequired) {
            this.flags |= 131072;
            this.transformationRequired = true;
         }

         this.assertNotLocked();
         return (T) this;
      }
   }
}
