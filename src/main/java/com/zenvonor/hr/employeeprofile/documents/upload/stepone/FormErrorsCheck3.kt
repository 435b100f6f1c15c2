/*
 * Form check that returns true only once an issue date is set.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

class FormErrorsCheck3(
    private val viewModel: DocumentUploadViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.issueDate.value != null
    }

}
