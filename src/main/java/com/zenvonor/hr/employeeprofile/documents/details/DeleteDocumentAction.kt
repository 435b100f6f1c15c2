/*
 * Deletes the document by documentParams.documentId; success sets documentDeleted, failure clears
 * isLoading and passes the error to handleError.
 */
package com.zenvonor.hr.employeeprofile.documents.details

import com.zenvonor.hr.api.responses.fold

internal suspend fun DocumentDetailsComposeViewModel.deleteDocumentAction() {
    fold(repository.deleteDocument(documentParams.documentId),
        onSuccess = {
            documentDeleted.value = true
        },
        onFailure = {
            isLoading.value = false
            handleError(it)
        }
    )
}
