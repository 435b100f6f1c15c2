package com.zenvonor.hr.login.multiple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.e1
import androidx.navigation.NavArgsLazy
import app.base.BaseViewBindingFragment
import app.ui.binding.SignInBinding
import app.color.SystemBarsPaddingListener
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.BaseViewModel
import app.calendar2.ActionDispatcher
import app.function.SwitchLambda
import listeners.ClickHandler
import app.login2.LoginSelectionArgumentsProvider
import app.login2.LoginSelectionCallback
import app.login2.LoginSelectionFragmentArgs
import app.login2.LoginSelectionViewModel
import app.valtelor.handlers.ObserverFunctionWrapper
import app.viewmodels.PayslipsViewModelInitializer

class LoginSelectionFragment : BaseViewBindingFragment<SignInBinding, LoginSelectionViewModel>() {

    val viewModelHolder by NavArgsLazy(LoginSelectionFragmentArgs::class, LoginSelectionArgumentsProvider(this, 0))

    /**
     * This lazy is unsynchronized. It is read only from lifecycle callbacks and the
     * activity-result callback on the main thread.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE,
        PayslipsViewModelInitializer(this, LoginSelectionArgumentsProvider(this, 1),
            ActionDispatcher(this, 5), 29)
    )

    override val viewModel: BaseViewModel get() = viewModelLazy.value as LoginSelectionViewModel

    /**
     * Not assigned in this class. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient : GoogleSignInClient


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.login_selection_fragment, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.toolbar.setNavigationOnClickListener(ClickHandler(this, 10))

        binding!!.viewModel = viewModelLazy.value as LoginSelectionViewModel
        // Handle window insets on the root view
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, SystemBarsPaddingListener(22))
        return binding!!.root
    }

    /**
     * registerForActivityResult must run before the fragment is created. As a property initializer
     * it runs during construction, which satisfies that rule.
     */
    val signInLauncher = registerForActivityResult(e1(5), SignInResultCallback(this))

    override fun setObservers() {
        with(viewModelLazy.value as LoginSelectionViewModel) {
            // A successful Google token exchange posts the routing event to errorState.
            errorState.observe(viewLifecycleOwner, ObserverFunctionWrapper(LoginSelectionCallback(this@LoginSelectionFragment, 0), 8) )
            // companyLiveData is also updated when the Google token exchange fails.
            companyLiveData.observe(viewLifecycleOwner, ObserverFunctionWrapper(LoginSelectionCallback(this@LoginSelectionFragment, 1), 8))
            this@LoginSelectionFragment.registerErrorObserver(SwitchLambda( 8, this@LoginSelectionFragment,  this@with) )
            loadingState.observe(viewLifecycleOwner, ObserverFunctionWrapper(LoginSelectionCallback(this@LoginSelectionFragment, 2), 8))
        }
    }

}
