/*
 * Drives the welcome screen: it looks up a company by work e-mail, picks the sign-in route from
 * the returned CompanyModel, and trades a Google ID token for an app token. Results reach the
 * screen only through LiveData. loadingState brackets every request, error and toastState report
 * problems, and navigationEvents carries the next NavDirections wrapped in an Event. Requests run
 * in viewModelScope, so they stop when the ViewModel is cleared.
 */
package app.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.CompanyModel
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent

class WelcomeViewModel(
        accountPreferences: AccountPreferences,
        repository: ISageHRRepository,
        private val backendManager: BackendManager,
        private val loginArgs: EventListener2,
        private val sessionArgs: ResultCallback,
        val args: WelcomeFragmentArgs
    ) : BaseViewModel(repository, accountPreferences), KoinComponent {
    val backendUrl = MutableLiveData(backendManager.getBackendURL())
    val accountState = MutableLiveData(accountPreferences.getAccessKey())
    /**
     * Derived from backendUrl, so it changes whenever a new backend is set there.
     */
    val timeoutState = backendUrl.map { it.domain.baseUrl }
    val errorText = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val toastState = MutableLiveData<Any>()

    /**
     * The e-mail the user types (two-way bound by the layout), whether a lookup is running, and
     * where to go next.
     */
    @JvmField val text = MutableLiveData("")
    /**
     * The same LiveData object as loadingState, exposed as a field for the layout.
     */
    @JvmField val loading = loadingState
    val navigationEvents = MutableLiveData<Event<NavDirections>>()

    /**
     * Looks the company up by the work e-mail and picks its sign-in route, in the order the domain
     * screen uses: Google, SAML, password login, then the company's sign-in page.
     */
    fun continueWithEmail(email: String) {
        // A blank e-mail sends no request: the inline error text is cleared and the shared error
        // shows the generic message.
        if (email.isBlank()) {
            errorText.value = ""
            error.value = ResourceText(R.string.generic_error_message)
            return
        }
        loadingState.value = true
        viewModelScope.launch {
            val result = repository.emailDiscovery(backendManager.getEmailDiscoveryURL(), email)
            // Cleared before the result is handled, on success and on error alike.
            loadingState.value = false
            when (result) {
                is RequestResult.Success<CompanyModel> -> route(result.response)?.let {
                    navigationEvents.value = Event(it)
                }
                is RequestResult.Error -> consumeError(result)
            }
        }
    }

    /**
     * The checks run top to bottom and the first match wins. Example: requireDomain false, Google
     * disabled, SAML enabled with a URL and flexible, and password login enabled gives the login
     * selection. With SAML not flexible, the same model opens the SAML URL in the web view with
     * type 1.
     */
    private fun route(model: CompanyModel): NavDirections? {
        val google = model.google?.takeIf { it.enabled }
        // SAML counts only when its URL is non-empty, which is what lets saml.url!! below hold.
        val saml = model.saml?.takeIf { it.enabled && !it.url.isNullOrEmpty() }
        val login = model.loginModel?.takeIf { it.enabled }
        return when {
            model.requireDomain -> ActionWelcomeFragmentToNorvoToFragment(args.subdomain)
            // Google without a flexible choice plus an enabled login emits a toast event instead
            // of navigating.
            google != null -> if (google.flexible && login != null) {
                ActionWelcomeToLoginSelection(model)
            } else {
                toastState.value = Event(true)
                null
            }
            saml != null -> if (saml.flexible && login != null) {
                ActionWelcomeToLoginSelection(model)
            } else {
                ActionWelcomeFragmentToWebViewFragment(saml.url!!, 1, true)
            }
            login != null -> ActionWelcomeToLogin()
            !model.signInUrl.isNullOrEmpty() -> ActionWelcomeFragmentToWebViewFragment(model.signInUrl, 2, true)
            else -> {
                error.value = ResourceText(R.string.generic_error_message)
                null
            }
        }
    }

    /**
     * Trades the Google account's ID token for an app token, then goes on to routing. A null token
     * (sign-in cancelled or failed) changes nothing.
     */
    fun exchangeGoogleToken(idToken: String?) {
        val token = idToken ?: return
        loadingState.value = true
        viewModelScope.launch {
            val result = repository.exchangeTokenFromGoogle(token)
            loadingState.value = false
            when (result) {
                is RequestResult.Success -> {
                    // The token is stored before navigating so routing can use it; subdomain and
                    // code are passed as empty strings.
                    accountManager.saveToken(result.response.tkn)
                    navigationEvents.value = Event(ActionWelcomeFragmentToRoutingFragment("", "", result.response.tkn))
                }
                is RequestResult.Error -> consumeError(result)
            }
        }
    }
    /**
     * Koin lookups use the global context that the Application starts.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
