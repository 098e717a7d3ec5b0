/*
 * Shows the cleaning progress screen for one file category and starts the deletion work. setupView
 * reads the category code from the "C_T" argument and sums the sizes of the selected items in
 * FileListStore. It then runs three animations: the size counting down over 4 s, an endless spin,
 * and a percent from 0 to 100 over 4 s. Finally it launches DeleteLargeFileCoroutine with the
 * lazily created FileScanViewModel. inflateBinding builds CleaningLayout from nav_cleaning, and
 * onBindingReady wires the back button and a lifecycle-bound back callback. Without "C_T", only
 * the status bar spacing and the color animation run.
 */
package com.lanlevio.file.manager.tool.main.nav;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Space;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdStatsKeys;
import app.binding.CleaningLayout;
import app.model.ScanItem;
import app.nav.BaseNav;
import app.nav.CleaningAnimationEndListener;
import app.nav.CleaningBackCallback;
import app.nav.CleaningBackClickListener;
import app.nav.FileSizeAnimatorListener;
import app.nav.PercentAnimatorListener;
import app.nav.RotationAnimatorListener;
import app.scan.DeleteLargeFileCoroutine;
import app.scan.FileListStore;
import app.scan.FileScanViewModel;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.utils.ManagerExtKt;
import kotlinx.coroutines.SupervisorKt;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.Dispatchers;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.CoroutineStart;

public final class CleaningNav extends BaseNav {
    /**
     * Nothing is created until setupView calls getValue. The three lambdas below supply the store,
     * the creation extras and the factory.
     */
    public final Lazy viewModel;

    /**
     * The view model comes from this instance's own store. When this is a
     * HasDefaultViewModelProviderFactory, it supplies the extras and the factory. Otherwise
     * CreationExtras.Empty and this fragment's own default factory are used.
     */
    public CleaningNav() {
        // NONE skips synchronization. The owner is simply this fragment, so this lazy only defers
        // the cast.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FileScanViewModel.class), () -> {
            // The store is taken from this fragment, not from its activity, so the view model
            // lives as long as this fragment does.
            ViewModelStore store = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
        }, () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory defaultsOwner = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
            }
            CreationExtras extras = defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : null;
            // A null from getDefaultViewModelCreationExtras is also replaced by Empty, so the
            // extras handed on are never null.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }, () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory = defaultsOwner != null ? defaultsOwner.getDefaultViewModelProviderFactory() : null;
            if (factory == null) {
                factory = this.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
        });
    }

    @Override
    public final void setupView(ViewBinding binding) {
        CleaningLayout vb = (CleaningLayout) binding;
        // Records the current epoch milliseconds under the second entry (index 1) of propertyKeys
        // in useTime, before any view work.
        AdStatsKeys.useTime.setValue(AdStatsKeys.propertyKeys[1], Long.valueOf(System.currentTimeMillis()));

        Space spaceBar = vb.spaceBar;
        Intrinsics.checkNotNullExpressionValue(spaceBar, "spaceBar");
        applyStatusBarHeight(spaceBar);

        // These are ARGB strings. The leading 80 is alpha 128 of 255, about half opacity. All four
        // background colors are half-transparent black. CompleteNav uses the same values.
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
        // The animator set is started at once and is not stored, so nothing in this class can stop
        // or cancel it later.
        createColorAnimatorSet(statusBarColors, backgroundColors, viewAnim).start();

        String type = null;
        BaseBundle baseBundle = this.getArguments();
        if (baseBundle != null) {
            // A missing bundle or key leaves type null. The whole block below is then skipped: the
            // title stays as the layout sets it, and no animation or deletion starts.
            type = baseBundle.getString("C_T");
        }

        if (type != null) {
            String title;
            // A switch on a String compares with equals, so a code must match exactly. An unknown
            // code gets an empty title but still runs the animations and the deletion job.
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
            // The unchecked cast assumes the store holds an ArrayList of ScanItem. A null value
            // skips the filter and leaves the total at 0.
            Object value = FileListStore.getFileList().getValue();
            ArrayList<ScanItem> fileList = (ArrayList<ScanItem>) value;

            ArrayList<ScanItem> selectedItems = null;
            if (fileList != null) {
                selectedItems = new ArrayList<>();
                for (ScanItem item : fileList) {
                    if (item.selected) {
                        selectedItems.add(item);
                    }
                }
            }
            // total size of the selected items
            long size = 0L;
            // Example: selected items of size 1000 and 2500 give 3500. With no list or nothing
            // selected, size stays 0 and the size animation runs from 0 to 0.
            if (selectedItems != null) {
                Iterator<ScanItem> it = selectedItems.iterator();
                while (it.hasNext()) {
                    size += it.next().size;
                }
            }

            // The long total is widened to float for the start value, so totals above 16 777 216
            // are rounded to the nearest float. The end listener gets the original long.
            ValueAnimator sizeAnimator = ManagerExtKt.animateFloatWithLifecycle(this, size, 0.0F);
            sizeAnimator.setDuration(4000L);
            // The size display counts down from the total to 0 over 4000 ms.
            // CleaningAnimationEndListener receives this fragment and the exact total for use when
            // the animation ends.
            sizeAnimator.addUpdateListener(new FileSizeAnimatorListener(vb, this));
            sizeAnimator.addListener(new CleaningAnimationEndListener(this, size));
            sizeAnimator.start();

            // Goes from 0 to 360 every 800 ms, repeats forever, and uses linear timing, so each
            // cycle is one steady turn with no visible pause at the wrap.
            ValueAnimator rotationAnimator = ManagerExtKt.animateFloatWithLifecycle(this, 0.0F, 360.0F);
            rotationAnimator.setDuration(800L);
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.addUpdateListener(new RotationAnimatorListener(vb));
            rotationAnimator.start();

            // Has the same 4000 ms as the size animator and starts right after it, so the percent
            // nears 100 as the shown size nears 0.
            ValueAnimator percentAnimator = ManagerExtKt.animateIntWithLifecycle(this, 0, 100);
            percentAnimator.setDuration(4000L);
            percentAnimator.addUpdateListener(new PercentAnimatorListener(vb));
            percentAnimator.start();

            // The first getValue fetches the view model from this fragment's store, or creates it
            // there with the factory and extras above.
            FileScanViewModel fileScanViewModel = (FileScanViewModel) this.viewModel.getValue();
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
            // Adding SupervisorJob(null) replaces the scope's job with one that has no parent. The
            // deletion therefore runs on the IO dispatcher tied neither to this fragment nor to
            // the process scope's job, and it keeps running after the user leaves this screen.
            BuildersKt.launch(lifecycleScope, Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)), CoroutineStart.DEFAULT, new DeleteLargeFileCoroutine(fileScanViewModel, null));
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Each lookup sets id before calling findChildViewById, so when a view is absent the
        // exception names the first missing one.
        View view = inflater.inflate(R.layout.nav_cleaning, container, false);

        int id = R.id.icAnim;
        AppCompatImageView icAnim = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icAnim);
        if (icAnim != null) {
            id = R.id.icPop;
            AppCompatImageView icPop = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icPop);
            if (icPop != null) {
                id = R.id.spaceBar;
                Space spaceBar = (Space) ViewBindings.findChildViewById(view, R.id.spaceBar);
                if (spaceBar != null) {
                    id = R.id.spaceMenu;
                    Space spaceMenu = (Space) ViewBindings.findChildViewById(view, R.id.spaceMenu);
                    if (spaceMenu != null) {
                        id = R.id.tvCleaning;
                        AppCompatTextView tvCleaning = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCleaning);
                        if (tvCleaning != null) {
                            id = R.id.tvPercent;
                            AppCompatTextView tvPercent = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPercent);
                            if (tvPercent != null) {
                                id = R.id.tvSize;
                                AppCompatTextView tvSize = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSize);
                                if (tvSize != null) {
                                    id = R.id.tvTitle;
                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        id = R.id.viewAnim;
                                        View viewAnim = ViewBindings.findChildViewById(view, R.id.viewAnim);
                                        if (viewAnim != null) {
                                            // The cast requires nav_cleaning's root to be a
                                            // ConstraintLayout, or it throws ClassCastException.
                                            return new CleaningLayout((ConstraintLayout) view, icAnim, icPop, spaceBar, tvPercent, tvSize, tvTitle, viewAnim);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that view's resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingReady(ViewBinding binding) {
        CleaningLayout vb = (CleaningLayout) binding;
        // Taps on the on-screen back button go to CleaningBackClickListener, which is given this
        // fragment.
        CleaningBackClickListener listener = new CleaningBackClickListener(this);
        vb.backButton.setOnClickListener(listener);

        OnBackPressedDispatcher dispatcher = getCompactActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "getCompactActivity().onBackPressedDispatcher");
        CleaningBackCallback callback = new CleaningBackCallback(vb);
        // With this fragment as LifecycleOwner, the callback is active only while the fragment is
        // started and is removed when the fragment is destroyed. Because it is added after the
        // activity's callback, it is tried first.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, callback);
    }
}
