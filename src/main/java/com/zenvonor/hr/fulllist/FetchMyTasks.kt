/*
 * Builds the combined task list. Each task source is requested in parallel only when its company
 * module is on, and for expenses and signable documents only when the user also holds a matching
 * permission. Each result then refills its own list or goes to consumeError, and the lists are
 * flattened into listData in a fixed order. A skipped source yields null and leaves its list
 * untouched, so items from an earlier load stay in place.
 */
package com.zenvonor.hr.fulllist

import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.permissions.Permission

/**
 * coroutineScope keeps this function from returning until every async child has finished, and
 * cancels them together if one fails.
 */
internal suspend fun FullListViewModel.fetchMyTasks() = coroutineScope {

    // getCompanyModules is read again for each source, each time with onSessionExpired as its
    // callback.
    val timeOffTasksDeferred = when (preferences.getCompanyModules { onSessionExpired() }.leaveManagement) {
        true -> async { repository.getMyTimeOffTasks() }
        else -> null
    }

    // Expenses need the expenses module plus EXPENSES_VIEW or EXPENSES_MANAGE; with the module on
    // but neither permission, no request is made.
    val expensesTasksDeferred = when (
        preferences.getCompanyModules { onSessionExpired() }.expenses &&
                dataProvider.hasAnyPermission(
                    Permission.EXPENSES_VIEW,
                    Permission.EXPENSES_MANAGE
                )
    ) {
        true -> async { repository.getMyExpensesTasks() }
        else -> null
    }

    val surveyTasksDeferred = when (preferences.getCompanyModules { onSessionExpired() }.performance) {
        true -> async { repository.getMySurveysTasks() }
        else -> null
    }

    val feedbackTasksDeferred = when (preferences.getCompanyModules { onSessionExpired() }.performance) {
        true -> async { repository.getMyFeedbacksTasks() }
        else -> null
    }

    val signDocumentsDeferred = when (
        preferences.getCompanyModules { onSessionExpired() }.coreHR &&
                dataProvider.hasAnyPermission(
                    Permission.SIGNABLE_DOCUMENTS_ACCESS
                )
    ) {
        true -> async { repository.getPendingSignableRequests() }
        else -> null
    }

    // Pending document tasks are gated on leaveManagement, the same flag as time-off tasks.
    val pendingTasksDeferred = when (preferences.getCompanyModules { onSessionExpired() }.leaveManagement) {
        true -> async { repository.getPendingDocumentTasks() }
        else -> null
    }

    // All requests are awaited before any of the results is handled
    val timeOffsResult = timeOffTasksDeferred?.await()
    val expensesResult = expensesTasksDeferred?.await()
    val surveysResult = surveyTasksDeferred?.await()
    val feedbacksResult = feedbackTasksDeferred?.await()
    val pendingDocumentsResult = pendingTasksDeferred?.await()
    val signDocsResult = signDocumentsDeferred?.await()

    // A Success clears its list before adding, so a reload replaces rather than appends, while an
    // Error leaves the previous contents.
    when (timeOffsResult) {
        is RequestResult.Success -> {
            mainItems.apply {
                clear()
                addAll(timeOffsResult.response.events)
            }
        }
        is RequestResult.Error -> consumeError(timeOffsResult)
        null -> Unit
    }

    when (expensesResult) {
        is RequestResult.Success -> {
            secondaryItems.apply {
                clear()
                addAll(expensesResult.response.claims)
            }
        }
        is RequestResult.Error -> consumeError(expensesResult)
        null -> Unit
    }

    when (surveysResult) {
        is RequestResult.Success -> {
            tertiaryItems.apply {
                clear()
                addAll(surveysResult.response.surveyList)
            }
        }
        is RequestResult.Error -> consumeError(surveysResult)
        null -> Unit
    }

    when (feedbacksResult) {
        is RequestResult.Success -> {
            pendingItems.apply {
                clear()
                addAll(feedbacksResult.response.surveyList)
            }
        }
        is RequestResult.Error -> consumeError(feedbacksResult)
        null -> Unit
    }

    // Signable documents fill completedItems and pending documents fill surveyItems; the signable
    // response is itself the collection added.
    when (signDocsResult) {
        is RequestResult.Success -> {
            completedItems.apply {
                clear()
                addAll(signDocsResult.response)
            }
        }
        is RequestResult.Error -> consumeError(signDocsResult)
        null -> Unit
    }

    when (pendingDocumentsResult) {
        is RequestResult.Success -> {
            surveyItems.apply {
                clear()
                addAll(pendingDocumentsResult.response.documents)
            }
        }
        is RequestResult.Error -> consumeError(pendingDocumentsResult)
        null -> Unit
    }

    // The output order is feedbacks, surveys, expenses, time off, pending documents and then
    // signable documents, whatever order the requests were made in.
    listData.setValue(
        listOf(
            pendingItems,
            tertiaryItems,
            secondaryItems,
            mainItems,
            surveyItems,
            completedItems
        ).flatten()
    )
}
