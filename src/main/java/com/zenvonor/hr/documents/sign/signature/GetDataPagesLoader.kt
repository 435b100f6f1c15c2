/*
 * Preloads all page image URLs held in the view model in one batch. It stores the loaded pages and
 * marks loading successful only when the whole batch succeeds, and otherwise marks loading as
 * failed.
 */
package com.zenvonor.hr.documents.sign.signature

import kotlinx.coroutines.flow.update

internal class GetDataPagesLoader(private val viewModel: DocumentsSignSignatureViewModel) {
    suspend operator fun invoke() {
        val (success, pages) = viewModel.imageRepository.batchPreloadImages(viewModel.imageUrls.value)
        if (success) {
            viewModel.pagesLoaded.update { pages }
            viewModel._loadingStatus.update { LoadingStatus.SUCCESS }
        } else {
            viewModel._loadingStatus.update { LoadingStatus.ERROR }
        }
    }
}
