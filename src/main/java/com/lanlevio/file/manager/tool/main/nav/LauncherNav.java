/*
 * Builds the launcher screen's view binding from nav_launcher and, once the binding is set up,
 * asks the ad loader to retry and schedules a SwitchRunnable on the progress background view.
 * inflateBinding checks each required child in turn and fails fast with the missing view's
 * resource name. setupView casts its binding to LauncherLayout, so it expects the object that
 * inflateBinding returns.
 */
package com.lanlevio.file.manager.tool.main.nav;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevio.file.manager.tool.R;

import app.ads.AdConfigs;
import app.binding.LauncherLayout;
import app.nav.BaseNav;
import app.nav.SwitchRunnable;

public final class LauncherNav extends BaseNav {
    @Override
    public final void setupView(ViewBinding binding) {
        LauncherLayout vb = (LauncherLayout) binding;
        AdConfigs.loader.retry();
        // View.post queues the runnable on the UI thread, so it runs after this method returns
        // rather than inline; if viewProgressBg is not attached yet, the runnable waits until it
        // is.
        vb.viewProgressBg.post(new SwitchRunnable(vb, 0, this));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.nav_launcher, container, false);
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // reports that exact view.
        int id;

        id = R.id.flProgress;
        FrameLayout flProgress = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flProgress != null) {
            id = R.id.icTitle;
            AppCompatImageView icTitle = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (icTitle != null) {
                id = R.id.tvProgress;
                AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvProgress != null) {
                    id = R.id.viewProgress;
                    View viewProgress = ViewBindings.findChildViewById(view, id);
                    if (viewProgress != null) {
                        id = R.id.viewProgressBg;
                        View viewProgressBg = ViewBindings.findChildViewById(view, id);
                        if (viewProgressBg != null) {
                            return new LauncherLayout((ConstraintLayout) view, flProgress, tvProgress, viewProgress, viewProgressBg);
                        }
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }
}
