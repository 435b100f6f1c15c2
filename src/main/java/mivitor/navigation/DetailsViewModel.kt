package mivitor.navigation

import androidx.lifecycle.MutableLiveData
import com.zenvonor.hr.api.ISageHRRepository
import app.preferences.AccountPreferences
import com.zenvonor.hr.ui.views.BaseViewModel

/**
 * The feedback type selector's view model (ServiceDefinitionFactory kind 22: repository and
 * account preferences). The fragment fills the adapter with the badges and employees that
 * getFeedbackTypes returns; loadingVisibility drives the progress bar (View.VISIBLE / View.GONE).
 */
class DetailsViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences
) : BaseViewModel(repository, preferences) {

    val loadingVisibility = MutableLiveData<Int>()

    /** The badge squares bound to the layout's recycler view. */
    val adapter = FeedbackTypesAdapter()

    /** The same adapter, as the fragment fills it (employees, then badges). */
    val feedbackTypes: FeedbackTypesAdapter
        get() = adapter
}
