/*
 * On click, sends a plain-text share of a store link built from this app's own package name.
 */
package nav;

import android.content.Intent;
import android.view.View;

import com.lanlevio.file.manager.tool.main.nav.MainNav;

/** Shares the app: a chooser over an ACTION_SEND of the app's store link. */
public final class ShareClickListener implements View.OnClickListener {
    public final MainNav nav;

    public ShareClickListener(MainNav nav) {
        this.nav = nav;
    }

    @Override
    public final void onClick(View view) {
        // The package name is read at click time; requireContext throws IllegalStateException if
        // the fragment is detached.
        String link = "https://play.google.com/store/apps/details?id=" + nav.requireContext().getPackageName();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, link);
        // A null title gives the chooser its default heading.
        nav.startActivity(Intent.createChooser(send, null));
    }
}
