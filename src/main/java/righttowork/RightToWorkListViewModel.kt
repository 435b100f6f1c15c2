/*
 * Fetches the employee's documents once, when the view model is built. Each document is wrapped in
 * a RightToWorkListItem whose tap posts a one-shot navigation Event carrying that document. The
 * wrapped list is published through items.
 */
package righttowork

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.RightToWorkDocumentsItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event
import kotlinx.coroutines.launch

/** A listed document, and what a tap on it does. */
class RightToWorkListItem(val document: RightToWorkDocumentsItemModel, val onClick: () -> Unit) : ListWidgetItem by document

/** Loads the employee's right-to-work documents; a tapped one opens in RightToWorkDetailsFragment. */
class RightToWorkListViewModel(
    args: RightToWorkListFragmentArgs,
    repository: ISageHRRepository,
    preferences: AccountPreferences,
) : BaseViewModel(repository, preferences) {
    val items = MutableLiveData<List<RightToWorkListItem>>()
    val event = MutableLiveData<Event<NavDirections>>()

    /**
     * The request runs in viewModelScope, so it is cancelled along with the view model. items
     * stays unset until the request returns.
     */
    init {
        viewModelScope.launch {
            // A null documents list becomes an empty one. Any result other than Success goes to
            // consumeErrors and leaves items unchanged.
            when (val result = repository.getRightToWork(args.employeeId)) {
                is RequestResult.Success -> items.value = result.response.documents.orEmpty().map { document ->
                    RightToWorkListItem(document) { event.value = Event(toDetails(document)) }
                }
                else -> consumeErrors(result)
            }
        }
    }

    /**
     * Builds the directions inline rather than through generated ones. The action id must lead to
     * the details destination, whose args read this bundle.
     */
    private fun toDetails(document: RightToWorkDocumentsItemModel): NavDirections = object : NavDirections {
        override val actionId = R.id.action_rightToWorkListFragment_to_rightToWorkDetailsFragment
        // The key "document" must match the one RightToWorkDetailsFragmentArgs.fromBundle reads,
        // or opening the details throws.
        override val arguments = Bundle().apply { putParcelable("document", document) }
    }
}
