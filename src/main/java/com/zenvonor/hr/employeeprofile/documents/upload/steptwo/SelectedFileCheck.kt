package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

// Form check: a file has been selected.
internal class SelectedFileCheck(private val viewModel: DocumentUploadStepTwoViewModel) : Function0<Boolean>{
    override fun invoke(): Boolean {
        // A null selection, meaning no file, fails the check.
        return viewModel.selectedFile.value != null
    }
}
