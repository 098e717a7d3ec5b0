/*
 * Under Robolectric's SDK, checks that SdkAwareFactory.SdkVersion.sdkInt equals
 * Build.VERSION.SDK_INT, that this SDK is 34 or newer, and that defaultPlatformRandom then returns
 * a PlatformThreadLocalRandom.
 */
package app.compat;

import static org.junit.Assert.*;

import android.os.Build;

import kotlin.random.jdk8.PlatformThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkAwareFactoryTest {

    @Test
    public void runningSdkGetsThePlatformRandom() {
        assertEquals(Integer.valueOf(Build.VERSION.SDK_INT), SdkAwareFactory.SdkVersion.sdkInt);
        assertTrue(Build.VERSION.SDK_INT >= 34);
        assertTrue(new SdkAwareFactory().defaultPlatformRandom() instanceof PlatformThreadLocalRandom);
    }
}
