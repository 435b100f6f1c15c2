/*
 * Composes DocumentUploadStepTwoContent once with fixed sample state. The state has empty type
 * text and note, and both the document-type and shared-with parts are switched on. There are no
 * error texts, and the shared-with option is None with an empty list. Every callback is a no-op,
 * so user input never changes what is drawn. The object keeps no state, and each composition
 * rebuilds the same inputs.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.runtime.Composer
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.text.StringText
import kotlin.jvm.internal.Lambda

internal object DocumentUploadStepTwoUILambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composable = p1
        val changed = p2
        // Skipping needs both a matching flag pattern and a composer that reports skipping.
        // Otherwise the whole content below is composed again.
        if ((changed and 0b1011) == 0b0010 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            // The two acceptance blocks hold identical placeholder text, no error icon and no
            // content. Any difference between them on screen therefore comes from where
            // DocumentUploadStepTwoContent places them. The changed, changed1 and changed2
            // literals are flag words the callee reads for its own skip checks. Compose assigns
            // these bits by parameter position, so adding or reordering parameters of
            // DocumentUploadStepTwoContent shifts what each bit refers to.
            DocumentUploadStepTwoContent(
                documentTypeText = "",
                documentNote = "",
                showDocumentType = true,
                showSharedWith = true,
                documentErrorTexts = emptyList(),
                documentSharedWithOptionItem = DocumentUploadSharedWithOption.None(emptyList()),
                showSharedWithMoreInfo = false,
                sharedWithOfficeEmployees = emptyList(),
                expandSharedWithOption = false,
                onTypeClicked = {},
                updateExpandSharedWithOption = false,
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
                changed = 920415670,
                changed1 = 920350134,
                changed2 = 384
            )
        }
    }
}
