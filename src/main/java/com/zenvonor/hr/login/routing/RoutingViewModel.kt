/*
 * Drives post-login routing. obtainTkn exchanges a web-login code for a tkn and stores it, then
 * checkTimeZoneAndLoadUser syncs the device time zone and loads the current user. A loaded user
 * refreshes the stored account sessions, caches company, user, permissions and linked companies,
 * and reports tracking status; PrivacyOperations then picks the privacy or main screen, and the
 * user's geofencing zones are loaded. Results reach RoutingFragment only through LiveData:
 * loadingStatus carries View visibility values, navigationEvent carries NavDirections wrapped in
 * Event, and failures go through consumeError.
 */
package com.zenvonor.hr.login.routing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.model.CompaniesModel
import com.zenvonor.hr.model.CompanyModulesModel
import com.zenvonor.hr.model.GeofencingZonesItemModel
import com.zenvonor.hr.model.GeofencingZonesModel
import com.zenvonor.hr.model.PermissionsModel
import com.zenvonor.hr.model.UserDataModel
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.privacy.IdentityVerificationStatus
import com.zenvonor.hr.privacy.PrivacyOperations
import com.zenvonor.hr.privacy.PrivacyStatus
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event
import app.milebex.PromptPolicy
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.api.requests.SettingsRequest
import app.util2.UiHelpers
import app.routing.ActionRoutingFragmentToPrivacyFragment
import app.routing.RoutingToMainAction
import app.di2.ActionReturnToSplash

/**
 * @see RoutingFragment
 */
class RoutingViewModel(
    val geofencingUseCase: GeofencingUseCase,
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    val backendManager: BackendManager,
    val permissionsPreferences: PermissionChecker,
    val trackingManager: EventListener2,
    val userTracker: ResultCallback,
    val lastLoginDateStore: PromptPolicy
) : BaseViewModel(repository, accountPreferences), KoinComponent {

    /**
     * RoutingFragment reads this as a View visibility for the progress bar, so it starts shown (0
     * is View.VISIBLE).
     */
    val loadingStatus = MutableLiveData<Int>(0)
    val navigationEvent = MutableLiveData<Event<NavDirections>>()
    val privacyFlow = PrivacyOperations(accountPreferences, repository)
    /**
     * Set to Event(true) once the user data is stored, and RoutingFragment then hides the progress
     * bar.
     */
    val privacyCheckDone = MutableLiveData(Event(false))

    /**
     * Runs in viewModelScope, so the exchange stops if the view model is cleared. On success the
     * tkn is saved before the user is loaded. On failure the progress bar is hidden and the error
     * goes to consumeError, which makes RoutingFragment finish the activity.
     */
    fun obtainTkn(code: String, subdomain: String) {
        viewModelScope.launch {
            if (code.isBlank()) {
                // without a code there is no tkn to exchange
                loadingStatus.value = View.GONE
                checkTimeZoneAndLoadUser()
            } else {
                val request = repository.getTkn(backendManager.getExchangeURL(subdomain), code)
                when (request) {
                    is RequestResult.Success -> {
                        accountManager.saveTkn(request.response.tkn)
                        val params = Bundle()
                        params.putString("sign_in_method", "weblogin")
                        params.putString("sign_in_result", "success")
                        // Both outcomes are logged under user_track_login and are told apart only
                        // by sign_in_result.
                        trackingManager.onBundleEnd(params, "user_track_login")
                        checkTimeZoneAndLoadUser()
                    }
                    is RequestResult.Error -> {
                        loadingStatus.value = View.GONE
                        val params = Bundle()
                        params.putString("sign_in_method", "weblogin")
                        params.putString("sign_in_result", "failure")
                        trackingManager.onBundleEnd(params, "user_track_login")
                        consumeError(request)
                    }
                }
            }
        }
    }

    /**
     * Starts two independent coroutines, so the settings update and the user load have no order
     * between them. A failed update does not hold back routing.
     */
    fun checkTimeZoneAndLoadUser() {
        val offset = TimeZone.getDefault().id
        val savedTimeZone = UiHelpers.getStringPref(backendManager.getContext(), PREF_TIME_ZONE, "")
        // An update is sent only when the device zone id differs from the last accepted one.
        // Because the pref is written only on success, a rejected update is retried on the next
        // call. For example, a stored Europe/London and a device Europe/Berlin trigger an update.
        if (offset != savedTimeZone) {
            viewModelScope.launch {
                runChangeTimeZoneIfNeeded(offset)
            }
        }

        // NOT_STARTED is 0, which is View.VISIBLE, so the progress bar shows while the user loads.
        loadingStatus.value = NOT_STARTED
        viewModelScope.launch {
            runLoadCurrentUser()
        }
    }

    /**
     * Sends the given time zone to the settings service and stores it once accepted.
     */
    private suspend fun runChangeTimeZoneIfNeeded(timeZone: String) {
        when (repository.updateSettings(SettingsRequest(timeZone))) {
            is RequestResult.Success -> {
                UiHelpers.putStringPref(backendManager.getContext(), PREF_TIME_ZONE, timeZone)
            }

            is RequestResult.Error -> {
            }
        }
    }

    /**
     * On success, the session and preferences are written first, and only then are the zones
     * fetched for the user's employee_id. On error, the progress bar is hidden before the 422
     * check.
     */
    private suspend fun runLoadCurrentUser() {
        when (val result = repository.getCurrentUser()) {
            is RequestResult.Success -> {
                processLoadCurrentUserSuccess(result)
                loadGeoFencingZones((result.response as UserDataModel).user.employee_id)
            }

            is RequestResult.Error -> {
                loadingStatus.value = COMPLETED
                // Only HTTP 422 re-selects the current account and returns to the splash
                // screen, whatever state selectAccount reports. Only other errors are reported:
                // RoutingFragment ends the activity on any reported error.
                if (result.error.httpErrorCode == "422") {
                    val postState: AccountManager.SelectAccountPostState =
                        accountManager.selectAccount(accountManager.getSelectedAccount())

                    when (postState) {
                        AccountManager.SelectAccountPostState.APPROVAL ->
                            navigationEvent.value = Event(ActionReturnToSplash(null))

                        else ->
                            navigationEvent.value = Event(ActionReturnToSplash(null))
                    }
                } else {
                    consumeError(result)
                }
            }
        }
    }

    /**
     * Precondition: the success payload must be a GeofencingZonesModel, or the cast throws inside
     * the coroutine.
     */
    private suspend fun loadGeoFencingZones(userId: String) {
        val result = geofencingUseCase.getGeoFencingZones(userId)
        when (result) {
            is RequestResult.Success -> {
                result.response.toString()
                val response = result.response as GeofencingZonesModel
                val zones: List<GeofencingZonesItemModel> = response.geofencingZones
                preferences.saveGeofencingZones(zones)
            }

            is RequestResult.Error -> {

            }
        }
    }

    /**
     * The session, the cached user data and the tracking reports are all done before privacyFlow
     * is asked for the next screen, so they are stored before navigation is requested.
     * privacyCheckDone fires before that request.
     */
    private suspend fun processLoadCurrentUserSuccess(success: RequestResult.Success<*>) {
        success.response.toString()
        val data = success.response as UserDataModel
        val userId = data.user.user_id
        val employeeId = data.user.employee_id
        with(accountManager) {
            currentAccount.let { session ->
                // Refresh the session when it belongs to this user or has not been assigned yet
                if (session.user_id == userId && session.employee_id == employeeId ||
                    session.user_id == "" && session.employee_id == ""
                ) {
                    // For example, a session of u1/e1 and a loaded u1/e1 only refresh last_update,
                    // while a session of u2/e2 is left untouched.
                    currentAccount = currentAccount.copy(
                        user_id = userId,
                        employee_id = employeeId,
                        last_update = LocalDateTime.now()
                    )
                    // Moves this account to the front of the stored list. Entries with the same
                    // user_id and employee_id are dropped, then the refreshed session goes to
                    // index 0, which leaves exactly one entry for this pair.
                    val accountSessions = sessionStore.getAccountSessions().toMutableList()
                    sessionStore.saveAccountSessions(
                        accountSessions.filterNot { item ->
                            item.user_id == currentAccount.user_id && item.employee_id == currentAccount.employee_id
                        }.toMutableList().also {
                            it.add(0, currentAccount)
                        }
                    )
                }
            }
        }

        UiHelpers.getReleasePrefs(backendManager.getContext()).edit().putBoolean(PREF_LOGGED_IN, true).apply()
        val company: CompanyModulesModel = data.company
        preferences.putCompany(company)

        // A missing consent value is stored as false.
        val geofencingConsent: Boolean = data.user.geofencingConsent ?: false
        preferences.putGeofencingConsentFilled(geofencingConsent)

        val user: UserModel = data.user
        preferences.putUser(user)

        val permissions: PermissionsModel = data.permissions
        permissionsPreferences.putPermissions(permissions)

        // Both trackers receive the same facts (employee id, tracking type, whether verification
        // is ENABLED, and the two payslip permissions), but in different argument orders.
        trackingManager.onStatusChanged(
            data.user.employee_id,
            data.company.trackingType,
            preferences.getVerificationStatus() == IdentityVerificationStatus.ENABLED,
            data.permissions.otherPermissions.contains("payslips:view_employees"),
            data.permissions.otherPermissions.contains("payslips:view")
        )

        userTracker.onSubmit(
            preferences.getVerificationStatus() == IdentityVerificationStatus.ENABLED,
            data.permissions.otherPermissions.contains("payslips:view_employees"),
            data.user.employee_id,
            data.company.trackingType,
            data.permissions.otherPermissions.contains("payslips:view")
        )

        // Both outcomes set COMPLETED. A failure only skips caching the linked companies, and
        // routing continues.
        val linkedCompaniesResult = repository.getLinkedCompanies()
        when (linkedCompaniesResult) {
            is RequestResult.Success -> {
                val result = linkedCompaniesResult.response as CompaniesModel
                val userId = data.user.user_id
                val employeeId = data.user.employee_id
                preferences.putCompanies(result, userId, employeeId)
                loadingStatus.value = COMPLETED
            }

            is RequestResult.Error -> {
                loadingStatus.value = COMPLETED
            }
        }

        lastLoginDateStore.saveCurrentLogin(LocalDate.now())

        loadingStatus.value = COMPLETED

        privacyCheckDone.value = Event(true)

        // Passes redirectToNextScreen to privacyFlow as the callback that picks the destination.
        privacyFlow.checkUserAgreementAndTracking(viewModelScope, this::redirectToNextScreen)


    }

    /**
     * Goes to the privacy screen, carrying both statuses, when isRequired is true, and to the main
     * screen otherwise.
     */
    private fun redirectToNextScreen(
        isRequired: Boolean,
        trackingStatus: PrivacyStatus,
        userAgreementStatus: PrivacyStatus
    ) {
        navigationEvent.value = if (isRequired) {
            Event(ActionRoutingFragmentToPrivacyFragment(trackingStatus, userAgreementStatus))
        } else {
            Event(RoutingToMainAction())
        }
    }

    companion object {
        /**
         * These match View.VISIBLE (0) and View.GONE (8), because RoutingFragment uses
         * loadingStatus as a visibility.
         */
        const val NOT_STARTED = 0

        const val COMPLETED = 8

        /**
         * Preference key under which the last time zone id accepted by the settings service is
         * stored.
         */
        const val PREF_TIME_ZONE = "aporvoialsasdkfakhksda"

        const val PREF_LOGGED_IN = "gfdsgfdgsdfh"
    }
}
