/*
 * Form check that returns true only once a category is selected.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

class FormErrorsCheck1(
    private val viewModel: DocumentUploadViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.selectedCategory.value != null
    }

}
