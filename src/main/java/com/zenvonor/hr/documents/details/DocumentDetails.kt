/*
 * Loads the document's details, the employee's document categories and the document info, then
 * fills the view model's state from them. All three requests run in parallel inside
 * coroutineScope. Each is awaited before any state changes, so downloading is cleared only after
 * all of them finish. A failed result throws inside runCatching, which resets categories and
 * passes the error to consumeError.
 */
package com.zenvonor.hr.documents.details

import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.responses.getOrThrow
import com.zenvonor.hr.api.responses.toRequestResultError
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.documents.navigation.EditDocumentArgs
import app.ui.settings.DateUtils

internal suspend fun PendingDocumentsDetailsViewModel.loadDocumentDetails() {
    downloading.value = true
    coroutineScope {
        val documentDetailResponse = async {
            repository.getDocumentDetail(user.employee_id, args.categoryId, args.documentId)
        }

        val categoriesResponse = async { repository.getDocumentsCategories(user.employee_id) }

        val documentInfoResponse = async { repository.getDocumentInfo() }

        val documentDetailResult = documentDetailResponse.await()
        val categoriesResult = categoriesResponse.await()
        val documentInfoResult = documentInfoResponse.await()

        downloading.value = false
        // getOrThrow turns an error result into an exception, so the first failure skips every
        // state update below.
        runCatching {
            val documentDetails = documentDetailResult.getOrThrow()
            val categoriesList = categoriesResult.getOrThrow()
            val pendingCategories = documentInfoResult.getOrThrow()

            documentState.value = LoadingState(documentDetails, false)
            categories = categoriesList

            val categoriesData = pendingCategories.categories.firstOrNull {
                it.id == args.categoryId.toString()
            }

            // Editing is allowed when the flag is on and permissions.edit is true. If the info
            // lists this category, it must also not be trackable, so trackable = true gives false
            // even with edit permission.
            approvalInProgress.value = if (categoriesData != null) mapper.isEnabled(
                flag = FeatureFlag.EDIT_DOCUMENTS
            ).and(documentDetails.permissions?.edit == true)
                .and(categoriesData.trackable != true) else mapper.isEnabled(
                flag = FeatureFlag.EDIT_DOCUMENTS
            ).and(documentDetails.permissions?.edit == true)

            rejectInProgress.value = mapper.isEnabled(flag = FeatureFlag.DELETE_DOCUMENTS)
                .and(documentDetails.permissions?.delete == true)

            // Only the first request_status entry is used, and an empty list gives null.
            val requestedStatus = if (documentDetails.request_status.isNotEmpty())
                documentDetails.request_status.first().status else null

            val formattedIso = documentDetails.deadline?.let { DateUtils.formatIso(it) }

            // copy keeps the rest of attachmentState and replaces only content with the edit
            // arguments.
            attachmentState.value = attachmentState.value.copy(
                content = EditDocumentArgs(
                    documentId = documentDetails.id,
                    documentCategoryId = args.categoryId.toString(),
                    employeeId = user.employee_id,
                    employeeName = user.full_name,
                    requestStatus = requestedStatus,
                    deadline = formattedIso
                )
            )

            comment.value = documentDetails.name
        }.onFailure {
            categories = emptyList()
            consumeError(it.toRequestResultError(analytics))
        }
    }
}
