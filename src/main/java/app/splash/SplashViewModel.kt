package app.splash

import androidx.lifecycle.i0_2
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
    val state = i0_2<AuthState>()
}
