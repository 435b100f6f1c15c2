/*
 * Fetches one document's detail and turns it into screen state: title, loading state, approval,
 * edit and delete visibility, and the arguments for editing. The category found in the passed info
 * decides whether editing is allowed, while feature flags and the document's own permissions gate
 * both edit and delete. Errors clear downloading and go to consumeError.
 */
package com.zenvonor.hr.documents.details

import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import com.zenvonor.hr.model.DocumentInfoModel
import app.ui.settings.DateUtils
import app.documents.navigation.EditDocumentArgs

internal suspend fun DocumentDetailsComposeViewModel.runProcessDocumentInfo(
    documents: DocumentInfoModel,
) {
    downloading.value = true
    // Category ids are strings here, so the numeric categoryId is compared as text; no match
    // leaves trackableDocument null, which still allows editing.
    val trackableDocument = documents.categories.firstOrNull {
        it.id == args.categoryId.toString()
    }
    when (val docDetail = repository.getDocumentDetail(
        employeeId = args.employeeId,
        documentCategoryId = args.categoryId,
        documentId = args.documentId
    )) {
        is RequestResult.Success -> {
            downloading.value = false
            title.value = docDetail.response.name
            documentState.value = LoadingState(docDetail.response, false)
            // Approval controls show only when the viewer's employeeId differs from the document's
            // employee.
            approvalVisibility.value = employeeId != args.employeeId

            // Documents in a trackable category are not editable
            val validationEdit = featureFlags.isEnabled(FeatureFlag.EDIT_DOCUMENTS)
                    && docDetail.response.permissions?.edit == true
                    && (trackableDocument == null || trackableDocument.trackable != true)

            editVisibility.value = validationEdit

            // Delete ignores trackability; only the flag and the delete permission count.
            val validationDelete = featureFlags.isEnabled(FeatureFlag.DELETE_DOCUMENTS)
                    && docDetail.response.permissions?.delete == true

            deleteVisibility.value = validationDelete

            attachmentState.value = attachmentState.value.copy(
                content = EditDocumentArgs(
                    documentId = docDetail.response.id,
                    documentCategoryId = args.categoryId.toString(),
                    employeeId = args.employeeId,
                    employeeName = args.employeeName,
                    requestStatus = docDetail.response.request_status.firstOrNull()?.status,
                    deadline = docDetail.response.deadline?.let { date ->
                        DateUtils.formatIso(date)
                    }
                )
            )
        }
        is RequestResult.Error -> {
            downloading.value = false
            consumeError(docDetail)
        }
    }
}
