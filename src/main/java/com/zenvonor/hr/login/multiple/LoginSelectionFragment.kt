/*
 * Shows the sign-in method chooser and handles Google sign-in: it inflates
 * login_selection_fragment, binds LoginSelectionViewModel and pads the root for the system bars.
 * The Google account picker result arrives through signInLauncher in SignInResultCallback, which
 * passes the ID token to exchangeGToken1. That function reports back by setting navigationEvent,
 * companyLiveData or the error stream, and setObservers watches all three. Koin creates the
 * ViewModel lazily from the navigation arguments, and both viewModel accessors return the same
 * instance.
 */
package com.zenvonor.hr.login.multiple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.navArgs
import app.utils.ComposeUtils.Companion.navigateUp
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.base.BaseViewBindingFragment
import app.ui.binding.SignInBinding
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zenvonor.hr.R
import app.login2.LoginSelectionCallback
import app.login2.LoginSelectionFragmentArgs
import app.login2.LoginSelectionViewModel
import app.valtelor.handlers.ObserverFunctionWrapper

class LoginSelectionFragment : BaseViewBindingFragment<SignInBinding, LoginSelectionViewModel>() {

    val viewModelHolder by navArgs<LoginSelectionFragmentArgs>()

    val viewModelLazy: Lazy<LoginSelectionViewModel> = viewModel { parametersOf(viewModelHolder) }

    override val viewModel: LoginSelectionViewModel get() = viewModelLazy.value

    /**
     * Must be assigned before an error with non-blank text reaches the error observer, or signOut
     * throws UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient : GoogleSignInClient


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.login_selection_fragment, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.toolbar.setNavigationOnClickListener { navigateUp() }

        binding!!.mViewModel = viewModelLazy.value
        // Handle window insets on the root view
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom come from the insets, so left and right padding are reset to 0.
            view.setPadding(0, bars.top, 0, bars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
        return binding!!.root
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this))

    override fun setObservers() {
        with(viewModelLazy.value as LoginSelectionViewModel) {
            // A successful Google token exchange posts the routing event to navigationEvent.
            navigationEvent.observe(viewLifecycleOwner, ObserverFunctionWrapper(LoginSelectionCallback(this@LoginSelectionFragment, 0), 8) )
            companyLiveData.observe(viewLifecycleOwner, ObserverFunctionWrapper(LoginSelectionCallback(this@LoginSelectionFragment, 1), 8))
            this@LoginSelectionFragment.registerErrorObserver { error ->
                val message = error.resolve(resources).ifBlank { null }
                if (message != null) {
                    showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, message)
                    hideError()
                    googleSignInClient.signOut()
                }
            }
            googleSignInEvent.observe(viewLifecycleOwner, ObserverFunctionWrapper(LoginSelectionCallback(this@LoginSelectionFragment, 2), 8))
        }
    }

}
