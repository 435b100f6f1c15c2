package com.zenvonor.hr.mivitor.history.single

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.MiviTorStatus
import com.zenvonor.hr.model.MiviTorType
import com.zenvonor.hr.model.QuickFeedbacksItemModel
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import events.Event
import kotlinx.coroutines.launch
import app.feedback.ui.LogoutPreferencesLambda

/**
 * Loads one quick feedback by id for the employee returned by preferences.getUser and posts it
 * once to pendingFilter.
 */
internal suspend fun getFeedback(viewModel: MiviTorHistorySingleViewModel, id: String) {
    val pageSize = viewModel.pageSize
    when (val requestObj = viewModel.repository.getEmployeeMiviTor(
        viewModel.preferences.getUser(
            LogoutPreferencesLambda(viewModel, 1)
        )
            .employee_id, id
    )) {
        is RequestResult.Success -> {
            viewModel.pendingFilter.value = Event(requestObj.response)
            // 8 equals View.GONE, so both branches leave pageSize hidden.
            viewModel.pageSize.value = 8
        }
        is RequestResult.Error -> {
            pageSize.value = View.GONE
            viewModel.consumeError(requestObj)

        }
    }
}

/**
 * Loads requests first, then the feedbacks in a second coroutine. A failed first call skips the
 * second one.
 */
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

            // A null list keeps the previous contents instead of clearing them.
            employees?.quickFeedbacks?.let {
                clearData.clear()
                clearData.addAll(it)
            }

            // 0 equals View.VISIBLE, so pageSize stays shown between the two calls.
            pageSize.value = 0
            // Launched separately, so this function returns before the feedbacks arrive.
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

                        // The leading NONE item means the list is never empty. With no requests
                        // and no feedbacks it holds only that item.
                        viewModel.feedbackItems =
                            listOf(QuickFeedbacksItemModel(id = "0", type = MiviTorType.NONE, status = MiviTorStatus.NONE, subject = "lt:quick_feedback_filter_requested")) + visibleItems + allItems

                        refreshTrigger.value = Pair(
                            viewModel.feedbackItems.isEmpty(),
                            viewModel.applyFilter(
                                viewModel.filter, viewModel.feedbackItems
                            )
                        )

                        pageSize.value = View.GONE

                        // The real empty check is therefore whether any item has a type other than
                        // NONE.
                        if (viewModel.feedbackItems.isNotEmpty() && !viewModel.feedbackItems.all { it.type == MiviTorType.NONE }) {
                            recyclerViewState.value = ExtendedRecyclerView.State.NORMAL
                            viewModel.pageSizeSetter.value = View.VISIBLE

                            viewModel.totalCount.value = View.GONE
                            viewModel.hasFeedbackLiveData.value = Event(false)

                        } else {
                            recyclerViewState.value = ExtendedRecyclerView.State.EMPTY
                            viewModel.hasFeedbackLiveData.value = Event(true)
                        }
                        // Reached only when both calls succeed. Errors leave viewStatus unchanged.
                        viewModel.viewStatus = MiviTorHistorySingleViewModel.ViewStatus.LOADED
                        viewModel.updateCounts()

                    }
                    is RequestResult.Error -> {
                        recyclerViewState.value = ExtendedRecyclerView.State.ERROR
                        pageSize.value = View.GONE
                        viewModel.hasFeedbackLiveData.value = Event(true)
                        viewModel.consumeError(requestObj2)

                    }
                }

            }

        }
        is RequestResult.Error -> {
            viewModel.recyclerViewState.value = ExtendedRecyclerView.State.ERROR
            pageSize.value = View.GONE
            viewModel.consumeError(requestObj)
        }
    }
}
