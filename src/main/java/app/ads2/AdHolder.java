/*
 * Adapts one pair of untyped references to several callback interfaces, so a single object can act
 * as a load callback, a receiver hook, a success and failure pair, or an interstitial show action.
 * Each interface method casts holder and extra to the type it expects, so which methods may safely
 * be called depends on what the constructor stored.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.c90;
import com.google.android.gms.internal.ads.cb1;
import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.kr1;
import com.google.android.gms.internal.ads.lb0;
import com.google.android.gms.internal.ads.lr0;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.s91;
import com.google.android.gms.internal.ads.ua0;
import com.google.android.gms.internal.ads.w20;
import com.google.android.gms.internal.ads.wr1;
import com.google.android.gms.internal.ads.wv0;
import com.google.android.gms.internal.ads.xg0;
import com.google.android.gms.internal.ads.xv0;
import com.google.android.gms.internal.ads.xv1;
import com.google.android.gms.internal.ads.z52;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import adclient.ClientConfig;
import adclient.ClientHandle;
import adsapi.AdStatus;
import mediation.LoadCallback;
import remote.RemoteWrapper;

public class AdHolder implements LoadCallback, c90, z52, xv0 {
    public final Object holder;
    public final Object extra;

    public AdHolder(Object holder, Object extra) {
        this.holder = holder;
        this.extra = extra;
    }

    public AdHolder(Object holder, Object extra, int kind) {
        this.holder = holder;
        this.extra = extra;
    }

    public AdHolder(s91 extra, AdCallback holder) {
        this.extra = extra;
        this.holder = holder;
    }

    /**
     * Kind 6 pairs a fresh xv1 with a ClientHandle built over that same instance, so both fields
     * share it; every other kind gets an empty concurrent map and a counter starting at zero.
     */
    public AdHolder(int kind) {
        switch (kind) {
            case 6:
                xv1 inner = new xv1();
                holder = inner;
                extra = new ClientHandle(5, inner);
                break;

            default:
                holder = new ConcurrentHashMap();
                extra = new AtomicInteger(0);
                break;

        }
    }

    @Override
    public final void onResult(AdStatus status) {
        // Converts the status to its remote form and hands it to holder as a w20; a
        // RemoteException is logged and swallowed, so the caller sees no failure.
        try {
            ((w20) holder).a(status.toRemote());
        } catch (RemoteException e) {
            ua0.e("", e);
        }
    }

    @Override
    public final void f(xg0 receiver) {
        // Expects extra to be a Bundle and holder a String; other contents fail with
        // ClassCastException.
        receiver.y3((Bundle) extra, "am", (String) holder);
    }

    @Override
    public final void g(Object obj) {

        ((lb0) holder).e(obj);
    }

    @Override
    public final void q(Throwable th) {
        ((kb0) extra).p();
    }

    @Override
    public final void i(boolean enabled, Context context, lr0 callback)
            throws wv0 {
        // Requires holder to be an ad1 and extra a cb1 whose b is a wr1.
        ad1 adConfig = (ad1) holder;
        cb1 adapterHolder = (cb1) extra;
        // Fails with NullPointerException on a null config before the adapter is touched.
        adConfig.getClass();
        // Throwables from either show call are wrapped in kr1, then caught below, logged and
        // rethrown as wv0 carrying the original cause.
        try {
            ((wr1) adapterHolder.b).b(enabled);

            // Below the configured version the adapter is shown without a context.
            if (adConfig.c.k < ((
                    Integer) ClientConfig.instance.flags.get(mr.v0))) {
                wr1 adapter = (wr1) adapterHolder.b;
                try {
                    adapter.a.j1();
                } catch (Throwable th) {

                    throw new kr1(th);
                }
            } else {
                wr1 adapter = (wr1) adapterHolder.b;
                try {
                    // The context reaches the adapter wrapped in a RemoteWrapper rather than
                    // directly.
                    adapter.a.Z2(new RemoteWrapper<>(context));
                } catch (Throwable th) {

                    throw new kr1(th);
                }
            }
        } catch (kr1 e) {
            ua0.f("Cannot show interstitial.");
            throw new wv0(e.getCause());
        }
    }
}
