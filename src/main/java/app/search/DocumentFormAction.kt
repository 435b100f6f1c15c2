/*
 * Runs one of four actions of the document upload form, selected by kind: returning the UI state
 * as a string list, validating the form, navigating up, or flagging navigation in the view model.
 * Validation builds one DocumentFormField per form section. Each isRequired is computed eagerly
 * from the view model's current values, while each validity check stays a lambda that runs only
 * during filtering. The sections still missing are then published on the view model, and an empty
 * list also sets isBusy to true.
 */
package app.search

import androidx.navigation.fragment.findNavController
import app.ui.settings.UiUtils
import com.zenvonor.hr.employeeprofile.documents.upload.stepone.DocumentFormSection
import com.zenvonor.hr.documents.upload.stepone.DocumentUploadFragment
import kotlinx.coroutines.flow.update

class DocumentFormAction(val fragment: DocumentUploadFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return UiUtils.toStringList(fragment.uiState)
            1 -> {
                fragment.viewModel.let { model ->
                    // Sections of required fields that are not valid yet
                    val listOfRequiredFields = model.run {
                        // For a signed-in user's document, type and number are required on a new
                        // document (no documentId), or on an existing one whose type is unset or
                        // whose number is empty; the custom type is required only when the
                        // selected type's id is "other".
                        val fields = listOf(
                            DocumentFormField(
                                isRequired = true,
                                formSection = DocumentFormSection.CATEGORY,
                                isValidRule = { documentCategory.value.isNullOrBlank().not() }),
                            DocumentFormField(
                                isRequired = true,
                                formSection = DocumentFormSection.ATTACHMENT,
                                isValidRule = { selectedFile.value != null }),
                            DocumentFormField(
                                isRequired = (isSignedInUserDocument.value && args.documentId.isNullOrEmpty()) || (isSignedInUserDocument.value && selectedDocumentType.value == null),
                                formSection = DocumentFormSection.DOCUMENT_TYPE,
                                isValidRule = { selectedDocumentType.value != null }),
                            DocumentFormField(
                                isRequired = (isSignedInUserDocument.value && args.documentId.isNullOrEmpty()) || (isSignedInUserDocument.value && documentNumber.value.isEmpty()),
                                formSection = DocumentFormSection.DOCUMENT_NUMBER,
                                isValidRule = { documentNumber.value.isBlank().not() }),
                            DocumentFormField(
                                isRequired = selectedDocumentType.value?.id == "other",
                                formSection = DocumentFormSection.CUSTOM_DOCUMENT_TYPE,
                                isValidRule = { customDocumentType.value.orEmpty().trim().isBlank().not() }),
                            DocumentFormField(
                                isRequired = isSignedInUserDocument.value,
                                formSection = DocumentFormSection.SHARED_WITH_EMPLOYEE,
                                isValidRule = { selectedEmployee.value != null })
                        )

                        // The && short-circuits, so the validity lambdas of optional fields never
                        // run. Example: category set, file chosen and every other field optional
                        // gives an empty list.
                        fields.filter { it.isRequired && !it.isValidRule() }.map { it.formSection }
                    }

                    model.isBusy.value = listOfRequiredFields.isEmpty()
                    model.pendingShareSuggestions.value = listOfRequiredFields
                }
            }
            2 -> fragment.findNavController().navigateUp()
            else -> fragment.viewModel.navigationState.update { it.copy(true) }
        }
        // Every kind except 0 returns Unit.
        return Unit
    }
}
