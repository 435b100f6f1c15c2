/*
 * Error path for the category documents fetch: it passes the error to the view model's
 * handleError, then clears the loading flag.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import com.zenvonor.hr.api.responses.RequestResult

class CategoryErrorHandler(
    private val viewModel: DocumentUploadViewModel
) : (RequestResult.Error) -> Unit {
    override fun invoke(error: RequestResult.Error) {
        viewModel.handleError(error)
        viewModel.loadingState.value = viewModel.loadingState.value.copy(isLoading = false)
    }
}
