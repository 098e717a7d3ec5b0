/*
 * Runs the home screen: it inflates nav_main into a MainLayout, fills a two-column grid with five
 * category items, and wires the settings panel, rate, privacy and share actions. The item list and
 * its adapter are lazy and cached, so setupView and onBindingReady work on one adapter whichever
 * runs first, and the tap handler set in onBindingReady is the one the grid uses. setupView also
 * starts a color animation when at least five minutes have passed since a stored time, and
 * observes the back stack entry's "T_U" state, handing each value to AnimateOnTrue.
 */
package com.lanlevio.file.manager.tool.main.nav;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.file.manager.tool.R;

import adapter.MainItemAdapter;
import app.ads.AdStatsKeys;
import app.binding.MainLayout;
import decoration.SpaceItemDecoration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model.MainItem;
import androidx.navigation.NavBackStackEntry;
import app.nav.AnimateOnTrue;
import app.nav.BaseNav;
import app.nav.SetPanelCloseClickListener;
import app.nav.InAppReviewClickListener;
import app.nav.SetPanelOpenClickListener;
import app.nav.MotionListener;
import app.nav.NoOpClickListener;
import app.nav.PrivacyClickListener;
import app.nav.ScanDataHandler;
import nav.ShareClickListener;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

public final class MainNav extends BaseNav {
    /**
     * Built on the first getValue and cached after; the build calls getString, so the first read
     * must happen while the fragment is attached to a context, and the titles keep the language of
     * that moment.
     */
    public final Lazy items = LazyKt.lazy(new ItemsFactory());
    /**
     * Reading the adapter first reads items, so the adapter always wraps the same list instance
     * that items returns.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterFactory());

    @Override
    public final void setupView(ViewBinding binding) {
        MainLayout vb = (MainLayout) binding;
        Space spaceBar = vb.spaceBar;
        applyStatusBarHeight(spaceBar);
        MainItemAdapter adapter = (MainItemAdapter) this.adapter.getValue();
        RecyclerView rvLarge = vb.rvLarge;
        rvLarge.setAdapter(adapter);
        // Two columns, so the five items fill rows of two, two and one.
        rvLarge.setLayoutManager(new GridLayoutManager(getCompactActivity(), 2));
        // Converts dp to whole pixels with system display metrics, and the cast truncates. For
        // example, 15dp at density 2.625 gives 39.375, stored as 39. The horizontal spacing is 0dp, so
        // it is always 0 px.
        int horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, Resources.getSystem().getDisplayMetrics());
        int verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, Resources.getSystem().getDisplayMetrics());
        rvLarge.addItemDecoration(new SpaceItemDecoration(horizontalSpacing, verticalSpacing));

        // 記録された時刻から5分以上経過していればアニメーションを実行
        long now = System.currentTimeMillis();
        // useTime is read through propertyKeys[1], must hold a Number, and is compared against
        // currentTimeMillis, so it is taken as epoch milliseconds; 300000 ms is five minutes. For
        // example, a stored 1,000,000 and a now of 1,250,000 give 250,000, below the limit, so no
        // animation runs; at 1,300,000 the difference reaches 300,000 and it runs.
        if (now - ((Number) AdStatsKeys.useTime.getValue(AdStatsKeys.propertyKeys[1])).longValue() >= 300000L) {
            // Each color string is #AARRGGBB with alpha 0x80, that is 128 of 255, so every color
            // here is about half transparent.
            int[] statusBarColors = {
                    Color.parseColor("#808BD7E7"),
                    Color.parseColor("#80FF7E7E")
            };

            int[] backgroundColors = {
                    Color.parseColor("#80000000"),
                    Color.parseColor("#80000000"),
                    Color.parseColor("#80000000"),
                    Color.parseColor("#80000000")
            };

            View viewAnim = vb.viewAnim;

            // createColorAnimatorSet receives both color arrays and the target view, and the
            // returned set is started at once.
            createColorAnimatorSet(statusBarColors, backgroundColors, viewAnim).start();
        }

        // getLiveData gives the LiveData under "T_U" in handle, so repeated binds observe one
        // instance. If none is kept, a new one is made, seeded from state when the handle
        // holds "T_U", and then kept. A null entry or handle leaves trigger null, and nothing is
        // observed.
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        LiveData trigger = null;
        if (entry != null) {

            SavedStateHandle handle = entry.getSavedStateHandle();

            if (handle != null) {
                trigger = handle.getLiveData("T_U");
            }
        }

        if (trigger != null) {
            // The nav itself is the lifecycle owner, so LiveData delivers values only while it is
            // at least started and drops the observer when it is destroyed; a value already held
            // is delivered once the owner becomes active.
            AnimateOnTrue callback = new AnimateOnTrue(this);
            LiveDataObserver observer = new LiveDataObserver(callback);
            trigger.observe(this, observer);
        }
        // The version label is a fixed string set on every bind, not read from package info.
        vb.tvVersion.setText("V1.0.2");
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.nav_main, container, false);
        // The cast throws ClassCastException before any child lookup if the layout root is not a
        // ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        // id tracks the latest lookup so the message below names the first required view that is
        // missing; each branch continues only when its view was found.
        int id;

        id = R.id.ctSet;
        ConstraintLayout ctSet = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (ctSet != null) {
            id = R.id.icSet;
            AppCompatImageView icSet = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (icSet != null) {
                id = R.id.icSetClose;
                AppCompatImageView icSetClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (icSetClose != null) {
                    id = R.id.icSetLogo;
                    AppCompatImageView icSetLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (icSetLogo != null) {
                        id = R.id.llPrivacy;
                        LinearLayoutCompat llPrivacy = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                        if (llPrivacy != null) {
                            id = R.id.llRate;
                            LinearLayoutCompat llRate = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                            if (llRate != null) {
                                id = R.id.llShare;
                                LinearLayoutCompat llShare = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                if (llShare != null) {
                                    id = R.id.motionSet;
                                    MotionLayout motionSet = (MotionLayout) ViewBindings.findChildViewById(view, id);
                                    if (motionSet != null) {
                                        id = R.id.rvLarge;
                                        RecyclerView rvLarge = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                        if (rvLarge != null) {
                                            id = R.id.spaceBar;
                                            Space spaceBar = (Space) ViewBindings.findChildViewById(view, id);
                                            if (spaceBar != null) {
                                                id = R.id.spaceMenu;
                                                Space spaceMenu = (Space) ViewBindings.findChildViewById(view, id);
                                                if (spaceMenu != null) {
                                                    id = R.id.spaceSetBar;
                                                    Space spaceSetBar = (Space) ViewBindings.findChildViewById(view, id);
                                                    if (spaceSetBar != null) {
                                                        id = R.id.spaceSetMenu;
                                                        Space spaceSetMenu = (Space) ViewBindings.findChildViewById(view, id);
                                                        if (spaceSetMenu != null) {
                                                            id = R.id.tvLargeName;
                                                            AppCompatTextView tvLargeName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvLargeName != null) {
                                                                id = R.id.tvSetName;
                                                                AppCompatTextView tvSetName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvSetName != null) {
                                                                    id = R.id.tvVersion;
                                                                    AppCompatTextView tvVersion = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvVersion != null) {
                                                                        id = R.id.viewAnim;
                                                                        View viewAnim = ViewBindings.findChildViewById(view, id);
                                                                        if (viewAnim != null) {
                                                                            id = R.id.viewBg;
                                                                            View viewBg = ViewBindings.findChildViewById(view, id);
                                                                            if (viewBg != null) {
                                                                                // Reached only when every lookup above succeeded;
                                                                                // the binding takes the root and the views in its
                                                                                // constructor's own argument order.
                                                                                return new MainLayout(root, icSet, icSetClose, llPrivacy, llRate, llShare, motionSet, rvLarge, spaceBar, spaceSetBar, tvVersion, viewAnim, viewBg);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form, and throws
        // Resources.NotFoundException if the id has no resource.
        String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    @Override
    public final void onBindingReady(ViewBinding binding) {
        // Only sets listeners; each one gets vb, this or both, so it can reach the views or the
        // nav when it runs.
        MainLayout vb = (MainLayout) binding;
        {
            SetPanelOpenClickListener listener = new SetPanelOpenClickListener(vb);
            vb.icSet.setOnClickListener(listener);
        }

        {
            SetPanelCloseClickListener listener = new SetPanelCloseClickListener(vb);
            vb.icSetClose.setOnClickListener(listener);
        }

        {
            NoOpClickListener noOpClickListener = new NoOpClickListener();
            // Setting any click listener makes viewBg clickable, so taps on it are consumed there
            // and do not reach views beneath it.
            vb.viewBg.setOnClickListener(noOpClickListener);
        }

        // The same lazy adapter that setupView sets on rvLarge, so this tap handler reaches the
        // grid whichever of the two methods runs first.
        MainItemAdapter adapter = (MainItemAdapter) this.adapter.getValue();
        // 項目をタップした時の処理を登録
        ScanDataHandler itemClickListener = new ScanDataHandler(this);
        adapter.itemClickListener = itemClickListener;

        {
            MotionListener transitionListener = new MotionListener(this, vb);
            MotionLayout motionSet = vb.motionLayout;
            // addTransitionListener adds to the MotionLayout's listener list rather than replacing
            // it, so this listener is called alongside any others already added.
            motionSet.addTransitionListener(transitionListener);
        }

        {
            InAppReviewClickListener reviewClickListener = new InAppReviewClickListener(this);
            vb.llRate.setOnClickListener(reviewClickListener);
        }

        {
            PrivacyClickListener privacyClickListener = new PrivacyClickListener(this);
            vb.llPrivacy.setOnClickListener(privacyClickListener);
        }

        {
            ShareClickListener shareClickListener = new ShareClickListener(this);
            vb.llShare.setOnClickListener(shareClickListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Makes the five home items, each with an icon, a title from string resources and a type code;
     * the codes T_P, T_V, T_M, T_F and T_O are the same ones ScanResultNav matches to pick its
     * icon and title.
     */
    final class ItemsFactory extends Lambda implements Function0 {
        ItemsFactory() {
            // super(0) gives the Kotlin Lambda an arity of 0, matching Function0.
            super(0);
        }

        @Override
        public final Object invoke() {
            return kotlin.collections.CollectionsKt.arrayListOf(new MainItem[]{
                    new MainItem(
                            R.mipmap.ic_large_photo,
                            MainNav.this.getString(R.string.photos),
                            "T_P"
                    ),
                    new MainItem(
                            R.mipmap.ic_large_video,
                            MainNav.this.getString(R.string.videos),
                            "T_V"
                    ),
                    new MainItem(
                            R.mipmap.ic_large_music,
                            MainNav.this.getString(R.string.musics),
                            "T_M"
                    ),
                    new MainItem(
                            R.mipmap.ic_large_file,
                            MainNav.this.getString(R.string.files),
                            "T_F"
                    ),
                    new MainItem(
                            R.mipmap.ic_large_other,
                            MainNav.this.getString(R.string.other),
                            "T_O"
                    )
            });
        }
    }

    /**
     * Runs once, on the adapter's first read; the cast to ArrayList relies on arrayListOf
     * returning one.
     */
    final class AdapterFactory extends Lambda implements Function0 {
        AdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ArrayList itemList = (ArrayList) MainNav.this.items.getValue();
            return new MainItemAdapter(itemList);
        }
    }
}
