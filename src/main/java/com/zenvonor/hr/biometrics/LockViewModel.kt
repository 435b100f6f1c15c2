package com.zenvonor.hr.biometrics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.preferences.PreferenceDataException
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event
import gw.n
import app.preferences.AccountPreferences
import n8.UiUtils
import com.zenvonor.hr.accountswitching.AccountManager
import app.callbacks.ResultCallback

class LockViewModel(repository: ISageHRRepository,
                    preferences: AccountPreferences,
                    accountManager: BackendManager,
                    private val eventTracker: ResultCallback
) : BaseViewModel(repository, preferences) {

    val logoutResult = MutableLiveData<Event<Pair<Boolean, String>>>()

    fun logout() {
        eventTracker.onMessage("manual_logout::${LogoutType.MANUAL_LOGOUT}::${LockViewModel::class.simpleName}")
        viewModelScope.n {
            var channelName = ""
            // We are logging out, so its ok if we have error here
            try {
                preferences.getStoredAccount {}
                    .pusher_channel?.let {
                        channelName = it
                    }
            } catch (e: PreferenceDataException) {
            }
            when (val result = repository.deleteSession()) {
                is RequestResult.Success -> {
                    AccountManager.reselectLatest(accountManager)
                    preferences.resetPreferences()
                    UiUtils(7).clearNotifications()
                    logoutResult.k(Event(true to channelName))
                }

                is RequestResult.Error -> {
                    consumeError(result)
                }
            }
        }
    }
}
