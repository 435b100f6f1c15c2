/*
 * Builds the filter for the people search list, using the selected category. It looks that
 * category up in the loaded categories, records whether it is an RTW category in isRtwCategory,
 * and hides the current user when it is.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import com.zenvonor.hr.model.isRTWCategory
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

class MappedPeopleFilter(
    private val viewModel: DocumentUploadViewModel
) {

    fun build(): (List<SHRSearchViewItem>, SHRSearchViewItem?) -> List<SHRSearchViewItem> {
        return { list, s ->
            val documentCategoryModel =
                viewModel.loadingState.value.data?.categories?.firstOrNull { model -> model.id == s?.id }
            // A missing category, missing data or null selection counts as not RTW, so the list
            // stays unfiltered.
            val isRtw = documentCategoryModel?.isRTWCategory() ?: false
            // Each filter call overwrites this flag as a side effect.
            viewModel.isRtwCategory.value = isRtw
            list.filter { !(isRtw && it.id == viewModel.getCurrentUser.employee_id) }
        }
    }
}
