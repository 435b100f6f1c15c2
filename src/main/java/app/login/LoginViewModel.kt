/*
 * Holds the login screen's state as LiveData seeded at construction from account preferences, the
 * backend manager and the navigation arguments. The backend URL, recover URL and initial error
 * text are computed once here and never refreshed.
 */
package app.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import org.koin.core.component.KoinComponent
import events.Event
import app.preferences.AccountPreferences
import app.util2.UiHelpers
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel

class LoginViewModel(
    accountPreferences: AccountPreferences,
    apiRepository: ISageHRRepository,
    val backendManager: BackendManager,
    @JvmField val analytics: EventListener2,
    val keyValueStore: ResultCallback,
    val loginArgs: LoginFragmentArgs,
) : BaseViewModel(apiRepository, accountPreferences), KoinComponent {

    /**
     * Seeded from the stored access key rather than from the navigation arguments.
     */
    @JvmField val savedSubdomain = MutableLiveData(accountPreferences.getAccessKey())

    val errorEvent = MutableLiveData<Event<Boolean>>()

    @JvmField val loadingState = MutableLiveData<String>()

    @JvmField val passwordVisible = MutableLiveData<Boolean>(false)

    /** Posted when the user taps "forgot password" (the layout's click binding). */
    @JvmField val forgotPasswordEvent = MutableLiveData<Event<Boolean>>()

    val navigationEvent = MutableLiveData<Event<Nothing?>>()
    @JvmField val backendUrl = MutableLiveData(backendManager.getBackendURL().domain.baseUrl)
    @JvmField val subdomainInput = MutableLiveData<String?>(loginArgs.subdomain)
    /**
     * Computed once from the argument subdomain, which is an empty string when the login arguments
     * lacked that key.
     */
    val recoverUrl: String? =
        backendManager.getRecoverURL(
            loginArgs.subdomain,
        )

    /**
     * Reads a stored count (default 0) and a stored flag (default false) from release preferences.
     * Only a count of at least 3 with the flag set selects the reset message: count 3 with true
     * gives unable_reset_password, while count 5 with false gives unableLoginLabel.
     */
    @JvmField val errorMessageText =
        MutableLiveData<IText>(
            run {
                val storedCount = preferences.context.getSharedPreferences("release", Context.MODE_PRIVATE)
                    .getInt("aposidoigojsofjasodfij", 0)
                val storedFlag = UiHelpers.getReleasePrefs(preferences.context)
                    .getBoolean("ijvndidoigojsofjasodfij", false)
                when {
                    storedCount >= 3 && storedFlag -> ResourceText(R.string.unable_reset_password)
                    else -> ResourceText(R.string.unableLoginLabel)
                }
            },
        )
}
