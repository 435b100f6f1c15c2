/*
 * Sends the upload request, creating or updating the document, and records the outcome: success
 * sets isDocumentPosted, failure reports the error.
 */
package com.zenvonor.hr.documents.upload.steptwo

import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun DocumentUploadStepTwoViewModel.postDocument() {
    val uploadState = uploadState
    val isSuccess = isDocumentPosted
    // An existing document id means the document is updated instead of created
    val reqResult = when (args.documentId.isNullOrBlank()) {
        true -> repository.postDocument(request)
        false -> repository.putDocument(args.documentId!!, request)
    }

    when (reqResult) {
        is RequestResult.Success -> isSuccess.value = true
        is RequestResult.Error -> {
            consumeError(reqResult)
            // Loading is cleared only on failure; on success it stays on, as
            // ValidateSectionsAction set it.
            uploadState.value = uploadState.value.copy(isLoading = false)
        }
    }
}
