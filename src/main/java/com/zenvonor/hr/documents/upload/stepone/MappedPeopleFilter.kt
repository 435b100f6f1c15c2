/*
 * Records on the view model whether the selected category is right-to-work and, when it is,
 * removes the current user from the search items.
 */
package com.zenvonor.hr.documents.upload.stepone

import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.model.isRTWCategory
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

internal class MappedPeopleFilter(
    private val viewModel: DocumentUploadViewModel
) {

    suspend operator fun invoke(
        items: List<SHRSearchViewItem>,
        selectedItem: SHRSearchViewItem?
    ): List<SHRSearchViewItem> {

        // When the state's data is null or no category id matches the selected item's id, isRtw is
        // false and every item is kept unchanged.
        val state = (
            viewModel.documentInfoState.value as LoadingState<*>
            ).data as DocumentInfoModel?

        val isRtw = state?.categories?.firstOrNull { documentInfo ->
            documentInfo.id == selectedItem?.id
        }?.isRTWCategory() ?: false

        viewModel.isRtwCategory.value = isRtw

        // For a right-to-work category the current user is left out of the list
        return items.mapNotNull { item ->

            val finalItem = if (isRtw && item.id == viewModel.currentUser.employee_id) {
                null
            } else {
                item
            }

            finalItem

        }

    }

}
