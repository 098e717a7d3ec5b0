/*
 * A base Fragment that inflates its view binding once and keeps it, runs subclass setup once per
 * instance, and offers helpers for navigation, storage permission, status bar height and colour
 * animation. Storage permission is a chain of calls sharing onStoragePermissionGranted.
 * requestStoragePermission stores the callback and, if runtime grants are missing, launches the
 * system request; ReadResultLoader then calls requestStoragePermission again with the same
 * callback. On R and later without all-files access, a dialog opens the settings screen, and
 * ManagerPermissionLoader runs the callback if access was granted and then clears it.
 */
package app.nav

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import kotlin.coroutines.Continuation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.viewbinding.ViewBinding
import callback.NoArgCallback
import com.lanlevio.file.manager.tool.R
import com.lanlevio.file.manager.tool.utils.ManagerExtKt.animateIntWithLifecycle
import com.lanlevio.file.manager.tool.utils.launchResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import result.VoidResult
import ui.dialog.PermissionDialogFragment

abstract class BaseNav<VB : ViewBinding> : Fragment() {

    /**
     * Assigned only on the first onCreateView; reading it before then throws, since it is
     * lateinit.
     */
    lateinit var vb: VB
    /**
     * Cached root returned by every later onCreateView, so the binding in vb stays tied to the
     * view on screen.
     */
    private var rootView: View? = null
    /**
     * Keeps setupView and onBindingReady to a single run, even when the view is recreated from the
     * back stack.
     */
    private var hasViewCreated = false
    /**
     * Pending callback shared by requestStoragePermission and both loaders; it is cleared once it
     * has run or once the settings screen returns.
     */
    private var onStoragePermissionGranted: (() -> Unit)? = null

    /**
     * navigate compares the options it receives against this and homeNavOptions with == to decide
     * whether to clear the saved back stack first.
     */
    private val rootNavOptions by lazy {
        navOptions(RootNavOptions.INSTANCE)
    }
    private val homeNavOptions by lazy {
        navOptions(HomeNavOptions.INSTANCE)
    }
    private val defaultNavOptions by lazy {
        navOptions(DefaultNavOptions.INSTANCE)
    }
    /**
     * Only index 1 is read, as the fixed white end of the background gradient.
     */
    private val whiteColors by lazy {
        intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))
    }

    /**
     * Checked together, and a single missing grant sends the whole array to the system request.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Registered as a field initializer, so it exists before the fragment is started, as the
     * Activity Result API requires. The grant map goes to PermissionResultCallback.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        PermissionResultCallback(this).onActivityResult(result)
    }

    /** The permission result's work, launched by PermissionResultCallback in the lifecycle scope. */
    class ReadResultLoader(
        private val nav: BaseNav<*>,
        completion: Continuation<Unit>?,
        private val result: Map<String, Boolean>,
        owner: LifecycleOwner
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            with(nav) {
                launchResume {
                    runCatching {
                        // An empty map counts as success here, as does one where every value is
                        // true. For example, {READ: true, WRITE: false} fails, so nothing runs and
                        // the callback stays stored.
                        val resultOk = result.isEmpty() || result.values.all { it }
                        if (resultOk) {
                            // Re-enters with the stored callback, so the grants are checked again
                            // and, on R and later, the all-files step can still follow.
                            requestStoragePermission(onStoragePermissionGranted)
                        }
                        delay(1000)
                    }
                }
            }
        }
    }

    private val allFilesAccessLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        ActivityResultHandler(this).onActivityResult(it)
    }

    /** The settings screen result's work, launched by ActivityResultHandler in the lifecycle scope. */
    class ManagerPermissionLoader(
        private val nav: BaseNav<*>,
        completion: Continuation<Unit>?,
        owner: LifecycleOwner
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            with(nav) {
                launchResume {
                    runCatching {
                        // Reached only from the settings screen that requestStoragePermission
                        // opens on R and later.
                        if (Environment.isExternalStorageManager()) {
                            onStoragePermissionGranted?.invoke()
                        }
                        // Cleared whether or not access was granted, so an old callback cannot
                        // fire on a later request.
                        onStoragePermissionGranted = null
                        delay(1000)
                    }
                }
            }
        }
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupView(binding: VB)

    open fun onBindingReady(binding: VB) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is kept across view recreation and inflated only once
        if (rootView == null) {
            vb = inflateBinding(layoutInflater, container)
            rootView = vb.root
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!hasViewCreated) {
            hasViewCreated = true
            (activity as AppCompatActivity?)?.let {
                val binding = vb
                setupView(binding)
                onBindingReady(binding)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Throws if the fragment is detached or the host is not an AppCompatActivity. The value may be
     * read again inside launchResume while runBlocking blocks the calling thread.
     */
    fun getCompactActivity(): AppCompatActivity {
        var compactActivity = requireActivity() as AppCompatActivity
        runBlocking {
            launchResume {
                runCatching {
                    compactActivity = requireActivity() as AppCompatActivity
                }
            }
        }
        return compactActivity
    }

    fun navigate(
        id: Int,
        args: Bundle?,
        navOptions: NavOptions?
    ) {
        launchResume {
            runCatching {
                // For root or home navigation, the saved back stack of the current destination is
                // cleared before moving on. Null options fall back to defaultNavOptions.
                if (navOptions == rootNavOptions || navOptions == homeNavOptions
                ) {
                    val controller = findNavController()
                    controller.currentDestination?.id
                        ?.let { current ->
                            controller.clearBackStack(current)
                        }
                }
                findNavController().navigate(
                    id,
                    args,
                    navOptions ?: defaultNavOptions
                )
            }
        }
    }

    fun ensureNavigation(targetId: Int?) {
        val navController = findNavController()
        // With a target, popBackStack(targetId, false) pops down to that destination and keeps it;
        // without one, only the top entry is popped.
        val popped = if (targetId == null) {
            navController.popBackStack()
        } else {
            navController.popBackStack(targetId, false)
        }
        // False when nothing could be popped, for example when the target is not on the stack. The
        // fallback goes to nav_main with homeNavOptions, which also clears the saved back stack.
        if (!popped) {
            navigate(R.id.nav_main, null, homeNavOptions)
        }
    }

    fun requestStoragePermission(onGranted: (() -> Unit)?) {
        onStoragePermissionGranted = onGranted
        // Each permission is checked against the host activity, fetched through getCompactActivity
        // once per permission.
        val hasAll = storagePermissions.all { perm ->
            ContextCompat.checkSelfPermission(getCompactActivity(), perm) == PackageManager.PERMISSION_GRANTED
        }
        if (hasAll) {
            // Below R the runtime grants are enough, so the callback runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    val title = getString(R.string.file_permission_name)
                    val message = getString(R.string.file_permission_msg)
                    val dialog = PermissionDialogFragment(title, message)
                    // The settings screen opens only when the dialog is dismissed, and its result
                    // reaches ManagerPermissionLoader through allFilesAccessLauncher.
                    dialog.dismissCallback = NoArgCallback {
                        // Falls back to the generic settings screen if the app-specific one can't be opened
                        runCatching {
                            val intent = Intent(
                                Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:com.lanlevio.file.manager.tool")
                            )
                            allFilesAccessLauncher.launch(intent)
                        }.getOrElse {
                            allFilesAccessLauncher.launch(
                                Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                            )
                        }
                        VoidResult()
                    }
                    dialog.show(childFragmentManager, title)
                    // Returns before the callback is cleared, so it stays stored for
                    // ManagerPermissionLoader.
                    return
                } else {
                    onStoragePermissionGranted?.invoke()
                }
            } else {
                onStoragePermissionGranted?.invoke()
            }
            // Reached only on the paths where the callback has just run.
            onStoragePermissionGranted = null
        } else {
            // The callback stays stored, and the grant map comes back through
            // storagePermissionLauncher.
            storagePermissionLauncher.launch(storagePermissions)
        }
    }

    fun applyStatusBarHeight(space: Space) {
        // Looks up the platform's own status bar dimension by name; if the lookup returns 0,
        // getDimensionPixelSize throws.
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = resources.getDimensionPixelSize(statusBarId)
        val params = space.layoutParams
        params.height = height
        space.layoutParams = params
    }

    fun createColorAnimatorSet(
        statusBarColors: IntArray,
        backgroundColors: IntArray,
        view: View
    ): AnimatorSet {
        // Both run together for 1500 ms. The status bar colour follows statusBarColors, and the
        // view's background is a bottom-left to top-right gradient from backgroundColors to white.
        // The caller must start the returned set.
        return AnimatorSet().apply {
            play(
                animateIntWithLifecycle(this@BaseNav, *statusBarColors).apply {
                    duration = 1500
                    setEvaluator(ArgbEvaluator())
                    addUpdateListener {
                        // Sets the host window's status bar colour on every frame of the
                        // animation.
                        getCompactActivity().window.statusBarColor =
                            it.animatedValue as Int
                    }
                }
            ).with(
                animateIntWithLifecycle(this@BaseNav, *backgroundColors).apply {
                    duration = 1500
                    setEvaluator(ArgbEvaluator())
                    addUpdateListener {
                        // A new drawable is built on every frame. With backgroundColors [A, B],
                        // the gradient's start colour moves from A to B while its end stays white.
                        view.background = GradientDrawable(
                            GradientDrawable.Orientation.BL_TR,
                            intArrayOf(it.animatedValue as Int, whiteColors[1])
                        )
                    }
                }
            )
        }
    }
}
