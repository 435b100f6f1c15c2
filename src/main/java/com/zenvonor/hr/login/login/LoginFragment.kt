/*
 * Shows the email/password login screen: it inflates login_fragment through data binding, gives
 * the layout the LoginViewModel, and wires up the login button, the support link and the
 * ViewModel's error streams. Koin builds the ViewModel lazily from the navigation arguments, and
 * viewModel and viewModelLazy hand out that one instance. binding is assigned in onCreateView and
 * every later method reads it with !!, so they need onCreateView to have run first. A click starts
 * authenticate1 through LoginButtonClickListener, and its outcome comes back through errorEvent
 * and the error observer.
 */
package com.zenvonor.hr.login.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavArgsLazy
import app.base.BaseViewBindingFragment
import app.ui.binding.FormBinding
import androidx.navigation.fragment.navArgs
import app.utils.ComposeUtils.Companion.navigateUp
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.textfield.TextInputLayout
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import ui.text2.FilterPredicate
import app.login.LoginFragmentArgs
import app.login.LoginFragmentCallback
import app.login.LoginViewModel
import app.valtelor.handlers.ObserverFunctionWrapper
import app.support.setClickHandler

class LoginFragment : BaseViewBindingFragment<FormBinding, LoginViewModel>() {

    val viewModelHolder by navArgs<LoginFragmentArgs>()
    /**
     * Koin passes the nav-args object as the ViewModel's constructor parameter, and reading
     * navArgs throws if the fragment was started without arguments.
     */
    val viewModelLazy: Lazy<LoginViewModel> = viewModel { parametersOf(viewModelHolder) }

    override val viewModel: LoginViewModel get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        // Lets LiveData-bound expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.toolbar.setNavigationOnClickListener { navigateUp() }

        binding!!.emailLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        binding!!.mViewModel = viewModelLazy.value
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.loadingButton.setOnSafeClickListener(
            LoginButtonClickListener(this)
        )
        val autLoginSupportLink = binding!!.hintText
        autLoginSupportLink.setClickHandler { FilterPredicate(18)(it) }
        super.onViewCreated(view, savedInstanceState)

    }

    override fun setObservers() {
        with(viewModelLazy.value as LoginViewModel) {
            errorEvent.observe(viewLifecycleOwner, ObserverFunctionWrapper(LoginFragmentCallback(this@LoginFragment, 0), 4))
            this@LoginFragment.registerErrorObserver(LoginFragmentCallback(this@LoginFragment, 1))
        }
    }

    override fun showToast(type: CustomToastView.Type, align: CustomToastView.Align, message: String) {
        binding!!.toastView.showToast(type, align, message, true, false)
    }


}
