package app.splash

import androidx.lifecycle.MutableLiveData
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel
import app.preferences.AccountPreferences
import events.Event

class SplashViewModel(
    accountPrefs: AccountPreferences,
    repository: ISageHRRepository,
    val splashFragmentArgs: SplashFragmentArgs) : BaseViewModel(repository, accountPrefs) {

    /**
     * One-shot AuthState events, so it can hold Authenticated values too.
     */
    val state = MutableLiveData<Event<AuthState>>()
}
