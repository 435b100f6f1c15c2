/*
 * Offers to turn on protection for the app. Each resume asks BiometricManager whether weak
 * biometrics or the device credential can authenticate. It then sets the view model's flags and
 * two texts to one of two variants, which the data-bound layout shows. The secondary button click
 * and the view model's success and navigation events go to EnableProtectionAction with kinds 0, 1
 * and 2.
 */
package com.zenvonor.hr.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import app.ui.binding.ActionButtonsBinding
import androidx.databinding.DataBindingUtil
import androidx.core.view.ViewCompat
import app.preferences.AccountPreferences
import app.support.setClickHandler
import com.zenvonor.hr.ui.views.ViewStateHelper
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.biometrics.protection.EnableProtectionAction
import app.biometrics.protection.ProtectionState
import app.biometrics.protection.ProtectionViewModel

class EnableProtectionFragment : BaseViewBindingFragment<ActionButtonsBinding, ProtectionViewModel>() {
    private val viewModelLazy =
        viewModel<ProtectionViewModel>()
    override val viewModel: ProtectionViewModel get() = viewModelLazy.value as ProtectionViewModel
    /**
     * Resolved once, on first access, with this fragment and a ViewStateHelper built from
     * requireContext, so it must first be read while the fragment is attached.
     */
    val protectionStateLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ProtectionState> { parametersOf(this, get<ViewStateHelper> { parametersOf(requireContext()) }) } }
    val accountPreferences = inject<AccountPreferences>()


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.enable_protection_fragment, parent, false)
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        binding!!.setVariable(com.zenvonor.hr.BR.actions, viewModel)


        binding!!.secondaryButton.setClickHandler(EnableProtectionAction(this, 0))


        // Returns the insets untouched, so the root does not apply them itself and passes them on
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { _, insets -> insets }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so coming back from system settings updates the screen.
        val biometricManager =
            (protectionStateLazy.value as ProtectionState).biometricManager

        // Any result other than BIOMETRIC_SUCCESS, such as nothing enrolled, counts as unavailable
        // and turns useAlternateAction on.
        viewModel.isBusy = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
                or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        ) == BiometricManager.BIOMETRIC_SUCCESS
        viewModel.useAlternateAction = !viewModel.isBusy


        val errorState = viewModel.errorState
        val loadingState = viewModel.loadingState
        if (viewModel.isBusy) {
            loadingState.value = ResourceText(R.string.protect_sensitive_descrition)
            errorState.value = ResourceText(R.string.enable_identity_verification)
        }else{
            loadingState.value = ResourceText(R.string.no_security_description)
            errorState.value = ResourceText(R.string.open_settings)
        }
    }



    override fun setObservers() {
        // A new action object is made for each emission; observing through viewLifecycleOwner
        // stops delivery when the view is destroyed.
        viewModel.successState.observe(viewLifecycleOwner) { EnableProtectionAction(this, 1).invoke(it) }
        viewModel.navigationState.observe(viewLifecycleOwner) { EnableProtectionAction(this, 2).invoke(it) }
    }

}
