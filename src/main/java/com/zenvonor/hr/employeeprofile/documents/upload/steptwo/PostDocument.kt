/*
 * Sends documentRequest to the repository and records the outcome: success sets postSucceeded,
 * while an error is reported and loading ends.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun DocumentUploadStepTwoViewModel.postDocument() {
        val id = formData.existingId

        // A null or whitespace-only existingId creates a new document; any other value updates the
        // document with that id.
        val documentDetails = if (id == null || id.isBlank()) repository.postDocument(documentRequest) else repository.putDocument(formData.existingId!!, documentRequest)
        val requestResult = documentDetails
        if (requestResult is RequestResult.Success) {
            postSucceeded.value = true
        } else if (requestResult is RequestResult.Error) {
            handleError(requestResult)
            mutableLoadingState.value = mutableLoadingState.value.copy(isLoading = false)
        }
    }
