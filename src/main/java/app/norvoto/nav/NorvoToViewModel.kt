/*
 * Holds state for a screen that takes a subdomain. It seeds LiveData from the backend manager, the
 * account preferences and the navigation arguments, and derives display and validation values with
 * map. Event LiveData carry error, success and navigation results to observers.
 */
package app.norvoto.nav

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import ui.text2.FilterPredicate
import app.preferences.AccountPreferences
import events.Event

class NorvoToViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    val backendManager: BackendManager,
    val viewState: ViewStateHelper,
    val analytics: EventListener2,
    val discoveryRepository: ResultCallback,
    args: NorvoToFragmentArgs
) : BaseViewModel(repository, accountPreferences) {
    /**
     * Both starting values are read once, at construction, so later changes in the manager or
     * preferences show up only if they are set here.
     */
    val backendUrlState = MutableLiveData(backendManager.getBackendURL())
    @JvmField val tenantState = MutableLiveData(accountPreferences.getAccessKey())

    private val socialMessage = MutableLiveData(viewState.getFormattedText(com.zenvonor.hr.R.string.password_login_signing, accountPreferences.getAccessKey()))

    /**
     * Recomputed from backendUrlState through FilterPredicate(11) whenever the source changes
     * while this is observed.
     */
    @JvmField val backendUrlDisplay = backendUrlState.map(FilterPredicate(11))

    val loading = MutableLiveData(false)

    /**
     * A missing subdomain argument becomes an empty string, so the validation below treats it as
     * empty input.
     */
    @JvmField val subdomainInput = MutableLiveData(args.subdomain ?: "")
    /**
     * Non-empty input such as "acme" gives an empty string, while empty or null input gives the
     * your_url text.
     */
    @JvmField val subdomainValid = subdomainInput.map { url -> if (url?.isNotEmpty() == true) "" else viewState.getText(R.string.your_url) }

    val supportUrl = "https://help.portal.example/en/articles/5105880-what-is-my-subdomain"

    val errorEvents = MutableLiveData<Event<Boolean>>()
    val successEvents = MutableLiveData<Any>()
    @JvmField val navigationEvents = MutableLiveData<Any>()
}
