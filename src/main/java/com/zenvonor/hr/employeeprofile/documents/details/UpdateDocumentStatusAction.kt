/*
 * Sends a new status for the current document; success stores the returned status code in
 * statusCode, while failure only calls handleError and leaves isLoading untouched.
 */
package com.zenvonor.hr.employeeprofile.documents.details

import com.zenvonor.hr.api.responses.fold

internal suspend fun DocumentDetailsComposeViewModel.updateDocumentStatus(status: String){

    fold(repository.updateDocumentStatus(employeeId = employeeId,
        categoryId = documentParams.categoryId,
        documentId = documentParams.documentId,
        status = status),
        onSuccess = {
            statusCode.value = it.status.code
        },
        onFailure = {
            handleError(it)
        }
    )
}
