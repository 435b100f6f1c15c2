/*
 * Sends a delete for the document in args and raises successSignal on success. Downloading is
 * cleared on either outcome, and errors go to consumeError.
 */
package com.zenvonor.hr.documents.details

import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun PendingDocumentsDetailsViewModel.deleteDocumentRequest() {
    when (val result = repository.deleteDocument(args.documentId)) {
        is RequestResult.Success -> {
            val response = result.response
            downloading.value = false
            successSignal.value = true
        }
        is RequestResult.Error -> {
            downloading.value = false
            consumeError(result)
        }
    }
}
