/*
 * Holds one year's quick feedback history for the signed-in user. Construction launches
 * getMiviTorRequests, which loads the year's requests and, only if that succeeds, the year's
 * feedbacks. It then joins them behind a NONE placeholder into feedbackItems, publishes a filtered
 * list through refreshTrigger, sets recyclerViewState, marks the status LOADED and calls
 * updateCounts. updateCounts turns the items created in year into three display counts.
 * getFeedback fetches a single entry by id and publishes it through pendingFilter.
 */
package com.zenvonor.hr.mivitor.history.single

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.MiviTorFilter
import com.zenvonor.hr.model.MiviTorType
import com.zenvonor.hr.model.QuickFeedbacksItemModel
import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import events.Event
import app.preferences.AccountPreferences
import kotlinx.coroutines.launch
import android.view.View
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.MiviTorStatus
import app.feedback.ui.LogoutPreferencesLambda

class MiviTorHistorySingleViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    val year: Int,
) : BaseViewModel(repository, accountPreferences) {
    /**
     * Becomes LOADED only after both requests succeed; until then, and after any failure,
     * updateCounts does nothing.
     */
    var viewStatus = ViewStatus.FETCHING_DATA
    val recyclerViewState = MutableLiveData(ExtendedRecyclerView.State.LOADING)
    val refreshTrigger = MutableLiveData<Any?>()
    val pageSize = MutableLiveData(8)
    var filter: MiviTorFilter? = null
    val pendingFilter = MutableLiveData<Event<SingleMiviTorDataModel>>()
    /**
     * Counts as strings: non-request items reviewed by someone other than the user, non-request
     * items reviewed by the user, and feedback requests.
     */
    val countsLiveData = MutableLiveData(Triple("0", "0", "0"))

    /**
     * Read once when the view model is built; both list requests and the counts use this user's
     * employee_id.
     */
    val user: UserModel =
        accountPreferences.getUser(LogoutPreferencesLambda(this, 0))
    val allItems = arrayListOf<QuickFeedbacksItemModel>()
    /**
     * Filled by getMiviTorRequests with the year's feedback requests; allItems receives the quick
     * feedbacks.
     */
    val visibleItems = arrayListOf<QuickFeedbacksItemModel>()
    var feedbackItems = listOf<QuickFeedbacksItemModel>()
    val pageSizeState = MutableLiveData(8)
    val totalCount = MutableLiveData(0)
    val pageSizeSetter = MutableLiveData<Int>()
    val hasFeedbackLiveData = MutableLiveData<Event<Boolean>>()

    init {
        recyclerViewState.value = ExtendedRecyclerView.State.LOADING

        pageSize.value = 0

        viewModelScope.launch {
            getMiviTorRequests(this@MiviTorHistorySingleViewModel)
        }
    }

    fun updateCounts() {
        if (viewStatus != ViewStatus.LOADED) {
            return
        }

        // Assigning the current value again makes LiveData notify refreshTrigger's observers even
        // though nothing changed.
        refreshTrigger.value = refreshTrigger.value

        // True when no item has a type other than NONE
        var onlyNoneItems = true
        // NONE must be skipped because feedbackItems begins with a NONE placeholder; for the
        // placeholder followed by one feedback request, the loop breaks on the second item and
        // Event(false) is published.
        for (item in feedbackItems) {
            if (item.type == MiviTorType.NONE) {
                continue
            }

            onlyNoneItems = false
            break
        }

        hasFeedbackLiveData.value = Event(onlyNoneItems)

        val feedbackForCurrentYear = feedbackItems.filter {
            // Items with no createdAt never match the year.
            it.createdAt?.year == year
        }

        if (feedbackForCurrentYear.isEmpty()) {
            countsLiveData.value = Triple("0", "0", "0")
            return
        }

        // For example, three items from this year, one reviewed by another employee, one reviewed
        // by the user and one FEEDBACK_REQUEST, give ("1", "1", "1"); a non-request item with no
        // reviewer lands in the first count unless the user's employee_id is itself null.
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

    fun applyFilter(filter: MiviTorFilter?, listItems: List<QuickFeedbacksItemModel>):
        List<QuickFeedbacksItemModel> {
        var items = listItems
        if (filter != null) {
            // With a filter, the result is taken from feedbackItems and listItems is not used;
            // without one, listItems is returned as given.
            items = feedbackItems.filter { qfbItem ->
                filter.filterFunction(qfbItem.reviewer, qfbItem.type)
            }
        }

        // Every call sets recyclerViewState, so callers that decide the state themselves must do
        // so afterwards.
        recyclerViewState.value = if (items.isEmpty()) {
            ExtendedRecyclerView.State.EMPTY
        } else {
            ExtendedRecyclerView.State.NORMAL
        }

        return items
    }

    /** Whether the year's requests and feedback have loaded (updateCounts waits for LOADED). */
    enum class ViewStatus { FETCHING_DATA, LOADED }
}

internal suspend fun getFeedback(viewModel: MiviTorHistorySingleViewModel, id: String) {
    val pageSize = viewModel.pageSize
    // The user is read again from preferences here rather than taken from the user property.
    when (val requestObj = viewModel.repository.getEmployeeMiviTor(
        viewModel.preferences.getUser(
            LogoutPreferencesLambda(viewModel, 1)
        )
            .employee_id, id
    )) {
        is RequestResult.Success -> {
            viewModel.pendingFilter.value = Event(requestObj.response)
            viewModel.pageSize.value = 8
        }
        is RequestResult.Error -> {
            pageSize.value = View.GONE
            viewModel.consumeError(requestObj)

        }
    }
}

internal suspend fun getMiviTorRequests(
    viewModel: MiviTorHistorySingleViewModel
) {
    val pageSize = viewModel.pageSize
    val clearData = viewModel.visibleItems
    when (val requestObj = viewModel.repository.getEmployeeMiviTorRequests(
        viewModel.user.employee_id,
        viewModel.year
    )) {
        is RequestResult.Success -> {
            val employees = requestObj.response

            // If the response or its list is null, the previously stored requests stay in place.
            employees?.quickFeedbacks?.let {
                clearData.clear()
                clearData.addAll(it)
            }

            pageSize.value = 0
            // The feedbacks request starts only from this success branch, so a failed requests
            // call never fetches feedbacks.
            viewModel.viewModelScope.launch {

                val pageSize = viewModel.pageSize
                val recyclerViewState = viewModel.recyclerViewState
                val refreshTrigger = viewModel.refreshTrigger
                val allItems = viewModel.allItems
                val visibleItems = viewModel.visibleItems

                when (val requestObj2 = viewModel.repository.getEmployeeQuickFeedbacks(
                    viewModel.user.employee_id, viewModel.year
                )) {
                    is RequestResult.Success -> {

                        val response = requestObj2.response

                        response?.quickFeedbacks?.let {
                            allItems.clear()
                            allItems.addAll(it)
                        }

                        // With 2 requests and 3 feedbacks this gives 6 items, with the placeholder
                        // whose id is "0" first, so the list is never empty from here on.
                        viewModel.feedbackItems =
                            listOf(QuickFeedbacksItemModel(id = "0", type = MiviTorType.NONE, status = MiviTorStatus.NONE, alternateSection = "lt:quick_feedback_filter_requested")) + visibleItems + allItems

                        refreshTrigger.value = Pair(
                            viewModel.feedbackItems.isEmpty(),
                            viewModel.applyFilter(
                                viewModel.filter, viewModel.feedbackItems
                            )
                        )

                        pageSize.value = View.GONE

                        // Because of the placeholder, the all-NONE check decides the outcome: with
                        // no requests or feedbacks only the placeholder remains, giving EMPTY and
                        // Event(true); either branch replaces the state applyFilter just set.
                        if (viewModel.feedbackItems.isNotEmpty() && !viewModel.feedbackItems.all { it.type == MiviTorType.NONE }) {
                            recyclerViewState.value = ExtendedRecyclerView.State.NORMAL
                            viewModel.pageSizeSetter.value = View.VISIBLE

                            viewModel.totalCount.value = View.GONE
                            viewModel.hasFeedbackLiveData.value = Event(false)

                        } else {
                            recyclerViewState.value = ExtendedRecyclerView.State.EMPTY
                            viewModel.hasFeedbackLiveData.value = Event(true)
                        }
                        // LOADED must be set before updateCounts, which otherwise returns without
                        // doing anything.
                        viewModel.viewStatus = MiviTorHistorySingleViewModel.ViewStatus.LOADED
                        viewModel.updateCounts()

                    }
                    is RequestResult.Error -> {
                        // viewStatus stays FETCHING_DATA, so later updateCounts calls do nothing.
                        recyclerViewState.value = ExtendedRecyclerView.State.ERROR
                        pageSize.value = View.GONE
                        viewModel.hasFeedbackLiveData.value = Event(true)
                        viewModel.consumeError(requestObj2)

                    }
                }

            }

        }
        is RequestResult.Error -> {
            // On this path the feedbacks are never requested and hasFeedbackLiveData is left
            // unchanged.
            viewModel.recyclerViewState.value = ExtendedRecyclerView.State.ERROR
            pageSize.value = View.GONE
            viewModel.consumeError(requestObj)
        }
    }
}
