/*
 * Plain JUnit tests of AdHolder showing through a recording wr1.Adapter. The version flag mr.v0 is
 * set to 5 before each test and put back afterwards. show builds an ad1 whose c.k holds the
 * adapter version, wraps the adapter in wr1 and cb1, and calls i on a new AdHolder. The tests
 * expect versions at or above the flag to reach Z2 with the context and lower versions to reach
 * j1. A RemoteException from either method must come back as the cause of a wv0.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.cb1;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.wr1;
import com.google.android.gms.internal.ads.wv0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import adclient.ClientConfig;
import remote.RemoteWrapper;

public class AdHolderTest {
    private final Context context = new ContextWrapper(null);
    private final List<Object> shown = new ArrayList<>();
    private RemoteException failure;
    private Object savedVersion;

    /**
     * Each method throws failure when a test has set it and otherwise records what it received, so
     * one adapter serves both tests.
     */
    private final wr1.Adapter adapter = new wr1.Adapter() {
        @Override
        public void j1() throws RemoteException {
            if (failure != null) throw failure;
            shown.add("no context");
        }

        @Override
        public void Z2(RemoteWrapper<?> wrapped) throws RemoteException {
            if (failure != null) throw failure;
            shown.add(wrapped.value);
        }
    };

    @Before
    public void setVersion() {
        // Map.put returns the previous value, which is kept so restoreVersion can put it back for
        // later tests.
        savedVersion = ClientConfig.instance.flags.put(mr.v0, 5);
    }

    @After
    public void restoreVersion() {
        ClientConfig.instance.flags.put(mr.v0, savedVersion);
    }

    private void show(int adapterVersion) throws wv0 {
        ad1 config = new ad1();
        config.c.k = adapterVersion;
        new AdHolder(config, new cb1(new wr1(adapter))).i(true, context, null);
    }

    @Test
    public void showUsesContextFormFromConfiguredVersion() throws wv0 {
        show(5);
        show(6);
        // The calls run in this order, so index 2 in shown is the version-4 call.
        show(4);
        assertEquals(3, shown.size());
        assertSame(context, shown.get(0));
        assertSame(context, shown.get(1));
        assertEquals("no context", shown.get(2));
    }

    @Test
    public void adapterFailureIsWrappedInWv0() {
        failure = new RemoteException("adapter gone");
        // Versions 4 and 5 cover both adapter methods, so failures from both j1 and Z2 are
        // checked.
        for (int version : new int[] {4, 5}) {
            try {
                show(version);
                fail("no wv0 at version " + version);
            } catch (wv0 e) {
                assertSame(failure, e.getCause());
            }
        }
    }
}
