/*
 * Composes DocumentUploadStepTwoContent with the You shared-with option, a one-employee list and a
 * document type title taken from the app's string resources. The title is looked up during
 * composition through the current Android context, so it uses that context's resources and locale.
 * All callbacks are no-ops. The object holds no state, so every composition repeats the lookup and
 * rebuilds the sample objects.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.StringText
import kotlin.jvm.internal.Lambda

/**
 * A singleton with no fields. Its invoke gets the composer and changed flags from whoever composes
 * it, and it draws everything through that composer.
 */
internal object DocumentUploadStepTwoUILambda4 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The opt-in is needed because Composer.consume, used below to read LocalContext, is marked as
     * an internal Compose API.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Composer, p2: Int) {
        val composable = p1
        val changed = p2
        // If this branch skips, the string resource is not read and the previous content is kept.
        // The resource is read only when the body actually runs.
        if ((changed and 0b1011) == 0b0010 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            // Same as DocumentUploadStepTwoUILambda3 except for three things. The type text is a
            // string resource, read through the composer's current context. The
            // expandSharedWithOption flag is false. The second acceptance block sets isErrorIcon
            // to true.
            DocumentUploadStepTwoContent(
                documentTypeText = composable.consume(LocalContext).getString(R.string.right_to_work_title),
                documentNote = "Note with content",
                showDocumentType = true,
                showSharedWith = true,
                documentErrorTexts = emptyList(),
                documentSharedWithOptionItem = DocumentUploadSharedWithOption.You(emptyList()),
                showSharedWithMoreInfo = true,
                sharedWithOfficeEmployees = listOf(
                    SHRSearchViewItem(key = "employee", headerText = StringText(""), isTextViewVisible = true)
                ),
                expandSharedWithOption = false,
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
                    isErrorIcon = true,
                    content = null
                ),
                documentNoteDisabled = false,
                composer = composable,
                changed = 924609968,
                changed1 = 920350134,
                changed2 = 384
            )
        }
    }
}
