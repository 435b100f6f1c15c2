/*
 * Composes ExtraInfoContent inside a Column that has the bare Modifier. The shared-with text is
 * empty, the right-to-work part is off, and the linked-document dialog is closed. The last-action
 * block holds placeholder text with no error icon and no content. The callbacks are empty, so
 * neither dialog flag can be turned on from here.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.text.StringText
import kotlin.jvm.internal.Lambda

internal object DocumentUploadStepTwoUILambda8 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composable = p1
        val changed = p2
        if ((changed and 0b1011) == 0b0010 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            // Both show flags are false and their update callbacks do nothing, so this composition
            // always stays in the state where no dialog is shown. The changed literal 28086 is
            // passed through unchanged as ExtraInfoContent's flag word.
            Column(content = {
                ExtraInfoContent(
                    documentSharedWithText = "",
                    showRightToWork = false,
                    updateShowRightToWorkUploadVisaRequestDialog = {},
                    showLinkedDocumentDialog = false,
                    updateShowLinkedDocumentDialog = {},
                    lastActionOnDocument = SHRAcceptanceDependantContentContent(
                        title = StringText("Ttitle text"),
                        subtitle = StringText("Subtitle text"),
                        buttonText = StringText("Button texxt"),
                        extraInfoText = StringText("Extra text"),
                        extraErrorText = StringText("Extra error text"),
                        isErrorIcon = false,
                        content = null
                    ),
                    composer = composable,
                    changed = 28086
                )
            }, modifier = Modifier)
        }
    }
}
