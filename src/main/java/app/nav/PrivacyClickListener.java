/*
 * Click handler that opens a fixed web page. It sends an ACTION_VIEW intent through the fragment's
 * context to whichever app handles that URI.
 */
package app.nav;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanlevio.file.manager.tool.main.nav.MainNav;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyClickListener implements View.OnClickListener {
    public final MainNav nav;

    public PrivacyClickListener(MainNav nav) {
        this.nav = nav;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        MainNav owner = nav;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Uri uri = Uri.parse("https://app-site.example/privacy/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // getContext is null once the fragment is detached. The click then throws
        // IllegalStateException instead of quietly doing nothing.
        android.content.Context host = owner.getContext();
        if (host != null) {
            androidx.core.content.ContextCompat.startActivity(host, intent, null);
            return;
        }
        throw new IllegalStateException("Fragment " + owner + " not attached to Activity");
    }
}
