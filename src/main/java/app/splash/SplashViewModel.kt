package app.splash

import androidx.lifecycle.MutableLiveData
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel
import app.preferences.AccountPreferences

class SplashViewModel(
    accountPrefs: AccountPreferences,
    repository: ISageHRRepository,
    val splashFragmentArgs: SplashFragmentArgs) : BaseViewModel(repository, accountPrefs) {

    /**
     * Typed to AuthState, so it can also hold Authenticated values.
     */
    val state = MutableLiveData<AuthState>()
}
