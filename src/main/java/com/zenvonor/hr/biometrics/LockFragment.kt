package com.zenvonor.hr.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.timesheet.s0_2
import com.zenvonor.hr.R
import com.zenvonor.hr.privacy.IdentityVerificationStatus
import app.utils.ComposeUtils
import kotlin.LazyThreadSafetyMode
import app.base.BaseViewBindingFragment
import n5.d_2
import app.biometrics.protection.ProtectionState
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
        setBackAction {}
    }

    /** Retrieve the Associated ViewModel from Koin. */
    override val viewModel by viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = d_2.a(container, inflater, false, R.layout.lock_fragment)
        hideToolbar()
        binding!!.W(viewLifecycleOwner)
        binding!!.biometricState = viewModelDelegate.value
        s0_2.j(binding!!.root) { _, insets -> insets }
        return binding!!.root
    }

    override fun setObservers() {
        consumeObserve(viewModelDelegate.value.logoutResult) {
            ComposeUtils.navigateTo(this, R.id.loginFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        val biometricHelper = biometricHelperDelegate.value
        // Without a usable biometric or device credential the lock is switched off
        if (biometricHelper.canAuthenticate()) {
            biometricHelper.authenticate(
                onSuccess = { ComposeUtils.navigateAway(this) },
                onError = {},
            )
        } else {
            viewModelDelegate.value.preferences.setIdentityVerificationStatus(IdentityVerificationStatus.DISABLED)
            ComposeUtils.navigateAway(this)
        }
    }

    /** Lazy delegate used in order to invoke the Biometric API and encapsulate lock functionality for this fragment. */
    private val biometricHelperDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ProtectionState> { parametersOf(this@LockFragment) }
    }
}
