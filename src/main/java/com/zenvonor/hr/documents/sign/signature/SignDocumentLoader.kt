/*
 * Signs the document from the view model's arguments and sets loading to SUCCESS on both outcomes.
 * Only a successful response sets the signed flag, while an error is passed to consumeError.
 */
package com.zenvonor.hr.documents.sign.signature

import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.flow.update

internal class SignDocumentLoader(private val viewModel: DocumentsSignSignatureViewModel) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.signDocument(viewModel.args.documentId)) {
            is RequestResult.Success -> {
                result.response.apply {
                    viewModel._loadingStatus.update { LoadingStatus.SUCCESS }
                    viewModel.signed.update { true }
                }
            }
            is RequestResult.Error -> {
                viewModel._loadingStatus.update { LoadingStatus.SUCCESS }
                viewModel.consumeError(result)
            }
        }
    }
}
