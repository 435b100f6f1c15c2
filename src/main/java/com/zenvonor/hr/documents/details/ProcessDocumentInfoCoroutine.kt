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
    // Set again because this can start separately; every result path below clears it.
    downloadininProgress.value = true
    // Null when no category id matches args.categoryId as a string; the edit check then treats the
    // document as not trackable.
    val trackableDocument = documents.categories.firstOrNull {
        it.id == args.categoryId.toString()
    }
    when (val docDetail = repository.getDocumentDetail(
        employeeId = documentId,
        categoryId = args.categoryId,
        documentId = args.documentId
    )) {
        is RequestResult.Success -> {
            downloadininProgress.value = false
            title.value = docDetail.response.name
            savedDocument.value = LoadingState(docDetail.response, false)
            // Approval controls show only when employeeId differs from documentId.
            approvalVisibility.value = employeeId != documentId

            // Documents in a trackable category are not editable
            val validationEdit = mapper.featureFlags.isEnabled(FeatureFlag.EDIT_DOCUMENTS)
                    && docDetail.response.permissions?.edit == true
                    && (trackableDocument == null || trackableDocument.trackable != true)

            editVisibility.value = validationEdit

            // Delete needs the flag and an explicit true permission; null permissions hide it.
            val validationDelete = mapper.featureFlags.isEnabled(FeatureFlag.DELETE_DOCUMENTS)
                    && docDetail.response.permissions?.delete == true

            deleteVisibility.value = validationDelete

            // Only data is replaced, so other view-state fields keep their values. Status comes
            // from the first request_status entry; an absent deadline stays null.
            attachmentViewState.value = attachmentViewState.value.copy(
                data = EditDocumentArgs(
                    id = docDetail.response.id,
                    categoryId = args.categoryId.toString(),
                    employeeId = args.employeeId,
                    documentName = args.employeeName,
                    status = docDetail.response.request_status.firstOrNull()?.status,
                    deadline = docDetail.response.deadline?.let { date ->
                        DateUtils.formatIso(date)
                    }
                )
            )
        }
        is RequestResult.Error -> {
            downloadininProgress.value = false
            consumeError(docDetail)
        }
    }
}
