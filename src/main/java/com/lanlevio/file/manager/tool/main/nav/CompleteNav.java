package com.lanlevio.file.manager.tool.main.nav;

import android.graphics.Color;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.p;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.t0_2;

import app.binding.CompleteLayout;
import app.nav.BaseNav;
import app.nav.ScanBackCallback;
import app.nav.SwitchClickListener;

import com.lanlevio.file.manager.tool.R;

import e2.a_2;

import f9.j_2;

import java.util.Iterator;

import l9.h_2;

import n1.f_2;
import n1.s_2;

import p0.g_2;

import w8.i_2;

public final class CompleteNav extends BaseNav {

    public static final int INITIAL_STATE = 0;

    @Override
    public final void setupView(a_2 binding) {
        CompleteLayout vb = (CompleteLayout) binding;
        // set the "T_U" flag in the saved state of the target back stack entry
        Integer destinationId = R.id.nav_main;
        if (destinationId == null) {
            Iterator iterator = i_2.y(g_2.f(this).g_3).iterator();
            if (iterator.hasNext()) {
                iterator.next();
            }
            Iterator entries = h_2.p(iterator).iterator();
            Object entry;
            do {
                if (!entries.hasNext()) {
                    entry = null;
                    break;
                }
                entry = entries.next();
            } while (((f_2) entry).j instanceof s_2);
            f_2 previousEntry = (f_2) entry;
            if (previousEntry != null) {
                f0_2 savedStateHandle = (f0_2) previousEntry.t.getValue();
                if (savedStateHandle != null) {
                    savedStateHandle.b(Boolean.TRUE, "T_U");
                }
            }
        } else {
            // Any exception here, including one from a null handle, is printed and ignored, and
            // the rest of the screen still sets up.
            try {
                f0_2 savedStateHandle = (f0_2) g_2.f(this).e(destinationId).t.getValue();
                savedStateHandle.b(Boolean.TRUE, "T_U");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Space spaceBar = vb.spaceBar;
        j_2.d(spaceBar, "spaceBar");
        applyStatusBarHeight(spaceBar);

        // Same half-opacity ARGB values as CleaningNav. Change both together to keep the two
        // screens matching.
        int tlGradientStart = Color.parseColor("#80FF7E7E");
        int tlGradientEnd = Color.parseColor("#808BD7E7");
        int trGradientStart = Color.parseColor("#80000000");
        int trGradientEnd = Color.parseColor("#80000000");
        int brGradientStart = Color.parseColor("#80000000");
        int brGradientEnd = Color.parseColor("#80000000");

        int[] outerColors = {tlGradientStart, tlGradientEnd};

        int[] innerColors = {trGradientStart, trGradientEnd, brGradientStart, brGradientEnd};

        View viewAnim = ((CompleteLayout) getVb()).viewAnim;
        j_2.d(viewAnim, "vb.viewAnim");
        createColorAnimatorSet(outerColors, innerColors, viewAnim).start();

        String data = null;
        BaseBundle baseBundle = this.n;
        if (baseBundle != null) {
            data = baseBundle.getString("C_T");
        }

        // Same key-to-title mapping as CleaningNav. An unknown key gives an empty title, and a
        // missing "C_T" leaves the title untouched.
        if (data != null) {
            String tittle;
            switch (data) {
                case "T_F":
                    tittle = o(R.string.files) + " " + o(R.string.clean);
                    break;
                case "T_M":
                    tittle = o(R.string.musics) + " " + o(R.string.clean);
                    break;
                case "T_O":
                    tittle = o(R.string.other) + " " + o(R.string.clean);
                    break;
                case "T_P":
                    tittle = o(R.string.photos) + " " + o(R.string.clean);
                    break;
                case "T_V":
                    tittle = o(R.string.videos) + " " + o(R.string.clean);
                    break;
                default:
                    tittle = "";
                    break;
            }
            vb.tvTitle.setText(tittle);
        }

        // Missing arguments or a missing "T_R_M" set an empty message, which replaces any text
        // already shown.
        BaseBundle arguments = this.n;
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
    public final a_2 inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.nav_complete, container, false);
        // id tracks the current lookup, so the exception names the first missing view. icLogo and
        // spaceMenu must exist even though CompleteLayout does not keep them.
        int id = R.id.icLogo;
        AppCompatImageView icLogo = (AppCompatImageView) t0_2.c(view, R.id.icLogo);
        if (icLogo != null) {
            id = R.id.icPop;
            AppCompatImageView icPop = (AppCompatImageView) t0_2.c(view, R.id.icPop);
            if (icPop != null) {
                id = R.id.spaceBar;
                Space spaceBar = (Space) t0_2.c(view, R.id.spaceBar);
                if (spaceBar != null) {
                    id = R.id.spaceMenu;
                    Space spaceMenu = (Space) t0_2.c(view, R.id.spaceMenu);
                    if (spaceMenu != null) {
                        id = R.id.tvMsg;
                        AppCompatTextView tvMsg = (AppCompatTextView) t0_2.c(view, R.id.tvMsg);
                        if (tvMsg != null) {
                            id = R.id.tvTitle;
                            AppCompatTextView tvTitle = (AppCompatTextView) t0_2.c(view, R.id.tvTitle);
                            if (tvTitle != null) {
                                id = R.id.viewAnim;
                                View viewAnim = t0_2.c(view, R.id.viewAnim);
                                if (viewAnim != null) {
                                    return new CompleteLayout((ConstraintLayout) view, icPop, spaceBar, tvMsg, tvTitle, viewAnim);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingReady(a_2 binding) {
        CompleteLayout vb = (CompleteLayout) binding;
        vb.icPop.setOnClickListener(new SwitchClickListener(0, this));

        OnBackPressedDispatcher dispatcher = getCompactActivity().p_2;
        j_2.d(dispatcher, "getCompactActivity().onBackPressedDispatcher");
        ScanBackCallback callback = new ScanBackCallback(vb);
        // Registered with this as owner. ScanBackCallback receives this screen's binding.
        p.a(dispatcher, this, true, callback);
    }
}
