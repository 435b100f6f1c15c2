package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.m_2

internal class DocumentUploadStepTwoSharedWithViewModelCollector(
    val viewModel: DocumentUploadStepTwoSharedWithViewModel
) {
    // The flow never completes, so this suspends until the caller is cancelled
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow: m_2 = viewModel.sharedFlow
        // Each call creates a new SharedWithCollector bound to the same viewModel, and hands every
        // emitted value to it.
        flow.collect(SharedWithCollector(viewModel))
    }
}
