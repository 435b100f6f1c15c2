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
import app.dispatch2.CaseDispatcher
import app.dispatch2.ValueProvider
import inflation.BindingInflater
import insets.RootInsetsListener
import app.biometrics.protection.EnableProtectionAction
import protection.OwnerProducer
import app.biometrics.protection.ProtectionState
import app.biometrics.protection.ProtectionViewModel
import app.support.CommonUtils
import app.timesheet.ViewInsetsHelper

/**
 * Screen offering to turn on identity verification, with texts that depend on what the device
 * supports.
 */
class EnableProtectionFragment : BaseViewBindingFragment<ActionButtonsBinding, ProtectionViewModel>() {
    /**
     * Created on first access; SYNCHRONIZED ensures a single instance even if first touched from
     * several threads.
     */
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, CaseDispatcher(21, this, OwnerProducer(this, 0)))
    override val viewModel: ProtectionViewModel get() = viewModelLazy.value as ProtectionViewModel
    private val protectionStateLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, CaseDispatcher(22, this, OwnerProducer(this, 1)))
    private val valueLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ValueProvider(this, 25))


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(parent, inflater, false, R.layout.enable_protection_fragment)
        // Bound to the view lifecycle so observers stop when the view is destroyed, not just the
        // fragment.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        binding!!.setViewModel(viewModel)


        CommonUtils.setClickListener(binding!!.declineButton, EnableProtectionAction(this, 0))


        ViewInsetsHelper.setOnApplyWindowInsetsListener(binding!!.root, RootInsetsListener(4))

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        val biometricManager =
            (protectionStateLazy.value as ProtectionState).biometricManager

        // Rechecked on every resume, so changes made in system settings are picked up on return.
        // True only when weak biometrics or a device credential can authenticate now.
        viewModel.isBusy = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
                or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        ) == BiometricManager.BIOMETRIC_SUCCESS


        val errorState = viewModel.errorState
        val loadingState = viewModel.loadingState
        // When protection is available, the texts invite enabling it; otherwise they describe the
        // missing security and point to settings.
        if (viewModel.isBusy) {
            loadingState.k(ResourceText(R.string.protect_sensitive_descrition))
            errorState.k(ResourceText(R.string.enable_identity_verification))
        }else{
            loadingState.k(ResourceText(R.string.no_security_description))
            errorState.k(ResourceText(R.string.open_settings))
        }
    }



    override fun setObservers() {
        consumeObserve(viewModel.successState, EnableProtectionAction(this, 1))
        consumeObserve(viewModel.navigationState, EnableProtectionAction(this, 2))
    }

}
