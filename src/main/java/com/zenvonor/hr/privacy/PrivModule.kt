package com.zenvonor.hr.privacy

import android.content.Context
import app.biometrics.protection.ProtectionState
import app.biometrics.protection.ProtectionViewModel
import app.milebex.MileBexViewModel
import app.privacy.PrivacyFragmentArgs
import app.tracking.TrackingViewModel
import androidx.fragment.app.Fragment
import com.zenvonor.hr.UserSessionModuleViewModel2
import com.zenvonor.hr.biometrics.LockViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import notification.NotificationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The privacy part's view models and the biometric helper, built directly (no definition hubs):
 * the privacy set-up (PrivacyFragment, parameter 0 = PrivacyFragmentArgs), user agreement (its own
 * lambda, UserSessionModuleViewModel2),
 * tracking consent, notification prompt, app protection and lock (ProtectionState: parameter 0 =
 * the fragment, parameter 1 = its ViewStateHelper) and the product feedback screen. The settings
 * and developer screens have their own modules (privSettingsModule, privDebugModule), so that
 * what those screens need cannot keep this one from compiling.
 */
val privModule = module {
    viewModel { params -> PrivacyViewModel(get(), get(), get(), params.get<PrivacyFragmentArgs>()) }
    viewModel { params -> UserSessionModuleViewModel2()(this, params) }
    viewModel { TrackingViewModel(get(), get(), get()) }
    viewModel { NotificationViewModel(get(), get()) }
    viewModel { ProtectionViewModel(get(), get()) }
    viewModel { LockViewModel(get(), get(), get(), get()) }
    viewModel { MileBexViewModel(get(), get(), get { parametersOf(androidContext() as Context) }, get()) }
    factory { params -> ProtectionState(params.get<Fragment>(), params.get<ViewStateHelper>(), get()) }
}
