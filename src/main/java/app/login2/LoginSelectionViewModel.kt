/*
 * Holds the login-selection screen's state derived from its navigation arguments: each login
 * method's enabled flag and the SAML url, plus LiveData for company, sign-in and navigation
 * events.
 */
package app.login2

import androidx.lifecycle.MutableLiveData
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import app.preferences.AccountPreferences

class LoginSelectionViewModel constructor(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    val loginService: EventListener2,
    val googleService: ResultCallback,
    val args: LoginSelectionFragmentArgs
) : BaseViewModel(repository, preferences), KoinComponent {
    val companyLiveData = MutableLiveData<Any?>()

    /**
     * True only when the sub-model exists and its enabled flag is true; a null sub-model means
     * disabled.
     */
    val loginEnabled = MutableLiveData<Boolean>(args.companyModel.loginModel?.enabled == true)
    val googleEnabled = MutableLiveData<Boolean>(args.companyModel.google?.enabled == true)
    val samlEnabled = MutableLiveData<Boolean>(args.companyModel.saml?.enabled == true)
    val samlUrl = args.companyModel.saml?.url ?: ""
    val googleSignInEvent = MutableLiveData<Any?>()
    val navigationEvent = MutableLiveData<Any?>()

    /**
     * Resolves AccountManager from Koin on first access, under a lock so that concurrent first
     * reads share one instance.
     */
    val accountSwitcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED, RepositoryLazyInitializer(this, 0))

}
