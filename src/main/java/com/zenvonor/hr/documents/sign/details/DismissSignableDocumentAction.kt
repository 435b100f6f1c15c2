/*
 * Dismisses the document through the repository; on success it sets isSignRequired, and on failure
 * it clears isLoading and hands the error to consumeError.
 */
package com.zenvonor.hr.documents.sign.details

import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun DocumentsSignDetailsViewModel.dismissSignableDocumentAction() {
	when (val response = repository.dismissSignableDocument(
			documentId = args.documentId,
	)) {
		is RequestResult.Success -> {
			response.response
			isSignRequired.value = true
		}

		is RequestResult.Error -> {
			isLoading.value = false
			consumeError(response)
		}
	}
}
