/*
 * Form check that fails only while the description is exactly empty.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

class FormErrorsCheck5(
    private val viewModel: DocumentUploadViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.description.value != ""
    }

}
