/*
 * Runs one of several small ad-related jobs on whatever thread executes it, chosen by taskId, with
 * payload cast to the type that job expects. The typed constructors fix the id: an xr payload
 * gives the no-op job 2, and an ls0 payload gives job 3 behind a weak reference. The general
 * constructor takes both values explicitly, and any id outside 0 to 4 falls to the logging-setup
 * job.
 */
package app.ads2;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.gy1;
import com.google.android.gms.internal.ads.j50;
import com.google.android.gms.internal.ads.ky1;
import com.google.android.gms.internal.ads.ls0;
import com.google.android.gms.internal.ads.m21;
import com.google.android.gms.internal.ads.mt0;
import com.google.android.gms.internal.ads.qa;
import com.google.android.gms.internal.ads.u72;
import com.google.android.gms.internal.ads.ua0;
import com.google.android.gms.internal.ads.xr;

import java.lang.ref.WeakReference;

import adclient.AdManagerRemote;
import adclient.AdViewDelegate;
import adcore.AdServices;
import adsapi.AdViewBase;
import logging.LoggingSetup;

public final class TaskRunner implements Runnable {
    final public int taskId;
    final public Object payload;

    public TaskRunner(xr payload) {
        this.taskId = 2;
        this.payload = payload;
    }

    public TaskRunner(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    public TaskRunner(ls0 payload) {
        this.taskId = 3;
        // Held weakly so a queued runner does not keep the target alive.
        this.payload = new WeakReference<>(payload);
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                PayloadHolder holder = (PayloadHolder) payload;
                // Fails fast with NullPointerException on a null holder.
                holder.getClass();
                AdServices.instance.dispatcher.dispatch(holder.payload);
                return;
            case 1:
                AdViewBase adView = (AdViewBase) payload;
                try {
                    AdViewDelegate delegate = adView.delegate;
                    delegate.getClass();
                    try {
                        AdManagerRemote remote = delegate.remote;
                        // A delegate without a remote connection is skipped silently; remote
                        // failures are logged, not rethrown.
                        if (remote != null) {
                            remote.resume();
                        }
                    } catch (RemoteException e) {
                        ua0.i("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e2) {
                    // An IllegalStateException from the delegate is reported through j50 under the
                    // BaseAdView.resume label instead of propagating.
                    j50.a(adView.getContext()).c("BaseAdView.resume", e2);
                }

                return;
            case 2:
                // Nothing to run for this task.
                break;
            case 3:
                WeakReference weakReference = (WeakReference) payload;
                mt0 target = (ls0) weakReference.get();
                // Null once the target has been garbage-collected, in which case the job does
                // nothing.
                if (target != null) {
                    target.e0(u72.j);
                }
                return;
            case 4:
                m21 source = (m21) payload;
                source.getClass();
                qa qaTask = new qa(3, source);
                // The work is handed to source's own executor, so run returns without waiting for
                // it.
                source.c.execute(qaTask);
                return;
            default:
                // Any other id lands here, negative ones included; it builds a gy1 from a fresh
                // ky1 config and publishes it through setup.result after logging that logging is
                // disabled.
                LoggingSetup setup = (LoggingSetup) payload;
                ky1 logConfig = new ky1();
                Log.d("GASS", "Clearcut logging disabled");
                gy1 logResult = new gy1(logConfig);
                setup.result.set(logResult);
                return;
        }
    }
}
