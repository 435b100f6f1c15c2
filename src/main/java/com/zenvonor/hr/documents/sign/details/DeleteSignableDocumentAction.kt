package com.zenvonor.hr.documents.sign.details

import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.flow.update

internal suspend fun DocumentsSignDetailsViewModel.deleteSignableDocumentAction() =
		when (val response = repository.deleteSignableDocument(
				documentId = args.documentId,
		)) {
			is RequestResult.Success -> {
				response.response
				// On success isLoading is left unchanged; only the error branch clears it here. The
				// document is gone, so the screen closes (as after a dismiss).
				isSignRequired.value = true
			}

			is RequestResult.Error -> {
				isLoading.update { false }
				consumeError(response)
			}
		}
