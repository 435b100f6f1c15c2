/*
 * Holds the settings screen's state as LiveData and StateFlow fields and runs two logout flows.
 * logout records an analytics event and a tracking message, then, in viewModelScope, reads the
 * user's pusher channel and deletes the session on the server. Only on success does it call
 * AccountManager.reselectLatest, reset preferences, cancel notifications and post the result.
 * logoutAccount finds the stored session that matches a company entry and either hands off to
 * logout or deletes only that session's token. Request errors in both flows go to consumeError.
 */
package com.zenvonor.hr.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.accountswitching.LogoutResult
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import app.permissions.Permission
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.preferences.PreferenceDataException
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import events.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.core.app.NotificationManagerCompat

class SettingsViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    private val viewStateHelper: ViewStateHelper,
    permissionChecker: PermissionChecker,
    backendManager: BackendManager,
    private val analytics: EventListener2,
    private val eventTracker: ResultCallback
) : BaseViewModel(repository, preferences) {

    /**
     * The pair's first value is true on every path that posts it here, and the second is the
     * pusher channel read before logout, or an empty string.
     */
    val logoutResult = MutableLiveData<Event<Pair<Boolean, String>>>()
    val logoutAccountResult = MutableLiveData<Event<Boolean>>()
    val versionName = MutableLiveData(ResourceTextFormatted(R.string.workspace_version, "1.46.0"))
    val accessAsAdmin = MutableLiveData(permissionChecker.hasPermission(Permission.PAYSLIPS_VIEW_EMPLOYEES))
    val profileMessage = MutableLiveData<IText>()
    val companyName = MutableLiveData<String>()
    val companyLogo = MutableLiveData<String>()
    val userName = MutableLiveData<String>()
    val biometricEnabled = MutableLiveData(true)
    /**
     * Read once when the ViewModel is built, so a later backend change is not reflected.
     */
    val payslipsUrl = backendManager.getPayslipsURL()
    val notificationsEnabled = MutableLiveData(true)
    val languageName = MutableLiveData(true)
    val languageCode = MutableLiveData(true)
    val themeName = MutableLiveData<String>()
    val menuItemsVisible = MutableLiveData(true)
    val loading = MutableLiveData<Boolean>()
    /** The profile screen's account-switch handler, set while its view exists (null otherwise). */
    var accountSwitchDialog: Any? = null

    /**
     * Starts from the same PAYSLIPS_VIEW_EMPLOYEES permission check as accessAsAdmin.
     */
    val isBiometricEnabled = MutableStateFlow(permissionChecker.hasPermission(Permission.PAYSLIPS_VIEW_EMPLOYEES))
    val versionText = MutableStateFlow(ResourceTextFormatted(R.string.workspace_version, "1.46.0"))
    fun logout(){
        analytics.onBundleEnd(null, "myProfile_logout_tap")
        val reason = LogoutType.MANUAL_LOGOUT
        val source = this::class.simpleName
        eventTracker.onMessage("manual_logout::${reason}::${source}")
        viewModelScope.launch {
            // Stays empty if reading the user throws PreferenceDataException or pusher_channel is
            // null, and logout still goes ahead.
            var channel = ""
            try {
                channel = preferences.getUser {}.pusher_channel ?: ""
            } catch (ignored: PreferenceDataException){

            }
            // The channel is read above, before resetPreferences runs, so it is captured before
            // the stored account data is reset.
            when(val result = repository.deleteSession()){
                is RequestResult.Success -> {
                    AccountManager.reselectLatest(accountManager)
                    preferences.resetPreferences()
                    // Clears every notification this app has posted, so none outlive the session.
                    NotificationManagerCompat.from(preferences.context).cancelAll()
                    logoutResult.value = Event(Pair(true, channel))
                }
                is RequestResult.Error -> consumeError(result)
            }
        }
    }

    fun logoutAccount(company: CompaniesItemModel) {
        // Takes the first session whose user_id and employee_id both match the company entry; with
        // no match nothing happens.
        accountManager.sessionStore.getAccountSessions().firstOrNull { session ->
            session.user_id == company.user_id &&
                    session.employee_id == company.employee_id
        }?.let { account ->
            when (accountManager.removeAccount(account)) {
                // Removing the last account turns into the full logout flow, which deletes the
                // current session and resets preferences.
                LogoutResult.FULL_LOGOUT -> logout()
                LogoutResult.ACCOUNT_REMOVED -> viewModelScope.launch {
                    // A session without a token sends an empty string to the server.
                    val currentTkn = account.tkn ?: ""
                    when (val result = repository.deleteSessionWithTkn(currentTkn)) {
                        is RequestResult.Success -> logoutAccountResult.value = Event(true)
                        is RequestResult.Error -> consumeError(result)
                    }
                }
            }
        }
    }

}
