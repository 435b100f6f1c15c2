/*
 * Fetches document info from the repository in a coroutine started in the given scope, waits for
 * it, and passes the result to processDocumentInfo.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import com.zenvonor.hr.api.SageHRRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DocumentInfoLoader(
    private val scope: CoroutineScope,
    private val viewModel: DocumentUploadViewModel,
    private val repository: SageHRRepository
) {
    suspend fun load() {
        val deferred = scope.async {
            repository.getDocumentInfo()
        }
        // If that coroutine is cancelled, await throws and processDocumentInfo is not called.
        viewModel.processDocumentInfo(deferred.await())
    }
}
