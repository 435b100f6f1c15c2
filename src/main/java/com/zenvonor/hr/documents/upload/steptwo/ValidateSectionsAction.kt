/*
 * Checks the step-two form when invoked and posts the document only if nothing required is
 * missing. A section is required only while its flag is true; for example, with isSubmitting true
 * and no acceptance selection, errors becomes [ACCEPTANCE_REQUIRED] and nothing is sent.
 */
package com.zenvonor.hr.documents.upload.steptwo

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.employeeprofile.documents.upload.stepone.DocumentFormSection
import app.search.DocumentFormField
import kotlinx.coroutines.launch

class ValidateSectionsAction(private val fragment: DocumentUploadStepTwoFragment) : () -> Unit {

    @Suppress("FoldInitializerAndIfToElvis")
    override fun invoke() {
        val viewModel = fragment.viewModel

        val requiredFields = mutableListOf<DocumentFormField>()

        requiredFields += DocumentFormField(
            isRequired = viewModel.isSubmitting.value,
            formSection = DocumentFormSection.ACCEPTANCE_REQUIRED,
        ) { viewModel.hasAcceptanceRequiredSelection() }

        requiredFields += DocumentFormField(
            isRequired = viewModel.isUploading.value,
            formSection = DocumentFormSection.SHARED_WITH_EMPLOYEES_STEP_2,
        ) { viewModel.hasSharedWithEmployeesSelection() }

        val errorSections = requiredFields.filter { it.isRequired && !it.isValidRule() }.map { it.formSection }

        // Nothing is missing, so the document can be sent
        if (errorSections.isEmpty()) {
            // Loading is turned on before the post starts; postDocument turns it off only on
            // failure.
            viewModel.uploadState.value = viewModel.uploadState.value.copy(isLoading = true)

            viewModel.viewModelScope.launch {
                viewModel.postDocument()
            }
        }

        // Published in both cases, so an empty list replaces errors from an earlier attempt.
        viewModel.errors.value = errorSections
    }
}
