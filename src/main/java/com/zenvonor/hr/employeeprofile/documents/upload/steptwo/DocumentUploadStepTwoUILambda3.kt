/*
 * Composes DocumentUploadStepTwoContent with a filled-in sample state. The note has text and the
 * shared-with option is You. The more-info hint is shown, the option list is expanded, and one
 * office employee item is supplied. All callbacks are no-ops, so the drawn state is fixed. The
 * inputs are rebuilt on every composition, because the object holds nothing.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.runtime.Composer
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.StringText
import kotlin.jvm.internal.Lambda

internal object DocumentUploadStepTwoUILambda3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composable = p1
        val changed = p2
        // A matching flag pattern on a skipping composer ends the group here, and none of the
        // sample objects below are built.
        if ((changed and 0b1011) == 0b0010 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            // Several inputs differ from DocumentUploadStepTwoUILambda2: the note, the shared-with
            // option, showSharedWithMoreInfo, the employee list and both expand flags. The first
            // changed word also differs, 924609974 here against 920415670 there, while changed1
            // and changed2 stay the same. The single SHRSearchViewItem has key "employee", an
            // empty header and a visible text view, so the employee list has size one.
            DocumentUploadStepTwoContent(
                documentTypeText = "",
                documentNote = "Note with content",
                showDocumentType = true,
                showSharedWith = true,
                documentErrorTexts = emptyList(),
                documentSharedWithOptionItem = DocumentUploadSharedWithOption.You(emptyList()),
                showSharedWithMoreInfo = true,
                sharedWithOfficeEmployees = listOf(
                    SHRSearchViewItem(key = "employee", headerText = StringText(""), isTextViewVisible = true)
                ),
                expandSharedWithOption = true,
                onTypeClicked = {},
                updateExpandSharedWithOption = true,
                updateDocumentTypeSearchText = {},
                updateNoteText = {},
                updateSelectedDocumentType = {},
                updateSelectedSharedWith = {},
                clearLinkedDocument = {},
                updateShowSaveConfirmationDialog = {},
                updateShowRightToWorkUploadVisaRequestDialog = { b -> Unit },
                showSaveConfirmationDialog = false,
                updateSearchOfficeEmployees = {},
                firstAcceptanceContent = SHRAcceptanceDependantContentContent(
                    title = StringText("Ttitle text"),
                    subtitle = StringText("Subtitle text"),
                    buttonText = StringText("Button texxt"),
                    extraInfoText = StringText("Extra text"),
                    extraErrorText = StringText("Extra error text"),
                    isErrorIcon = false,
                    content = null
                ),
                secondAcceptanceContent = SHRAcceptanceDependantContentContent(
                    title = StringText("Ttitle text"),
                    subtitle = StringText("Subtitle text"),
                    buttonText = StringText("Button texxt"),
                    extraInfoText = StringText("Extra text"),
                    extraErrorText = StringText("Extra error text"),
                    isErrorIcon = false,
                    content = null
                ),
                documentNoteDisabled = false,
                composer = composable,
                changed = 924609974,
                changed1 = 920350134,
                changed2 = 384
            )
        }
    }
}
