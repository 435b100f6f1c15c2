package com.zenvonor.hr.documents.upload.steptwo

/**
 * Keeps the checked state of the other-people-with-access options
 * in line with the selected access items.
 */
internal suspend fun DocumentUploadStepTwoViewModel.collectAccessOptions() {
    // Suspends for as long as accessOptions keeps emitting.
    accessOptions.collect(SharedOptionsCollector(this))
}
