package com.zenvonor.hr.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.zenvonor.hr.R
import com.zenvonor.hr.privacy.IdentityVerificationStatus
import kotlin.LazyThreadSafetyMode
import app.base.BaseViewBindingFragment
import androidx.databinding.DataBindingUtil
import app.utils.ComposeUtils.Companion.navigateTo
import app.utils.ComposeUtils.Companion.popBackStack
import androidx.navigation.ActionOnlyNavDirections
import app.biometrics.protection.ProtectionState
import app.biometrics.protection.authenticate
import app.biometrics.protection.canAuthenticate
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.ui.binding.ButtonBinding

/**
 * This represents a Fragment that facilitates the log out UI and also delegates to the Biometric API to facilitate
 * locking of the app.
 */
class LockFragment : BaseViewBindingFragment<ButtonBinding, LockViewModel>() {

    private val viewModelDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<LockViewModel>() }

    init {
        backAction = {}
    }

    /** Retrieve the Associated ViewModel from Koin. */
    override val viewModel by viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.lock_fragment, container, false)
        hideToolbar()
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        binding!!.biometricState = viewModelDelegate.value
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { _, insets -> insets }
        return binding!!.root
    }

    override fun setObservers() {
        viewModelDelegate.value.logoutResult.consumeObserve {
            navigateTo(ActionOnlyNavDirections(R.id.loginFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        val biometricHelper = biometricHelperDelegate.value
        // Without a usable biometric or device credential the lock is switched off
        if (biometricHelper.canAuthenticate()) {
            biometricHelper.authenticate(
                onSuccess = { popBackStack() },
                onError = { _, _ -> },
            )
        } else {
            viewModelDelegate.value.preferences.saveVerificationStatus(IdentityVerificationStatus.DISABLED)
            popBackStack()
        }
    }

    /** Lazy delegate used in order to invoke the Biometric API and encapsulate lock functionality for this fragment. */
    private val biometricHelperDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ProtectionState> { parametersOf(this@LockFragment, get<com.zenvonor.hr.ui.views.ViewStateHelper> { parametersOf(requireContext()) }) }
    }
}
