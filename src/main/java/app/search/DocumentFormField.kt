package app.search

import com.zenvonor.hr.employeeprofile.documents.upload.stepone.DocumentFormSection

/**
 * Associates whether a form field is required with its corresponding section and validity rule
 *
 * @param isRequired Indicates whether this form field is required or not
 * @param formSection Indicates the corresponding section assigned to this form field
 * @param isValidRule Determines the current validity of the field
 */
data class DocumentFormField(
    val isRequired: Boolean,
    val formSection: DocumentFormSection,
    val isValidRule: () -> Boolean
)
