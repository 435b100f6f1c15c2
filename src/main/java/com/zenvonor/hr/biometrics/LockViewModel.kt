/*
 * Logs the user out from the lock screen: logout sends a tracking message, reads the stored user's
 * pusher channel, and asks the repository to delete the session. On success it reselects an
 * account, resets preferences and cancels all notifications, then posts the result that
 * LockFragment observes to navigate to login.
 */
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
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences
import androidx.core.app.NotificationManagerCompat
import com.zenvonor.hr.accountswitching.AccountManager
import app.callbacks.ResultCallback

class LockViewModel(repository: ISageHRRepository,
                    preferences: AccountPreferences,
                    accountManager: BackendManager,
                    private val eventTracker: ResultCallback
) : BaseViewModel(repository, preferences) {

    /**
     * Carries true with the channel name read before the reset, and is set only after the session
     * is deleted.
     */
    val logoutResult = MutableLiveData<Event<Pair<Boolean, String>>>()

    fun logout() {
        eventTracker.onMessage("manual_logout::${LogoutType.MANUAL_LOGOUT}::${LockViewModel::class.simpleName}")
        viewModelScope.launch {
            // Keeps its initial value when the user cannot be read or has no channel.
            var channelName = ""
            // We are logging out, so its ok if we have error here
            try {
                // Read before the preferences are reset on success, so the channel is captured
                // first.
                preferences.getUser {}
                    .pusher_channel?.let {
                        channelName = it
                    }
            } catch (e: PreferenceDataException) {
            }
            // On an error, preferences and notifications are left as they are, and the error goes
            // to consumeError.
            when (val result = repository.deleteSession()) {
                is RequestResult.Success -> {
                    AccountManager.reselectLatest(this@LockViewModel.accountManager)
                    preferences.resetPreferences()
                    NotificationManagerCompat.from(preferences.context).cancelAll()
                    logoutResult.value = Event(true to channelName)
                }

                is RequestResult.Error -> {
                    consumeError(result)
                }
            }
        }
    }
}
