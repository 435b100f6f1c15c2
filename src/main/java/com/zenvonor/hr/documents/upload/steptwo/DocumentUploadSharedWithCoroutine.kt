/*
 * Runs one pass of the shared-with navigation. First it replaces the view model's sharedWithPeople
 * with the current sharedWithOption and canNavigate false. Then, if sharedWithState allows
 * navigation, it opens the shared-with screen. The fragment's args supply the people list,
 * employee id and name, and sharedWithState's content becomes the preselected option.
 */
package com.zenvonor.hr.documents.upload.steptwo

import androidx.navigation.fragment.findNavController
import app.documents.upload.DocumentUploadStepTwoToSharedWithAction
import androidx.compose.runtime.State
import app.navigation.NavigationLoadedWithContent
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption

internal class DocumentUploadSharedWithCoroutine(
    private val fragment: DocumentUploadStepTwoFragment,
    private val sharedWithState: State<NavigationLoadedWithContent>
) {

    fun run() {
        fragment.viewModel.sharedWithPeople.value = NavigationLoadedWithContent(
            content = fragment.viewModel.sharedWithOption.value,
            canNavigate = false
        )

        if (sharedWithState.value.canNavigate) {
            // The content must be a DocumentUploadSharedWithOption, or the cast throws.
            fragment.findNavController()
                .navigate(
                    DocumentUploadStepTwoToSharedWithAction(
                        sharedWithPeople = fragment.args.sharedWithPeople,
                        preselectedSharedWith = sharedWithState.value.content as DocumentUploadSharedWithOption,
                        employeeId = fragment.args.employeeId,
                        employeeName = fragment.args.employeeName
                    )
                )
        }
    }
}
