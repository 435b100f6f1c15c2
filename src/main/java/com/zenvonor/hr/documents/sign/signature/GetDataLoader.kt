/*
 * Fetches the signable document named by the view model's arguments and publishes its title,
 * pages, flattened fields, submit flag and page image URLs to the view model. On error it reports
 * the error and marks loading as failed. When this employee has no required fields, canSubmit is
 * true, because all over an empty list holds.
 */
package com.zenvonor.hr.documents.sign.signature

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.text.StringText
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class GetDataLoader(private val viewModel: DocumentsSignSignatureViewModel) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.getSignableDocument(viewModel.args.employeeId, viewModel.args.documentId)) {
            is RequestResult.Success -> {
                result.response.apply {
                    viewModel._title.update { StringText(title) }
                    viewModel._pageStructures.update { pagesStructure }
                    viewModel._fields.update { pagesStructure.flatMap { it.fields } }
                    // Required fields count only while each is still a draft or a placeholder
                    viewModel.canSubmit.update { viewModel.fields.value.filter { it.required && it.employeeId.toString() == viewModel.args.employeeId }.all { it.status == "draft" || it.type == "placeholder" } }
                    viewModel.imageUrls.update { pagesStructure.map { it.url }.toList() }
                    // Page loading is launched rather than awaited, so this call returns before
                    // the images are ready. The page loader reads imageUrls, so that update has to
                    // come first.
                    viewModel.viewModelScope.launch { GetDataPagesLoader(viewModel)() }
                }
            }
            is RequestResult.Error -> {
                viewModel.consumeError(result)
                viewModel._loadingStatus.update { LoadingStatus.ERROR }
            }
        }
    }
}
