package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

// Never returns: the collected state flow does not complete.
internal suspend fun DocumentUploadStepTwoViewModel.collectViewModelFlow() {
    // Each form change goes to a collector bound to this view model.
    formChanges.collect(FormChangesCollector(this))
}
