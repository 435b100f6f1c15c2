package app.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import app.callbacks.EventListener
import app.callbacks.ResultCallback
import app.common.StringResources
import app.preferences.AccountPreferences
import app.tracking.SwitchFunction
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.ui.views.BaseViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class WelcomeViewModel(
        accountPreferences: AccountPreferences,
        repository: ISageHRRepository,
        private val backendManager: BackendManager,
        private val loginArgs: EventListener,
        private val sessionArgs: ResultCallback,
        val args: WelcomeFragmentArgs
    ) : BaseViewModel(repository, accountPreferences), KoinComponent {
    /**
     * getBackendURL() is read once here; later backend changes show only if the value is set
     * again.
     */
    val backendUrl = MutableLiveData(backendManager.getBackendURL())
    val accountState = MutableLiveData(accountPreferences.accountKeyLiveData())
    val timeoutState = k.j(backendUrl, SwitchFunction(4))
    /**
     * These three start with no value, so observers receive nothing until the first set or post.
     */
    val errorText = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val toastState = MutableLiveData<Any>()
    /**
     * Koin lookups use the instance from StringResources instead of the default global context.
     */
    override fun getKoin(): Koin {
        return StringResources.koinInstance()
    }
}
