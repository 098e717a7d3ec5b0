/*
 * Shows the result screen after cleaning. setupView first sets "T_U" to true in the
 * SavedStateHandle of the nav_main back stack entry. It then sizes the status bar space, starts
 * the color animation, sets the category title from "C_T" and sets the message from "T_R_M".
 * inflateBinding builds CompleteLayout from nav_complete. onBindingReady routes the on-screen back
 * button to SwitchClickListener and the system back key to CompleteBackCallback, which is bound to
 * this fragment's lifecycle.
 */
package com.lanlevio.file.manager.tool.main.nav;

import android.graphics.Color;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.viewbinding.ViewBindings;

import app.binding.CompleteLayout;
import app.nav.BaseNav;
import app.nav.CompleteBackCallback;
import app.nav.SwitchClickListener;

import com.lanlevio.file.manager.tool.R;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.collections.CollectionsKt;

public final class CompleteNav extends BaseNav {
    @Override
    public final void setupView(ViewBinding binding) {
        CompleteLayout vb = (CompleteLayout) binding;
        // set the "T_U" flag in the saved state of the target back stack entry
        Integer destinationId = R.id.nav_main;
        if (destinationId == null) {
            Iterator iterator = CollectionsKt.reversed(NavHostFragment.findNavController(this).getCurrentBackStack().getValue()).iterator();
            if (iterator.hasNext()) {
                iterator.next();
            }
            Iterator entries = SequencesKt.asSequence(iterator).iterator();
            Object entry;
            do {
                if (!entries.hasNext()) {
                    entry = null;
                    break;
                }
                entry = entries.next();
            } while (((NavBackStackEntry) entry).getDestination() instanceof NavGraph);
            NavBackStackEntry previousEntry = (NavBackStackEntry) entry;
            if (previousEntry != null) {
                SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    savedStateHandle.set("T_U", Boolean.TRUE);
                }
            }
        } else {
            try {
                // getBackStackEntry throws IllegalArgumentException when nav_main is not on the
                // back stack. The catch only prints the trace, so the rest of setupView still
                // runs.
                SavedStateHandle savedStateHandle = NavHostFragment.findNavController(this).getBackStackEntry((int) destinationId).getSavedStateHandle();
                savedStateHandle.set("T_U", Boolean.TRUE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Space spaceBar = vb.spaceBar;
        Intrinsics.checkNotNullExpressionValue(spaceBar, "spaceBar");
        applyStatusBarHeight(spaceBar);

        int statusBarStartColor = Color.parseColor("#80FF7E7E");
        int statusBarEndColor = Color.parseColor("#808BD7E7");
        int backgroundColor1 = Color.parseColor("#80000000");
        int backgroundColor2 = Color.parseColor("#80000000");
        int backgroundColor3 = Color.parseColor("#80000000");
        int backgroundColor4 = Color.parseColor("#80000000");

        int[] statusBarColors = {statusBarStartColor, statusBarEndColor};

        int[] backgroundColors = {backgroundColor1, backgroundColor2, backgroundColor3, backgroundColor4};

        View viewAnim = vb.viewAnim;
        Intrinsics.checkNotNullExpressionValue(viewAnim, "vb.viewAnim");
        // The animator set is started here and is not stored, so this class cannot stop it.
        createColorAnimatorSet(statusBarColors, backgroundColors, viewAnim).start();

        String type = null;
        BaseBundle baseBundle = this.getArguments();
        if (baseBundle != null) {
            type = baseBundle.getString("C_T");
        }

        // The codes and titles match CleaningNav's. Without "C_T" the title stays as the layout
        // sets it, and an unknown code sets it to empty.
        if (type != null) {
            String title;
            switch (type) {
                case "T_F":
                    title = getString(R.string.files) + " " + getString(R.string.clean);
                    break;
                case "T_M":
                    title = getString(R.string.musics) + " " + getString(R.string.clean);
                    break;
                case "T_O":
                    title = getString(R.string.other) + " " + getString(R.string.clean);
                    break;
                case "T_P":
                    title = getString(R.string.photos) + " " + getString(R.string.clean);
                    break;
                case "T_V":
                    title = getString(R.string.videos) + " " + getString(R.string.clean);
                    break;
                default:
                    title = "";
                    break;
            }
            vb.tvTitle.setText(title);
        }

        BaseBundle arguments = this.getArguments();
        // Either a missing bundle or a missing "T_R_M" key shows an empty message, so setText
        // never receives null.
        String message = "";
        if (arguments != null) {
            String value = arguments.getString("T_R_M");
            if (value != null) {
                message = value;
            }
        }

        vb.tvMsg.setText(message);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.nav_complete, container, false);
        // id is updated before each lookup, so when the layout lacks a view, the exception names
        // the first missing one.
        int id = R.id.icLogo;
        AppCompatImageView icLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icLogo);
        if (icLogo != null) {
            id = R.id.icPop;
            AppCompatImageView icPop = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icPop);
            if (icPop != null) {
                id = R.id.spaceBar;
                Space spaceBar = (Space) ViewBindings.findChildViewById(view, R.id.spaceBar);
                if (spaceBar != null) {
                    id = R.id.spaceMenu;
                    Space spaceMenu = (Space) ViewBindings.findChildViewById(view, R.id.spaceMenu);
                    if (spaceMenu != null) {
                        id = R.id.tvMsg;
                        AppCompatTextView tvMsg = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMsg);
                        if (tvMsg != null) {
                            id = R.id.tvTitle;
                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (tvTitle != null) {
                                id = R.id.viewAnim;
                                View viewAnim = ViewBindings.findChildViewById(view, R.id.viewAnim);
                                if (viewAnim != null) {
                                    // The cast requires nav_complete's root to be a
                                    // ConstraintLayout, or it throws ClassCastException.
                                    return new CompleteLayout((ConstraintLayout) view, icPop, spaceBar, tvMsg, tvTitle, viewAnim);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id holds the resource ID of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingReady(ViewBinding binding) {
        CompleteLayout vb = (CompleteLayout) binding;
        // The on-screen button and the system back key are handled apart: taps go to
        // SwitchClickListener built with 0 and this fragment, and key presses go to the callback
        // below.
        vb.backButton.setOnClickListener(new SwitchClickListener(0, this));

        // The dispatcher comes from getCompactActivity(). Added last and enabled,
        // CompleteBackCallback is tried before callbacks added earlier, such as the activity's
        // empty one.
        OnBackPressedDispatcher dispatcher = getCompactActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "getCompactActivity().onBackPressedDispatcher");
        CompleteBackCallback callback = new CompleteBackCallback(vb);
        // Registered with this as owner. CompleteBackCallback receives this screen's binding.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, callback);
    }
}
