package com.zenvonor.hr.employeeprofile

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.settings.SettingsViewModel
import events.Event

/**
 * The profile screen's settings list state, next to the shared SettingsViewModel: the "selected"
 * flags and one-shot events each setting raises (EmployeeProfileObserver's settings branch sets
 * them, the fragment's observers act on the events), the companies offered at log-out and the
 * handler that holds the fragment while its view exists.
 */
class ProfileSettings(
    val settingsViewModel: SettingsViewModel,
    val analytics: EventListener2,
    val crashReporter: ResultCallback,
    val resources: Resources,
) {
    val preferences get() = settingsViewModel.preferences
    val accountManager: AccountManager get() = settingsViewModel.accountManager
    val logout: MutableLiveData<Event<LogoutType>> get() = settingsViewModel.logout

    // One pair per EmployeeSettings constant, in its order: PAY_SLIP, PRIVACY_SETTING,
    // NOTIFICATION, SWIPE_BEHAVIOUR, CHANGE_LANGUAGE (LOG_OUT fills logoutCompanies).
    val payslipSettingsSelected = MutableLiveData(false)
    val payslipSettingsEvent = MutableLiveData<Event<Boolean>>()
    val privacySelected = MutableLiveData(false)
    val privacyEvent = MutableLiveData<Event<Boolean>>()
    val notificationsSelected = MutableLiveData(false)
    val notificationsEvent = MutableLiveData<Event<Boolean>>()
    val swipeEvent = MutableLiveData<Event<Boolean>>()
    val languageEvent = MutableLiveData<Event<Boolean>>()
    val logoutCompanies = MutableLiveData<List<CompaniesItemModel>>()

    /** Set while the profile's view exists (the same handler the settings view model holds). */
    var logoutListener: AccountSwitchHandler?
        get() = settingsViewModel.accountSwitchDialog as? AccountSwitchHandler
        set(value) {
            settingsViewModel.accountSwitchDialog = value
        }

    /**
     * Logs out of the current company, after the fragment's confirmation when the profile is
     * shown; without it, at once.
     */
    fun logoutCurrentCompany() {
        val fragment = logoutListener?.fragment as? EmployeeProfileFragment
        if (fragment != null) {
            fragment.showLogoutDialog(settingsViewModel.companyName.value, settingsViewModel.userName.value) {
                settingsViewModel.logout()
            }
        } else {
            settingsViewModel.logout()
        }
    }
}
