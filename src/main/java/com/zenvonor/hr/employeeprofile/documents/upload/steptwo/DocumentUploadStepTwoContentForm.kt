/*
 * Passes every parameter unchanged, in the same order, to DocumentUploadStepTwoContent. It adds no
 * state, logic or layout of its own, so any behaviour comes from that callee.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.runtime.Composable
import com.zenvonor.hr.employeeprofile.documents.upload.stepone.DocumentFormSection
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

@Composable
private fun DocumentUploadStepTwoContentForm(
    titleText: String,
    subtitleText: String,
    isRequired: Boolean,
    isOptional: Boolean,
    sharedWithList: List<SHRSearchViewItem>,
    sharedWithOption: DocumentUploadSharedWithOption,
    isEditing: Boolean,
    formSections: List<DocumentFormSection>,
    isNew: Boolean,
    onSearch: () -> Unit,
    isReadOnly: Boolean,
    onSearchChange: () -> Unit,
    onSharedWithSearch: () -> Unit,
    onSharedWithClick: () -> Unit,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onTitleChange: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    isLocked: Boolean,
    onIsLockedChange: () -> Unit,
    acceptanceContent: SHRAcceptanceDependantContentContent,
    optionalAcceptanceContent: SHRAcceptanceDependantContentContent,
    showAcceptance: Boolean
) {
    // The arguments are positional, so their order must match the callee's parameter list exactly.
    // Many neighbours share a type, such as the () -> Unit callbacks onSearch, onSearchChange,
    // onSharedWithSearch, onSharedWithClick, onBack and onConfirm, so swapping two of them would
    // still compile but wire the wrong handler.
    DocumentUploadStepTwoContent(
        titleText,
        subtitleText,
        isRequired,
        isOptional,
        sharedWithList,
        sharedWithOption,
        isEditing,
        formSections,
        isNew,
        onSearch,
        isReadOnly,
        onSearchChange,
        onSharedWithSearch,
        onSharedWithClick,
        onBack,
        onConfirm,
        onTitleChange,
        onSearchTextChange,
        isLocked,
        onIsLockedChange,
        acceptanceContent,
        optionalAcceptanceContent,
        showAcceptance
    )
}
