/*
 * Shows a scanning screen for one file category: it reads a type code from the arguments, sets the
 * title, starts a background scan through FileScanViewModel, and runs a spinning animation and a 0
 * to 100 percent animation. inflateBinding builds the ScanningLayout and throws if any required
 * view is missing. setupView and onBindingReady both cast the binding they receive to that
 * ScanningLayout. The view model comes from a lazy built in the constructor from the provider
 * classes and is first read in setupView. The scan job hangs under the view model's scope, while
 * the two progress animators are tied to this fragment's lifecycle.
 */
package com.lanlevio.file.manager.tool.main.nav;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Space;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import app.nav.BaseNav;
import app.nav.ScanningBackCallback;
import app.nav.ScanningAnimationEndListener;
import app.nav.ScanningBackClickListener;
import app.nav.ScanningPercentAnimatorListener;
import app.nav.ScanningRotationAnimatorListener;
import app.scan.FileScanViewModel;
import app.scan.ScanCoroutine;

import com.lanlevio.file.manager.tool.R;
import com.lanlevio.file.manager.tool.utils.ManagerExtKt;
import kotlinx.coroutines.SupervisorKt;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

import app.binding.ScanningLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ScanningNav extends BaseNav {
    /**
     * Resolved on its first getValue, which happens in setupView; later reads return the same
     * FileScanViewModel instance.
     */
    public final Lazy viewModel;

    @Override
    public final void setupView(ViewBinding binding) {
        // The binding must be the ScanningLayout made by inflateBinding; any other ViewBinding
        // fails here with ClassCastException.
        ScanningLayout vb = (ScanningLayout) binding;
        Space spaceBar = vb.spaceBar;
        Intrinsics.checkNotNullExpressionValue(spaceBar, "spaceBar");
        applyStatusBarHeight(spaceBar);
        String type = null;
        // The type stays null when there are no arguments or no "C_T" entry, and a null type skips
        // the title, the scan and both progress animators.
        BaseBundle bundle = this.getArguments();
        if (bundle != null) {
            type = bundle.getString("C_T");
        }
        // The color animation on viewAnim is started before the type check, so it runs whether or
        // not a scan is launched.
        int[] statusBarColors = {Color.parseColor("#808BD7E7"), Color.parseColor("#80FF7E7E")};
        AnimatorSet colorAnimator = createColorAnimatorSet(statusBarColors, new int[]{Color.parseColor("#80000000"), Color.parseColor("#80000000"), Color.parseColor("#80000000"), Color.parseColor("#80000000")}, vb.viewAnim);
        colorAnimator.start();
        if (type != null) {
            // Starting from an empty string means an unmatched code such as "T_X" leaves the title
            // blank, but the scan is still launched with that code.
            String title = "";
            switch (type) {
                case "T_F":
                    // Each title is the category string, one space, then the clean string.
                    title = getString(R.string.files) + " " + getString(R.string.clean);
                    break;
                case "T_P":
                    title = getString(R.string.photos) + " " + getString(R.string.clean);
                    break;
                case "T_V":
                    title = getString(R.string.videos) + " " + getString(R.string.clean);
                    break;
                case "T_M":
                    title = getString(R.string.musics) + " " + getString(R.string.clean);
                    break;
                case "T_O":
                    title = getString(R.string.other) + " " + getString(R.string.clean);
                    break;
            }
            vb.tvTitle.setText(title);
            // The first getValue creates or fetches the view model through the store, extras and
            // factory providers set up in the constructor.
            FileScanViewModel fileScanViewModel = (FileScanViewModel) viewModel.getValue();
            // Reuse the view model's coroutine scope, creating it on first use
            Object lock = fileScanViewModel;
            Object existingScope;
            if (lock == null) {
                existingScope = null;
            } else {
                // The lookup is synchronized on the view model itself, so it cannot interleave with
                // another access that locks the same instance.
                synchronized (lock) {
                    existingScope = ViewModelKt.getViewModelScope(fileScanViewModel);
                }
            }
            CoroutineScope scope = (CoroutineScope) existingScope;
            // Never taken, as scope is always set; it would read the closeable that the view model
            // scope is stored under.
            if (scope == null) {
                scope = (CoroutineScope) fileScanViewModel.getCloseable(
                        "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
            // The scan gets its own supervisor job under the view model scope's job, so clearing
            // the view model cancels it.
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            Job job = SupervisorKt.SupervisorJob(scope.getCoroutineContext().get(Job.Key));
            // The coroutine context is the scope's context plus the IO dispatcher and the new
            // supervisor job, so ScanCoroutine runs off the main thread; launch returns at once,
            // so the animators below start while the scan is running.
            BuildersKt.launch(scope, dispatcher.plus(job), CoroutineStart.DEFAULT, new ScanCoroutine(fileScanViewModel, type, null));
            // Linear and repeating forever, 0 to 360 degrees every 1500 ms gives a steady 240
            // degrees per second until the fragment's lifecycle reaches destroy and the helper
            // cancels it.
            ValueAnimator rotationAnimator = ManagerExtKt.animateFloatWithLifecycle(this, 0.0f, 360.0f);
            rotationAnimator.setDuration(1500L);
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.addUpdateListener(new ScanningRotationAnimatorListener(vb));
            rotationAnimator.start();
            // Plays once over 6000 ms with the animator's default easing, which is symmetric, so
            // the value is 50 at 3000 ms; it is paced by time and not by the scan's real progress.
            ValueAnimator percentAnimator = ManagerExtKt.animateIntWithLifecycle(this, 0, 100);
            percentAnimator.setDuration(6000L);
            percentAnimator.addUpdateListener(new ScanningPercentAnimatorListener(vb));
            // The end listener is removed by the lifecycle helper before it cancels the animator,
            // so it gets no callback after the fragment is destroyed.
            percentAnimator.addListener(new ScanningAnimationEndListener(this));
            percentAnimator.start();
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the returned view is not added to container here.
        View view = inflater.inflate(R.layout.nav_scanning, container, false);
        // id always holds the ID being checked, so the exception below names the first missing
        // view in lookup order.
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
                    // spaceMenu and tvScanning must exist, but they are not passed to
                    // ScanningLayout.
                    if (((Space) ViewBindings.findChildViewById(view, R.id.spaceMenu)) != null) {
                        id = R.id.tvPercent;
                        AppCompatTextView tvPercent = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPercent);
                        if (tvPercent != null) {
                            id = R.id.tvScanning;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvScanning)) != null) {
                                id = R.id.tvTitle;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    id = R.id.viewAnim;
                                    View viewAnim = ViewBindings.findChildViewById(view, R.id.viewAnim);
                                    if (viewAnim != null) {
                                        return new ScanningLayout((ConstraintLayout) view, icAnim, icPop, spaceBar, tvPercent, tvTitle, viewAnim);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if icPop is missing, id is R.id.icPop and the message ends with that view's
        // full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingReady(ViewBinding binding) {
        ScanningLayout vb = (ScanningLayout) binding;
        vb.backButton.setOnClickListener(new ScanningBackClickListener(this));
        OnBackPressedDispatcher onBackPressedDispatcher = getCompactActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "getCompactActivity().onBackPressedDispatcher");
        // Registered with this fragment as lifecycle owner and enabled from the start, so the
        // dispatcher drops the callback when that lifecycle is destroyed.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new ScanningBackCallback(vb));
    }

    public ScanningNav() {
        // The store owner is resolved lazily without locking (LazyThreadSafetyMode.NONE), so it
        // must be read from one thread only; the view model lazy shares this single owner lazy
        // across its store, extras and factory providers.
        ScanningNavFragmentHolder fragmentHolder = new ScanningNavFragmentHolder(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScanningNavViewModelStoreOwnerProvider(fragmentHolder));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FileScanViewModel.class), new ScanningNavViewModelStoreProvider(ownerLazy), new ScanningNavCreationExtrasProvider(ownerLazy), new ScanningNavViewModelFactoryProvider(this, ownerLazy));
    }
}
