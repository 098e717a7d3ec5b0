// Stand-in for the AdMob SDK's full-screen content callback (not served here; the SDK ships it
// under this package and name): clicked (a), dismissed (b), failed to show (c), shown (d).
package androidx.datastore.preferences.protobuf;

import adrequest.AdFailure;

public abstract class p {
    public void a() {
    }

    public void b() {
    }

    public void c(AdFailure failure) {
    }

    public void d() {
    }
}
