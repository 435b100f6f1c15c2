/*
 * Deletes the current document through the repository; both outcomes clear the downloading flag,
 * then success posts true to deleteRequest and an error goes to consumeError.
 */
package com.zenvonor.hr.documents.details

import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun DocumentDetailsComposeViewModel.runDeleteDocument() {
    when (val result = repository.deleteDocument(args.documentId)) {
        is RequestResult.Success -> {
            downloading.value = false
            deleteRequest.postValue(true)
        }

        is RequestResult.Error -> {
            downloading.value = false
            consumeError(result)
        }
    }
}
