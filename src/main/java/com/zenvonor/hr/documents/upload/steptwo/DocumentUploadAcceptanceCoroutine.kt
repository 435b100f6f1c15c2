/*
 * Runs one pass of the acceptance navigation. First it resets the view model's reviewState to the
 * current reviewContent with canNavigate false. Then, only if acceptanceState allows navigation,
 * it opens the require-to-accept screen with that state's content.
 */
package com.zenvonor.hr.documents.upload.steptwo

import androidx.navigation.fragment.findNavController
import app.documents.upload.DocumentUploadStepTwoToRequireToAcceptAction
import androidx.compose.runtime.State
import app.navigation.NavigationLoadedWithContent
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent

internal class DocumentUploadAcceptanceCoroutine(
    private val fragment: DocumentUploadStepTwoFragment,
    private val acceptanceState: State<NavigationLoadedWithContent>
) {
    fun run() {
        fragment.viewModel.reviewState.value = NavigationLoadedWithContent(
            content = fragment.viewModel.reviewContent.value,
            canNavigate = false
        )

        if (acceptanceState.value.canNavigate) {
            // The content must be an SHRAcceptanceDependantContentContent, or the cast throws
            // ClassCastException.
            fragment.findNavController()
                .navigate(
                    DocumentUploadStepTwoToRequireToAcceptAction(
                        content = acceptanceState.value.content as SHRAcceptanceDependantContentContent
                    )
                )
        }
    }
}
