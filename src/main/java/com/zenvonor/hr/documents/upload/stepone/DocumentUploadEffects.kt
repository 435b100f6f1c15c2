/*
 * Holds two navigation actions of the first document upload step, each called with the fragment
 * and its Compose states. One checks a submit flag, clears the view model's busy flag and moves to
 * step two. It combines the form's current state values with the arguments the fragment was opened
 * with. The other opens the category form only while a navigation flag allows it, and turns that
 * flag off in the view model before navigating.
 */
package com.zenvonor.hr.documents.upload.stepone

import app.attachment.FileModel
import app.navigation.NavigationLoadedWithContent
import com.zenvonor.hr.R
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.model.CustomAttributesItemModel
import com.zenvonor.hr.model.DocumentInfoAdditionalAttributesItemModel
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.model.DocumentSharedWithModel
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import app.search.ActionDocumentUploadToStepTwo
import app.search.DocumentComposables
import app.ui.settings.NameFormatter
import kotlinx.coroutines.flow.update
import navigation.NavigationUtils
import app.function.ComposeModifierState
import app.function.ComposeState

// Moves on to the second upload step with the entered form values once submitting is allowed
internal fun submitDocumentUpload(
    fragment: DocumentUploadFragment,
    isEditMode: Boolean,
    canSubmit: ComposeModifierState<Boolean>,
    isNewCategoryState: ComposeState<Boolean>,
    documentTypeItemTitle: ComposeState<String>,
    selectedCategory: ComposeState<SHRSearchViewItem?>,
    selectedInputFile: ComposeState<FileModel>,
    selectedEmployee: ComposeState<SHRSearchViewItem?>,
    selectedEmployeeLoading: ComposeState<LoadingState>,
    documentNumber: ComposeState<String?>,
    selectedDocumentType: ComposeState<SHRSearchViewItem?>,
    otherDocumentType: ComposeState<String?>,
    customFields: ComposeState<List<CustomAttributesItemModel>>,
    additionalAttributes: ComposeState<List<DocumentInfoAdditionalAttributesItemModel>>,
    description: ComposeState<String?>,
    autoMappingUsed: ComposeState<Boolean>,
    prefillStatus: ComposeState<Boolean>,
    sharedWithEntity: ComposeState<DocumentSharedWithModel?>,
    isRtwSelected: ComposeState<Boolean>,
) {
    // Returns with nothing changed when submitting is not allowed, so the busy flag is left as it
    // is.
    if (!canSubmit.value) return

    fragment.viewModel.isBusy.value = false

    fragment.run {
        // The arguments the fragment was opened with; employee, deadline, request status and
        // dashboard source pass through unchanged.
        val uploadArgs = uiState

        // The arguments are positional, so their order must match the step two action's
        // parameters. The people to share with come from the loaded document info, and the custom
        // type name is passed through NameFormatter. The category name is resolved against the
        // fragment's resources, giving null when no category item or name is set.
        NavigationUtils.navigateTo(
            fragment = this@run,
            direction = ActionDocumentUploadToStepTwo(
                isEditMode,
                isNewCategoryState.value,
                selectedEmployeeLoading.value.retrieveData<DocumentInfoModel>().employeesToShareWith.toTypedArray(),
                selectedCategory.value,
                selectedDocumentType.value,
                documentNumber.value,
                NameFormatter.format(otherDocumentType.value),
                selectedInputFile.value.contentUri.toString(),
                uploadArgs.dashboardSource,
                documentTypeItemTitle.value,
                viewModel.selectedCategoryItem.value?.name?.resolve(resources),
                uploadArgs.employeeId,
                uploadArgs.employeeName,
                uploadArgs.deadline,
                uploadArgs.requestStatus,
                selectedEmployee.value,
                customFields.value.toTypedArray(),
                additionalAttributes.value.toTypedArray(),
                description.value,
                autoMappingUsed.value,
                prefillStatus.value,
                isRtwSelected.value,
                sharedWithEntity.value
            )
        )
    }
}

// Opens the category picker once and clears the navigation flag so it is not reopened
internal fun navigateToCategoryPicker(
    fragment: DocumentUploadFragment,
    navigationState: ComposeModifierState<NavigationLoadedWithContent>,
    selectedCategory: ComposeState<SHRSearchViewItem?>,
) {
    if (!navigationState.value.canNavigate) return

    // The view model's flag is turned off before the navigation call, and copy keeps the rest of
    // its navigation content as it was.
    fragment.viewModel.categoryNavigationState.update { it.copy(canNavigate = false) }

    // The category form opens in add mode with the loaded content as its choices, the current
    // category's id marked as chosen (null when none is picked) and "category" as its type.
    NavigationUtils.navigateTo(
        fragment = fragment,
        direction = DocumentComposables.createDocumentFormState(
            addOrEdit = R.string.doc_create_add_category,
            content = navigationState.value.content.toTypedArray(),
            isNewCategoryItem = true,
            chipSelectedId = selectedCategory.value?.id,
            categoryType = "category"
        )
    )
}
