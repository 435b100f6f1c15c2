package com.zenvonor.hr.main

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EventsItemModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.PendingDocItemModel
import com.zenvonor.hr.model.SurveyModel
import com.zenvonor.hr.model.TimeOffItemModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.permissions.Permission
import app.permissions.PermissionChecker

class MainViewModel(
    private val permissionChecker: PermissionChecker,
    private val outOfOfficeLimit: Int,
) : BaseViewModel() {

    val loadingVisibility = MutableLiveData<Int>()
    val tasks = MutableLiveData<List<Any>>()
    val outOfOfficeToday = MutableLiveData<List<EventsItemModel>>()
    val hasMoreOutOfOffice = MutableStateFlow(false)

    /**
     * These lists live for the whole view model and are reused by every call to loadMyTasks.
     */
    private val timeOffItems = ArrayList<TimeOffItemModel>()
    private val expenseItems = ArrayList<ExpenseClaimModel>()
    private val surveyItems = ArrayList<SurveyModel>()
    private val feedbackItems = ArrayList<SurveyModel>()
    private val pendingDocItems = ArrayList<PendingDocItemModel>()
    private val signableDocItems = ArrayList<Any>()

    fun loadMyTasks() {
        viewModelScope.launch {
            val checker = permissionChecker

            // Only the sections enabled for the company (and permitted for the user) are requested, in parallel.
            val timeOffsResult = if (preferences.getCompanyFeatures { onSessionExpired() }.leaveManagement) {
                async { repository.getMyTimeOffTasks() }
            } else {
                null
            }
            val expensesResult = if (preferences.getCompanyFeatures { onSessionExpired() }.expenses &&
                checker.has(Permission.EXPENSES, Permission.EXPENSE_APPROVALS)
            ) {
                async { repository.getMyExpensesTasks() }
            } else {
                null
            }
            val surveysResult = if (preferences.getCompanyFeatures { onSessionExpired() }.performance) {
                async { repository.getMySurveysTasks() }
            } else {
                null
            }
            // Surveys and feedbacks share the performance flag, so both load or neither does.
            val feedbacksResult = if (preferences.getCompanyFeatures { onSessionExpired() }.performance) {
                async { repository.getMyFeedbacksTasks() }
            } else {
                null
            }
            // Pending documents depend on leave management, not core HR.
            val pendingDocumentsResult = if (preferences.getCompanyFeatures { onSessionExpired() }.leaveManagement) {
                async { repository.getPendingDocuments() }
            } else {
                null
            }
            val signDocsResult = if (preferences.getCompanyFeatures { onSessionExpired() }.coreHR &&
                checker.has(Permission.SIGN_DOCUMENTS)
            ) {
                async { repository.getPendingSignableRequests() }
            } else {
                null
            }

            // Awaiting only after every request has started lets the enabled sections load
            // concurrently; a skipped section's Deferred is null, so its result stays null.
            val timeOffs = timeOffsResult?.await()
            val expenses = expensesResult?.await()
            val surveys = surveysResult?.await()
            val feedbacks = feedbacksResult?.await()
            val pendingDocuments = pendingDocumentsResult?.await()
            val signDocs = signDocsResult?.await()

            // A failed or skipped section is not cleared, so its list keeps the items from the
            // previous load.
            if (timeOffs is RequestResult.Success) {
                val events = timeOffs.response.events
                timeOffItems.clear()
                timeOffItems.addAll(events)
            }
            if (expenses is RequestResult.Success) {
                val claims = expenses.response.claims
                // Claims replace the list only while the user still holds these permissions;
                // otherwise the previous items are kept.
                if (permissionChecker.has(Permission.EXPENSES, Permission.EXPENSE_APPROVALS)) {
                    expenseItems.clear()
                    expenseItems.addAll(claims)
                }
            }
            if (surveys is RequestResult.Success) {
                val surveyList = surveys.response.surveyList
                surveyItems.clear()
                surveyItems.addAll(surveyList)
            }
            if (signDocs is RequestResult.Success) {
                val response = signDocs.response
                signableDocItems.clear()
                signableDocItems.addAll(response)
            }
            if (feedbacks is RequestResult.Success) {
                val surveyList = feedbacks.response.surveyList
                feedbackItems.clear()
                feedbackItems.addAll(surveyList)
            }
            if (pendingDocuments is RequestResult.Success) {
                val documents = pendingDocuments.response.documents
                pendingDocItems.clear()
                pendingDocItems.addAll(documents)
            }

            // Loading is hidden even when every request failed or was skipped.
            loadingVisibility.value = View.GONE
            // Display order is feedback, surveys, expenses, time off, pending documents, then
            // signable documents, regardless of which request finished first.
            tasks.value = listOf(
                *arrayOf(
                    feedbackItems,
                    surveyItems,
                    expenseItems,
                    timeOffItems,
                    pendingDocItems,
                    signableDocItems,
                )
            ).flatten().toList()
        }
    }

    fun loadOutOfOfficeToday() {
        viewModelScope.launch {
            when (val result = repository.getOutOfOfficeToday()) {
                is RequestResult.Success -> {
                    val response = result.response
                    // A null response or an error leaves the previously shown list and flag
                    // unchanged.
                    if (response != null) {
                        val events = response.events
                        // With a limit of 5, seven events set the flag and show the first five;
                        // exactly five clears the flag.
                        hasMoreOutOfOffice.value = events.size > outOfOfficeLimit
                        outOfOfficeToday.value = events.take(outOfOfficeLimit)
                    }
                }
                is RequestResult.Error -> Unit
            }
        }
    }
}
