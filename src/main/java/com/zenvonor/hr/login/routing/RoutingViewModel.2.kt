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
import com.zenvonor.hr.privacy.PrivacyChecker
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
import prefs.getReleasePrefs
import prefs.putBooleanPref
import app.preferences.AccountPreferences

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

    val loadingStatus = MutableLiveData<Int>(0)
    val navigationEvent = MutableLiveData<Any>()
    val privacyFlow = PrivacyChecker(repository, accountPreferences)
    val privacyCheckDone = MutableLiveData(Event(false))

    /**
     * The time zone update and the user load run in separate coroutines, so neither waits for the
     * other.
     */
    fun checkTimeZoneAndLoadUser() {
        val offset = TimeZone.getDefault().id
        val savedTimeZone = preferences.context.getReleasePrefs().getString(PREF_TIME_ZONE, "")
        // The zone id is sent only when it differs from the stored value.
        if (offset != savedTimeZone) {
            viewModelScope.launch {
                runChangeTimeZoneIfNeeded(offset)
            }
        }

        // Resets to NOT_STARTED before every load, so observers see a fresh transition to
        // COMPLETED.
        loadingStatus.value = NOT_STARTED
        viewModelScope.launch {
            runLoadCurrentUser()
        }
    }

    private suspend fun runChangeTimeZoneIfNeeded(timeZone: String) {
        repository.changeTimeZone(timeZone)
    }

    private suspend fun runLoadCurrentUser() {
        when (val result = repository.getCurrentUser()) {
            is RequestResult.Success -> {
                processLoadCurrentUserSuccess(result)
                // Zones are fetched with employee_id, not user_id, and only after the user data
                // has been stored.
                loadGeoFencingZones((result.response as UserDataModel).user.employee_id)
            }

            is RequestResult.Error -> {
                // A failed user load still reaches COMPLETED so the screen does not keep waiting.
                loadingStatus.value = COMPLETED
            }
        }
    }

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
                    currentAccount = currentAccount.copy(
                        user_id = userId,
                        employee_id = employeeId,
                        time = LocalDateTime.now()
                    )
                    // Puts the refreshed session first and drops any older entry with the same
                    // user and employee pair. For example, [B, A] with A current becomes [A', B].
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

        preferences.context.putBooleanPref(PREF_LOGGED_IN, true)
        val company: CompanyModulesModel = data.company
        preferences.putCompany(company)

        val geofencingConsent: Boolean = data.user.geofencingConsent ?: false
        preferences.putGeofencingConsentFilled(geofencingConsent)

        val user: UserModel = data.user
        preferences.putUser(user)

        val permissions: PermissionsModel = data.permissions
        permissionsPreferences.putPermissions(permissions)

        // This tracker and the one below get the same verification flag, permission flags,
        // employee id and tracking type, but in a different argument order.
        trackingManager.onStatusChanged(
            userId = data.user.employee_id,
            trackingType = data.company.trackingType,
            isVerified = preferences.verificationStatus == IdentityVerificationStatus.ENABLED,
            hasPermissionToManageEmployees = data.permissions.otherPermissions.contains("payslips:view_employees"),
            hasPermissionToViewPayslips = data.permissions.otherPermissions.contains("payslips:view")
        )

        userTracker.onSubmit(
            preferences.verificationStatus == IdentityVerificationStatus.ENABLED,
            data.permissions.otherPermissions.contains("payslips:view_employees"),
            data.user.employee_id,
            data.company.trackingType,
            data.permissions.otherPermissions.contains("payslips:view")
        )

        // Both outcomes set COMPLETED, so a failed linked companies call does not block login.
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

        // Saved whatever the linked companies result was.
        lastLoginDateStore.saveCurrentLogin(LocalDate.now())

        loadingStatus.value = COMPLETED

        // Set before the privacy check below is started.
        privacyCheckDone.value = Event(true)

        // The privacy result arrives through redirectToNextScreen, not as a return value.
        privacyFlow.checkUserAgreementAndTracking(viewModelScope, this::redirectToNextScreen)


    }

    private fun redirectToNextScreen(
        isRequired: Boolean,
        userAgreementStatus: PrivacyStatus,
        trackingStatus: PrivacyStatus
    ) {
        // Observers receive a Triple and must cast it back to (Boolean, PrivacyStatus,
        // PrivacyStatus).
        navigationEvent.value = Triple(isRequired, userAgreementStatus, trackingStatus)
    }

    companion object {
        /**
         * loadingStatus only ever holds NOT_STARTED or COMPLETED.
         */
        const val NOT_STARTED = 0

        const val COMPLETED = 8

        const val PREF_TIME_ZONE = "aporvoialsasdkfakhksda"

        const val PREF_LOGGED_IN = "gfdsgfdgsdfh"
    }
}
