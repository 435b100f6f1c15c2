package com.zenvonor.hr.login.routing

import app.callbacks.EventListener2
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.api.ExchangeUrlProvider
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.requests.SettingsRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.UserDataModel
import com.zenvonor.hr.privacy.PrivacyStatus
import com.zenvonor.hr.ui.views.BaseViewModel
import event.Event
import app.util2.UiHelpers
import kotlinx.coroutines.launch
import app.routing.ActionRoutingFragmentToPrivacyFragment
import app.routing.RoutingToMainAction
import app.di2.ActionReturnToSplash

/**
 * @see RoutingFragment
 */
class RoutingViewModel(
    private val geofencingUseCase: GeofencingUseCase,
    private val urlProvider: ExchangeUrlProvider,
    private val tracker: EventListener2
) : BaseViewModel() {

    /**
     * Holds a View visibility constant that the fragment applies directly to the progress bar.
     */
    val loadingStatus = MutableLiveData<Int>()
    val navigationEvent = MutableLiveData<Event<NavDirections>>()
    val privacyCheckDone = MutableLiveData<Event<Unit>>()

    fun obtainTkn(code: String, subdomain: String) {
        viewModelScope.launch {
            // The fragment only checks isNotEmpty, so a whitespace-only code arrives here and is
            // treated as no code.
            if (code.isBlank()) {
                // without a code there is no tkn to exchange
                loadingStatus.value = View.GONE
                checkTimeZoneAndLoadUser()
            } else {
                val request = getRepository().getTkn(urlProvider.getExchangeURL(subdomain), code)
                when (request) {
                    is RequestResult.Success -> {
                        // The tkn is stored before the user is loaded, so the user request only
                        // starts after the new tkn is saved.
                        getAccountManager().saveTkn(request.response.tkn)
                        val params = Bundle()
                        params.putString("sign_in_method", "weblogin")
                        params.putString("sign_in_result", "success")
                        tracker.trackEvent(params, "user_track_login")
                        checkTimeZoneAndLoadUser()
                    }
                    is RequestResult.Error -> {
                        loadingStatus.value = View.GONE
                        val params = Bundle()
                        params.putString("sign_in_method", "weblogin")
                        params.putString("sign_in_result", "failure")
                        tracker.trackEvent(params, "user_track_login")
                        // No navigation follows a failed exchange, so the error is the only result
                        // reported.
                        consumeError(request)
                    }
                }
            }
        }
    }

    /**
     * Sends the given time zone to the settings service and stores it once accepted.
     */
    private fun changeTimeZoneIfNeeded(timezoneId: String?) {
        viewModelScope.launch {
            val request = getRepository().updateSettings(SettingsRequest(timezoneId!!))
            when (request) {
                is RequestResult.Success -> {
                    // The time zone is stored only after the server accepts it; on error nothing
                    // is stored or retried.
                    UiHelpers.putString(
                        getPreferences().sharedPreferences,
                        "aporvoialsasdkfakhksda",
                        timezoneId!!
                    )
                }

                is RequestResult.Error -> {
                }
            }
        }
    }

    fun checkTimeZoneAndLoadUser() {
        loadCurrentUser()
    }

    private fun loadCurrentUser() {
        viewModelScope.launch {
            val userDataResult = geofencingUseCase.getCurrentUser()
            when (userDataResult) {
                is RequestResult.Success -> {
                    val employeeId = userDataResult.response.user.employee_id
                    // The zone load is awaited first, so the privacy check and navigation wait for
                    // it; a null employee id is passed on unchanged.
                    loadGeoFencingZones(employeeId)
                    processLoadCurrentUserSuccess(userDataResult)
                }

                is RequestResult.Error -> {
                    loadingStatus.value = View.GONE
                    consumeError(userDataResult)
                    // Only HTTP 422 re-selects the current account and returns to the splash
                    // screen, whatever state selectAccount reports; other errors stay on this
                    // screen.
                    if (userDataResult.error.httpErrorCode == "422") {
                        val ac: AccountManager.SelectAccountPostState =
                            getAccountManager().selectAccount(getAccountManager().getSelectedAccount())

                        when (ac) {
                            AccountManager.SelectAccountPostState.APPROVAL ->
                                navigationEvent.value = Event(ActionReturnToSplash(null))

                            else ->
                                navigationEvent.value = Event(ActionReturnToSplash(null))
                        }
                    }
                }
            }
        }
    }

    private suspend fun loadGeoFencingZones(employeeId: String?) {
        geofencingUseCase.loadGeoFencingZones(employeeId)
    }

    private suspend fun processLoadCurrentUserSuccess(userDataResult: RequestResult.Success<UserDataModel>) {
        // The callback sets the navigation event, and privacyCheckDone is then posted to hide the
        // spinner.
        getAccountManager().checkPrivacyStatus(userDataResult.response.user, ::onPrivacyStatusChecked)
        privacyCheckDone.value = Event(Unit)
    }

    private fun onPrivacyStatusChecked(
        showPrivacy: Boolean,
        firstStatus: PrivacyStatus,
        secondStatus: PrivacyStatus
    ) {
        // Both privacy statuses are handed to the privacy screen; without the prompt the user goes
        // straight to the main screen.
        navigationEvent.value = if (showPrivacy) {
            Event(ActionRoutingFragmentToPrivacyFragment(firstStatus, secondStatus))
        } else {
            Event(RoutingToMainAction())
        }
    }
}
