/*
 * Sets the static instance and then runs a one-time startup sequence built from the imported ads
 * classes. A flag check under one lock stops repeated runs. The rest of the setup runs under a
 * second lock and finishes on one of three paths: a task on ma0.a, a task on ma0.b, or d(this) on
 * the calling thread. Which path runs depends on flag values read at runtime.
 */
package com.lanlevio.file.manager.tool;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.j10;
import com.google.android.gms.internal.ads.ma0;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.ua0;
import com.google.android.gms.internal.ads.vs;

import p5.r;
import p5.r2_2;
import p5.s2_2;
import p5.t2_2;
import p5.u2_2;

public final class ManagerAPP extends Application {

    public static Application instance;

    @Override
    public final void onCreate() {
        // instance is assigned before super.onCreate, so anything reached from there on already
        // sees this Application.
        instance = this;
        super.onCreate();

        u2_2 settingManager = u2_2.b();

        // If c or d is already true, the method returns before any setup. Otherwise c is set while
        // holding lock a, so only one caller gets past this check.
        synchronized (settingManager.a) {
            if (settingManager.c || settingManager.d) {
                return;
            }
            settingManager.c = true;
        }
        synchronized (settingManager.e) {
            try {
                // A RemoteException from any of these four steps is only logged. mr.b(this) and
                // the thread choice still run afterwards.
                settingManager.a(this);
                settingManager.f.N3(new t2_2(settingManager));
                settingManager.f.V0(new j10());
                settingManager.g.getClass();
            } catch (RemoteException e) {
                ua0.h("MobileAdsSettingManager initialization failed", e);
            }
            mr.b(this);

            // Both conditions must be true to take a branch, and A8 is read again for each branch
            // test. When neither branch matches, the else runs d(this) synchronously.
            if (((Boolean) vs.a.d()).booleanValue() && ((Boolean) r.d.c.a(mr.A8)).booleanValue()) {
                ua0.b("Initializing on bg thread");
                ma0.a.execute(new r2_2(settingManager, this));
            } else if (((Boolean) vs.b.d()).booleanValue() && ((Boolean) r.d.c.a(mr.A8)).booleanValue()) {
                ma0.b.execute(new s2_2(settingManager, this));
            } else {
                ua0.b("Initializing on calling thread");
                settingManager.d(this);
            }
        }
    }
}
