/*
 * Sends a new status for the current document; success emits the returned code on statusEvents,
 * and failure goes to consumeError.
 */
package com.zenvonor.hr.documents.details

import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun DocumentDetailsComposeViewModel.runUpdateDocumentStatus(
    status: String,
) {
    // Unlike the other calls here, downloading is never set or cleared.
    when (val docUpdate = repository.updateDocumentStatus(
        employeeId = args.employeeId,
        documentCategoryId = args.categoryId,
        documentId = args.documentId,
        status = status
    )) {
        is RequestResult.Success -> {
            statusEvents.emit(docUpdate.response.status.code)
        }
        is RequestResult.Error -> {
            consumeError(docUpdate)
        }
    }
}
