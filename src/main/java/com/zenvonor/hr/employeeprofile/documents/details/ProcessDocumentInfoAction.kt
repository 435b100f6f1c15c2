/*
 * Loads one document's details for employeeId and turns them into screen state. It looks up the
 * document's category in the info model, then requests the detail. On success it fills the name,
 * loading state, other-employee flag, edit and delete permissions and acceptance detail; on
 * failure it clears isLoading and reports the error.
 */
package com.zenvonor.hr.employeeprofile.documents.details

import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.responses.fold
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import com.zenvonor.hr.model.DocumentInfoModel
import dates.toDisplayDate
import documents.DocumentDetailsState
import kotlinx.coroutines.CoroutineScope

internal suspend fun DocumentDetailsComposeViewModel.processDocumentInfo(
    categories: DocumentInfoModel,
    it: CoroutineScope,
) {
    isLoading.value = true
    // Matches on the string form of categoryId; null when no category matches, which drops the
    // trackable check from the edit rule.
    val documentType = categories.categories.find {
        it.id == documentParams.categoryId.toString()
    }

    // The acceptance detail keeps its other fields via copy; its status is the first
    // request_status entry, null when that list is empty.
    fold(repository.getDocumentDetail(
        employeeId = employeeId,
        categoryId = documentParams.categoryId,
        documentId = documentParams.documentId),
        onSuccess = { documentDetails ->
            isLoading.value = false
            documentName.value = documentDetails.name
            documentState.value = LoadingState(documentDetails, false)
            isOtherEmployee.value = loggedInEmployeeId != employeeId
            val isEditAvailable = featureFlags.flagActive(FeatureFlag.EDIT_DOCUMENTS)
            canEdit.value = if (documentType != null) {
                // Null permissions count as no edit, while a null trackable allows edit; for
                // example, flag on, edit true and trackable true gives false.
                isEditAvailable &&
                        documentDetails.permissions?.edit == true &&
                        documentType.trackable != true
            } else {
                isEditAvailable &&
                        documentDetails.permissions?.edit == true
            }
            val isDeleteAvailable = featureFlags.flagActive(FeatureFlag.DELETE_DOCUMENTS)
            canDelete.value = isDeleteAvailable && documentDetails.permissions?.delete == true

            acceptanceState.value = acceptanceState.value.copy(detail =
            DocumentDetailsState(
                documentId = documentDetails.id,
                documentType = documentParams.categoryId.toString(),
                employeeName = documentParams.employeeName,
                documentName = documentParams.documentType,
                status = documentDetails.request_status.firstOrNull()?.status,
                requestDate = documentDetails.deadline?.toDisplayDate())
            )
        },
        onFailure = {
            isLoading.value = false
            handleError(it)
        }
    )
}
