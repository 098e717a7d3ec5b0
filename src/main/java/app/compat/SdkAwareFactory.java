package app.compat;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SdkAwareFactory extends kotlin.internal.PlatformImplementations {

    @Override
    public final Random defaultPlatformRandom() {
        Integer sdkInt = SdkVersion.sdkInt;
        // Only a known SDK version below 34 gets the fallback implementation
        if (sdkInt != null && sdkInt.intValue() < 34) {
            return new FallbackThreadLocalRandom();
        }
        return new kotlin.random.jdk8.PlatformThreadLocalRandom();
    }

    /**
     * Reads SDK_INT by reflection so this class loads even without android.os.Build. A failed
     * lookup, a non-Integer value, or a value of zero or less leaves sdkInt null, and then
     * defaultPlatformRandom() returns PlatformThreadLocalRandom.
     */
    public static final class SdkVersion {

        public static final Integer sdkInt;

        static {
            Integer result = null;
            Integer value = null;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    value = (Integer) obj;
                }
            } catch (Throwable ignored) {
            }

            if (value != null && value.intValue() > 0) {
                result = value;
            }
            sdkInt = result;
        }
    }
}
