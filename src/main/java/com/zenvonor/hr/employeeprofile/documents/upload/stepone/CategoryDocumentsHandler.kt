/*
 * Handles a successful documents response for the chosen category by copying that category's
 * custom attributes into the view model, then clearing the loading flag.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import com.zenvonor.hr.model.DocumentDetailsListModel
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

class CategoryDocumentsHandler(
    private val viewModel: DocumentUploadViewModel,
    private val item: SHRSearchViewItem
) : (DocumentDetailsListModel) -> Unit {
    override fun invoke(response: DocumentDetailsListModel) {
        val document =
            response.documents.firstOrNull { "${it.category_id}" == item.id }
        // With no matching document, customAttributes keeps its previous value; a match with null
        // attributes sets an empty list.
        if (document != null) {
            viewModel.customAttributes.value = document.custom_attributes ?: emptyList()
        }
        viewModel.loadingState.value = viewModel.loadingState.value.copy(isLoading = false)
    }
}
