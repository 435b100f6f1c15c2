/*
 * Fragment base that pairs a data binding with a view model and wires shared observers in
 * onViewCreated: first the subclass's setObservers, then the view model's logout event. Error
 * messages from the view model become a toast or a snackbar, and the view model is told to hide
 * the error once one is shown. Logout sends a breadcrumb, logs out through MainActivity, shows a
 * session-expired toast and navigates to the splash destination. onResume reports a screen name
 * through the lazily resolved EventListener2.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import events.Event
import app.navigation.ActivityHelper
import app.support.styleSnackbar
import app.util2.UiHelpers
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import snackbar.AccessibleSnackbar

/**
 * Fragment holding a data binding and a view model, with shared error and logout handling.
 */
abstract class BaseViewBindingFragment<DB : ViewDataBinding, out VM : BaseViewModel> : BaseFragment() {

    /**
     * Index 0 makes the provider resolve EventListener2 and index 1 resolves ResultCallback; the
     * value is cast back at each use.
     */
    private val screenTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentDependencyProvider(this, 0))

    private val analyticsTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentDependencyProvider(this, 1))

    /**
     * Set to null in onDestroyView, so code using binding!! must run only while a view exists.
     */
    var binding: DB? = null
    abstract val viewModel: VM
    abstract fun setObservers()

    /**
     * Observes with viewLifecycleOwner, so call it only after the view is created, such as from
     * setObservers; function receives content only when getContentIfNotHandled returns non-null.
     */
    fun <T> LiveData<Event<T>>.consumeObserve(function: (T) -> Unit) {
        observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let(function) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Falls back to the class name when no screen name is registered for this fragment
        val screenName = UiHelpers.getFragmentTitle(this) ?: this::class.simpleName ?: ""
        (screenTracker.value as EventListener2).onBundleStart(null, screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        viewModel.logout.observe(viewLifecycleOwner) { logoutEvent ->
            performLogout(logoutEvent)
        }
    }

    fun onErrorToast(error: IText) {
        // Nothing is shown and hideError is not called when errorMessageOrNull returns null.
        UiHelpers.errorMessageOrNull(error.resolve(resources))?.let { errorMessage ->
            showToast(
                type = CustomToastView.Type.ERROR,
                align = CustomToastView.Align.TOP,
                message = errorMessage
            )
            viewModel.hideError()
        }
    }

    fun onErrorSnackBar(error: IText) {
        UiHelpers.errorMessageOrNull(error.resolve(resources))?.let { errorMessage ->
            AccessibleSnackbar.make(binding!!.root, errorMessage).styleSnackbar()
            viewModel.hideError()
        }
    }

    fun performLogout(event: Event<LogoutType>) {
        // The logout steps run only when getContentIfNotHandled returns content.
        event.getContentIfNotHandled()?.let {
            (analyticsTracker.value as ResultCallback).onMessage("perform_logout::${it}::${this::class.simpleName}")
            val activity = requireActivity() as MainActivity
            activity.logout2(viewModel.interest)
            showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, getString(R.string.session_expired))
            ActivityHelper.findNavController(requireActivity()).navigate(R.id.action_return_to_splash, null, null)
        }
    }

    /**
     * Uses viewLifecycleOwner, so it must be called after the view is created.
     */
    fun registerErrorObserver(onErrorCallback: (IText) -> Unit) {
        viewModel.error.observe(viewLifecycleOwner) { onErrorCallback(it) }
    }
}
