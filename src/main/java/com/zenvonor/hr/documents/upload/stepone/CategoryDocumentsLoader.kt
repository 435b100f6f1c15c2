/*
 * Loads the selected category's documents for the current employee and copies the custom
 * attributes of the first document in that category into the view model. The loading flag on
 * documentInfoState is cleared whether the request succeeds or fails, and errors are passed to
 * consumeError.
 */
package com.zenvonor.hr.documents.upload.stepone

import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.DocumentDetailsListModel
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

internal class CategoryDocumentsLoader(
    private val viewModel: DocumentUploadViewModel,
    private val selectedItem: SHRSearchViewItem
) {

    suspend fun load() {

        val innerInfoState = viewModel.documentInfoState

        val deferredResult = viewModel.repository.getDocuments(
            employeeId = viewModel.currentUser.employee_id,
            documentCategoryId = selectedItem.id ?: ""
        )

        when (deferredResult) {

            is RequestResult.Success -> {

                (deferredResult.response as DocumentDetailsListModel).documents.firstOrNull {
                    // Category ids are compared as strings, so a null selectedItem.id never
                    // matches. When no document matches, customAttributes keeps its previous
                    // value.
                    it.category_id.toString() == selectedItem.id
                }?.let { model ->
                    viewModel.customAttributes.value = model.custom_attributes ?: emptyList()
                }

                innerInfoState.value = innerInfoState.value.copy(isLoading = false)

            }

            is RequestResult.Error -> {

                viewModel.consumeError(deferredResult)

                innerInfoState.value = innerInfoState.value.copy(isLoading = false)

            }

        }

    }

}
