/*
 * Builds the scrollable body of the final upload step, stacking a step indicator, the mandatory
 * fields, an optional acceptance block and the optional fields in one column. Every value and
 * callback arrives as a parameter and is passed straight to a child composable. The body keeps no
 * state of its own beyond the scroll position.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import acceptance.AcceptanceDependantContentListener
import acceptance.AcceptanceDependantContentStyle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvonor.hr.employeeprofile.documents.upload.Step
import com.zenvonor.hr.employeeprofile.documents.upload.UploadStep
import com.zenvonor.hr.employeeprofile.documents.upload.stepone.DocumentFormSection
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.AcceptanceDependantContent
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.theme.AppTheme

@Composable
private fun DocumentUploadStepTwoContentBody(
    isEditing: Boolean,
    isNew: Boolean,
    isReadOnly: Boolean,
    sharedWithOption: DocumentUploadSharedWithOption,
    onSharedWithClick: () -> Unit,
    isRequired: Boolean,
    sharedWithList: List<SHRSearchViewItem>,
    onSharedWithChange: () -> Unit,
    formSections: List<DocumentFormSection>,
    showAcceptanceContent: Boolean,
    acceptanceContent: SHRAcceptanceDependantContentContent,
    onSearch: (String) -> Unit,
    onSearchChange: () -> Unit,
    title: String,
    isOptional: Boolean,
    onTitleChange: () -> Unit,
    isLocked: Boolean,
    onIsLockedChange: () -> Unit,
    optionalAcceptanceContent: SHRAcceptanceDependantContentContent
) {
    // The scroll state is remembered so the scroll offset survives recomposition instead of
    // resetting to the top each time a parameter changes.
    val scrollState = rememberScrollState()
    Column {
        // With weight and fill set to false, this column takes at most the space left in the outer
        // column and shrinks to its content when that is smaller; verticalScroll then scrolls
        // whatever overflows.
        Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(scrollState)) {
            Step(UploadStep.FINAL, isEditing)
            MandatoryFieldsSection(
                isNew,
                isReadOnly,
                sharedWithOption,
                onSharedWithClick,
                isRequired,
                sharedWithList,
                onSharedWithChange,
                formSections
            )
            // The acceptance block is drawn only when showAcceptanceContent is true; otherwise the
            // optional fields follow the mandatory ones directly.
            if (showAcceptanceContent) {
                // The two branches differ only in the second style argument: for example,
                // formSections of [ACCEPTANCE_REQUIRED] gives true, and any list without that
                // entry gives false; isAccepted and the accent colour are the same either way.
                val style = if (formSections.contains(DocumentFormSection.ACCEPTANCE_REQUIRED)) {
                    AcceptanceDependantContentStyle(acceptanceContent.isAccepted, true, AppTheme.colors().accent)
                } else {
                    AcceptanceDependantContentStyle(acceptanceContent.isAccepted, false, AppTheme.colors().accent)
                }
                // The listener bundles onSearch and onSearchChange, so the acceptance block
                // reports its events through those two callbacks.
                AcceptanceDependantContent(
                    acceptanceContent,
                    style,
                    AcceptanceDependantContentListener(onSearch, onSearchChange)
                )
            }
            // The optional fields are drawn last, below the acceptance block when it is shown.
            OptionalFieldsSection(
                title,
                isOptional,
                onTitleChange,
                isLocked,
                onIsLockedChange,
                optionalAcceptanceContent
            )
        }
    }
}
