/*
 * Form check that returns true only once a person is selected.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

class FormErrorsCheck6(
    private val viewModel: DocumentUploadViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {

        return viewModel.selectedPerson.value != null
    }

}
