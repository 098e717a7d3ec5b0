// Stand-in under the name the screens call for the view-binding lookup helper: c finds a child
// view by id, handing on to androidx.viewbinding.ViewBindings.findChildViewById.
package androidx.lifecycle;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class t0_2 {
    private t0_2() {
    }

    public static View c(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
