/*
 * Sets downloading and sends the new status for the document in args. On success it publishes the
 * returned status code in deleteRequest. On error it clears downloading and passes the error to
 * consumeError.
 */
package com.zenvonor.hr.documents.details

import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun PendingDocumentsDetailsViewModel.updateDocumentStatusRequest(status: String) {
    downloading.value = true
    when (val result = repository.updateDocumentStatus(
        employeeId = user.employee_id,
        documentCategoryId = args.categoryId,
        documentId = args.documentId,
        status = status
    )) {
        is RequestResult.Success -> {
            val signal = result.response
            deleteRequest.value = signal.status.code
        }
        is RequestResult.Error -> {
            downloading.value = false
            consumeError(result)
        }
    }
}
