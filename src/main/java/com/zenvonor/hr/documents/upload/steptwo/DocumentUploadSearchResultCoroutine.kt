/*
 * Runs one pass of the search navigation. First it clears canNavigate on the view model's
 * otherPeopleWithAccess, and copy keeps that value's content. Then, when searchResultState allows
 * navigation, it opens the searchable screen with that state's content as an array.
 */
package com.zenvonor.hr.documents.upload.steptwo

import androidx.navigation.fragment.findNavController
import app.documents.upload.ActionDocumentUploadStepTwoToSearchable
import androidx.compose.runtime.State
import app.navigation.NavigationLoadedWithContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

internal class DocumentUploadSearchResultCoroutine(
    private val fragment: DocumentUploadStepTwoFragment,
    private val searchResultState: State<NavigationLoadedWithContent>
) {
    fun run() {
        fragment.viewModel.otherPeopleWithAccess.value = fragment.viewModel.otherPeopleWithAccess.value
            .copy(
                canNavigate = false
            )

        if (searchResultState.value.canNavigate) {
            // The cast checks only that the content is a Collection, and a non-collection throws
            // ClassCastException.
            fragment.findNavController()
                .navigate(
                    ActionDocumentUploadStepTwoToSearchable(
                        (searchResultState.value.content as Collection<SHRSearchViewItem>).toTypedArray()
                    )
                )
        }
    }
}
