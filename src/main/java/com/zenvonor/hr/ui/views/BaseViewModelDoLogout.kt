/*
 * Deletes the server session and then, whether that request returns Error or Success, reselects
 * the latest account, clears preferences and the FCM cache, and posts a SESSION_LOGOUT event on
 * logout. BaseFragmentMigrationToCompose observes that event to log out through the activity and
 * return to the splash screen.
 */
package com.zenvonor.hr.ui.views

import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.api.responses.RequestResult
import events.Event
import storage.FcmCacheStorage

internal suspend fun BaseViewModel.doLogoutSession() {
    when (repository.deleteSession()) {
        is RequestResult.Error -> {
            AccountManager.reselectLatest(accountManager)
            preferences.clear()
            FcmCacheStorage().clear()
            logout.value = Event(LogoutType.SESSION_LOGOUT)
        }
        is RequestResult.Success -> {
            AccountManager.reselectLatest(accountManager)
            preferences.clear()
            FcmCacheStorage().clear()
            logout.value = Event(LogoutType.SESSION_LOGOUT)
        }
    }
}
