/*
 * Fetches document info in a child coroutine of the given scope, waits for it, then passes the
 * result to processDocumentInfo, so load returns only after processing is done.
 */
package com.zenvonor.hr.documents.upload.stepone

import com.zenvonor.hr.api.ISageHRRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class DocumentInfoLoader(
    private val outerViewModel: DocumentUploadViewModel,
    private val repository: ISageHRRepository
) {

    suspend fun load(scope: CoroutineScope) {

        val deferred = scope.async {
            DocumentInfoFetcher(repository = repository).fetch()
        }
        val result = deferred.await()
        outerViewModel.processDocumentInfo(result)

    }

}
