package com.zenvonor.hr.mivitor.history.single

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.MiviTorFilter
import com.zenvonor.hr.model.MiviTorType
import com.zenvonor.hr.model.QuickFeedbacksItemModel
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import events.Event
import app.preferences.AccountPreferences
import kotlinx.coroutines.launch

class MiviTorHistorySingleViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    private val year: Int,
) : BaseViewModel(repository, accountPreferences) {
    var viewStatus = ViewStatus.FETCHING_DATA
    val recyclerViewState = MutableLiveData(ExtendedRecyclerView.State.LOADING)
    val refreshTrigger = MutableLiveData<Unit?>()
    val pageSize = MutableLiveData(8)
    var filter: MiviTorFilter? = null
    val pendingFilter = MutableLiveData<MiviTorFilter?>()
    val countsLiveData = MutableLiveData(Triple("0", "0", "0"))

    private val user: UserModel =
        accountPreferences.getUser { logout() }
    val allItems = arrayListOf<QuickFeedbacksItemModel>()
    val visibleItems = arrayListOf<QuickFeedbacksItemModel>()
    var feedbackItems = listOf<QuickFeedbacksItemModel>()
    val pageSizeState = MutableLiveData(8)
    val totalCount = MutableLiveData(0)
    val hasFeedbackLiveData = MutableLiveData<Event<Boolean>>()

    init {
        recyclerViewState.value = ExtendedRecyclerView.State.LOADING

        pageSize.value = 0

        viewModelScope.launch {
            getMiviTorRequests()
        }
    }

    fun updateCounts() {
        // Counts are computed only once data has loaded; earlier calls change nothing.
        if (viewStatus != ViewStatus.LOADED) {
            return
        }

        // Setting LiveData to its own value still notifies observers, which forces a refresh.
        refreshTrigger.value = refreshTrigger.value

        // True when no item has a type other than NONE
        var onlyNoneItems = true
        for (item in feedbackItems) {
            if (item.type == MiviTorType.NONE) {
                continue
            }

            onlyNoneItems = false
            break
        }

        hasFeedbackLiveData.value = Event(onlyNoneItems)

        // Items with a null createdAt never match and are left out of all counts.
        val feedbackForCurrentYear = feedbackItems.filter {
            it.createdAt?.year == year
        }

        if (feedbackForCurrentYear.isEmpty()) {
            countsLiveData.value = Triple("0", "0", "0")
            return
        }

        // Order is: not reviewed by the current user, reviewed by the current user, then requests.
        // Requests never count in the first two. A null reviewer counts in the first. For example,
        // two own items, one by another reviewer, one with no reviewer and one request give ("2",
        // "2", "1").
        countsLiveData.value = Triple(
            feedbackForCurrentYear.count { qfbItem ->
                qfbItem.reviewer?.id != user.employee_id &&
                    qfbItem.type != MiviTorType.FEEDBACK_REQUEST
            }.toString(),
            feedbackForCurrentYear.count { qfbItem ->
                qfbItem.reviewer?.id == user.employee_id &&
                    qfbItem.type != MiviTorType.FEEDBACK_REQUEST
            }.toString(),
            feedbackForCurrentYear.count { qfbItem ->
                qfbItem.type == MiviTorType.FEEDBACK_REQUEST
            }.toString(),
        )
    }

    /**
     * With a null filter, listItems is returned unchanged. The recycler state is set from
     * whichever list is returned, so an empty result shows EMPTY.
     */
    fun applyFilter(filter: MiviTorFilter?, listItems: List<QuickFeedbacksItemModel>):
        List<QuickFeedbacksItemModel> {
        var items = listItems
        if (filter != null) {
            items = feedbackItems.filter { qfbItem ->
                filter.filterFunction(qfbItem.reviewer, qfbItem.type)
            }
        }

        recyclerViewState.value = if (items.isEmpty()) {
            ExtendedRecyclerView.State.EMPTY
        } else {
            ExtendedRecyclerView.State.NORMAL
        }

        return items
    }
}
