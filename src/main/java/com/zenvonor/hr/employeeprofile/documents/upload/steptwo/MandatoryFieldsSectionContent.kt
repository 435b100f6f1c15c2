/*
 * Exposes MandatoryFieldsSection at internal visibility by passing its eight parameters straight
 * through, so any behaviour comes from that section.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.runtime.Composable
import com.zenvonor.hr.employeeprofile.documents.upload.stepone.DocumentFormSection
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

@Composable
internal fun MandatoryFieldsSectionContent(
    isNew: Boolean,
    isReadOnly: Boolean,
    sharedWithOption: DocumentUploadSharedWithOption,
    onSharedWithClick: () -> Unit,
    isRequired: Boolean,
    sharedWithList: List<SHRSearchViewItem>,
    onSharedWithChange: () -> Unit,
    formSections: List<DocumentFormSection>
) {
    // The arguments are positional. Adjacent booleans and () -> Unit callbacks share types, so
    // reordering them would compile silently.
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
}
