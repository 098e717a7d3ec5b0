/*
 * Click listener whose onClick does nothing, though setting it still makes the view clickable.
 */
package app.nav;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
    }
}
