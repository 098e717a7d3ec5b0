/*
 * Hosts the compact screen. It inflates compact_main, requires its navigation_manager container,
 * shows the layout with a light status bar, and registers an enabled back callback whose action is
 * empty. While that callback is the topmost enabled one, back presses are consumed and do not
 * finish the activity. Screens registered later, such as CleaningNav and CompleteNav, are tried
 * before it.
 */
package com.lanlevio.file.manager.tool.main.compact;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.file.manager.tool.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainCompactActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // light status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        View view = getLayoutInflater().inflate(R.layout.compact_main, null, false);

        // The container is looked up only to check that it exists. If it is missing, creation
        // fails at once and the message names the resource.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.navigation_manager);
        if (fragmentContainerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.navigation_manager));
        }

        // The cast requires compact_main's root to be a ConstraintLayout; any other root type
        // throws ClassCastException here.
        setContentView((ConstraintLayout) view);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "onBackPressedDispatcher");
        // BackPressedHandler's invoke only checks its argument and returns, so the back action handed
        // to OnBackPressedDispatcherKt.addCallback here is empty.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, BackPressedHandler.INSTANCE);
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public final void onStop() {
        super.onStop();
    }
}
