package app.main

import androidx.lifecycle.MutableLiveData
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel

/**
 * The activity-wide view model of MainActivity: its session and logout come from BaseViewModel;
 * each submit event turns the action bar buttons back on.
 */
class MainActivityViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences
) : BaseViewModel(repository, preferences) {

    val submitEvent = MutableLiveData<Unit>()

    /** The global message banner's close action. */
    fun hideGlobalMessage() = hideMessage()

    /** Asked for from the offline banner: the action bar buttons work again. */
    fun retry() {
        submitEvent.value = Unit
    }
}
