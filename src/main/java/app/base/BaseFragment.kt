/*
 * Base fragment that sends a breadcrumb through the injected ResultCallback from most lifecycle
 * callbacks, tagged with the runtime class name. It also drives back handling on the host
 * activity's OnBackPressedDispatcher: finishOnBack and backAction become at most one callback
 * each, built by registerBackCallbacks in onCreate and again whenever finishOnBack is set. The
 * toolbar, status bar, soft input, progress bar and toast helpers all cast the host activity, so
 * it must be MainActivity or implement the matching interface, and they must run while the
 * fragment is attached.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import app.callbacks.ResultCallback
import com.zenvonor.hr.R
import com.zenvonor.hr.SageHRApplication
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.ui.views.customtoast.CustomToastListener
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import com.zenvonor.hr.ui.views.progressbar.ProgressBarInterface
import org.koin.android.ext.android.inject

open class BaseFragment : Fragment(), CustomToastListener, ProgressBarInterface {

    companion object {
        const val TAG: String = "FragmentCycle"
    }

    /**
     * If this is set, it will be used as the action to invoke when back is pressed.
     */
    var backAction: (() -> Unit)? = null

    /**
     * If true, back navigation finishes the hosting activity.
     */
    open var finishOnBack: Boolean = false
        set(v) {
            // The backing field is stored first, so registerBackCallbacks reads the new value.
            field = v
            // Re-registers at once; registerBackCallbacks calls requireActivity(), so setting this
            // before the fragment is attached throws IllegalStateException.
            registerBackCallbacks()
        }

    /**
     * Keeps the currently added callbacks so each can be removed before it is replaced; without
     * this, repeated registration would stack duplicate callbacks on the dispatcher.
     */
    private var finishCallback: OnBackPressedCallback? = null
    private var backActionCallback: OnBackPressedCallback? = null

    private val crashManager: ResultCallback by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tag is the concrete subclass name, giving "fragment_oncreate::" plus that name; for
        // an anonymous subclass simpleName is null and the string ends in "null".
        crashManager.onMessage("fragment_oncreate::${this::class.simpleName}")
        super.onCreate(savedInstanceState)
        // Callbacks are added with this fragment as lifecycle owner, so the dispatcher enables
        // them only while the fragment is started and drops them when it is destroyed.
        registerBackCallbacks()
    }

    /**
     * The dispatcher tries the most recently added enabled callback first, and backActionCallback
     * is added after finishCallback. So when both backAction and finishOnBack are set, back runs
     * backAction and does not finish the activity.
     */
    fun registerBackCallbacks() {
        if (finishOnBack) {
            // The old finish callback is removed before a new one is added, so calling this twice
            // with finishOnBack true still leaves one finish callback.
            finishCallback?.remove()
            finishCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(this, finishCallback as OnBackPressedCallback)
        } else {
            finishCallback?.remove()
        }

        // Always removed and re-added only when backAction is non-null, so clearing backAction and
        // calling this again drops the custom back handling.
        backActionCallback?.remove()
        // Setting backAction alone registers nothing; it takes effect on the next call here, such
        // as onCreate or a write to finishOnBack.
        backAction?.let {
            backActionCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Invokes the lambda captured at registration, so later reassigning backAction
                    // has no effect until callbacks are registered again.
                    it()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(this@BaseFragment, backActionCallback as OnBackPressedCallback)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        crashManager.onMessage("fragment_oncreateview::${this::class.simpleName}")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        crashManager.onMessage("fragment_onviewcreated::${this::class.simpleName}")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        crashManager.onMessage("fragment_onresume::${this::class.simpleName}")
        super.onResume()
    }

    override fun onStart() {
        crashManager.onMessage("fragment_onstart::${this::class.simpleName}")
        super.onStart()
    }

    override fun onStop() {
        crashManager.onMessage("fragment_onstop::${this::class.simpleName}")
        super.onStop()
    }

    override fun onPause() {
        crashManager.onMessage("fragment_onpause::${this::class.simpleName}")
        super.onPause()
    }

    override fun onDestroyView() {
        crashManager.onMessage("fragment_ondestroyview::${this::class.simpleName}")
        super.onDestroyView()
    }

    override fun onDestroy() {
        crashManager.onMessage("fragment_ondestroy::${this::class.simpleName}")
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        crashManager.onMessage("fragment_onviewstaterestored::${this::class.simpleName}")
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        crashManager.onMessage("fragment_onsaveinstancestate::${this::class.simpleName}")
        super.onSaveInstanceState(outState)
    }

    /**
     * Throws ClassCastException unless the host activity implements ProgressBarInterface.
     */
    override fun setProgressBarVisibility(visibility: Int) {
        (requireActivity() as ProgressBarInterface).setProgressBarVisibility(visibility)
    }

    /**
     * If supportActionBar is null, show is skipped but the title text is still set.
     */
    fun showToolbar(text: String) {
        requireActivity().run {
            (this as MainActivity).supportActionBar?.show()
            getBinding().toolbarTitle.text = text
        }
    }

    fun showToolbar(titleToDisplay: Int) {
        requireActivity().run {
            (this as MainActivity).supportActionBar?.show()
            getBinding().toolbarTitle.text = this@BaseFragment.getString(titleToDisplay)
        }
    }

    fun showToolbar() {
        requireActivity().run {
            (this as MainActivity).supportActionBar?.show()
            // Shows the toolbar with an empty title.
            getBinding().toolbarTitle.text = ""
        }
    }

    fun hideToolbar() {
        requireActivity().run {
            (this as MainActivity).supportActionBar?.hide()
        }
    }

    /**
     * Throws ClassCastException unless the application object is a SageHRApplication.
     */
    fun sageHRApplication() = requireActivity().application as SageHRApplication

    fun setStatusBarLightMode(isLightMode: Boolean) {
        // True asks for dark status bar icons suited to a light background, false for light icons.
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView).isAppearanceLightStatusBars = isLightMode
        (activity as MainActivity).apply {
            // Light mode makes the toolbar background transparent; otherwise it becomes base_blue.
            getBinding().toolbarRoot.setBackgroundColor(
                getBinding().root.context.getColor(
                    // (The decompiled branches also called analyticsTracker.update(), a private
                    // BaseActivity field whose type has no such member: dropped.)
                    if (isLightMode) {
                        R.color.transparent
                    } else {
                        R.color.base_blue
                    }
                )
            )
        }
    }

    /**
     * The mode goes straight to Window.setSoftInputMode, for example
     * WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE.
     */
    fun softInputMode(mode: Int) {
        requireActivity().run {
            (this as MainActivity).window.setSoftInputMode(mode)
        }
    }

    /**
     * The host must implement CustomToastListener, otherwise the cast throws.
     */
    override fun showToast(
        type: CustomToastView.Type,
        align: CustomToastView.Align,
        message: String
    ) {
        (requireActivity() as CustomToastListener).showToast(type, align, message)
    }
}
