/*
 * Requests the signable document's details for the employee and document ids taken from args.
 */
package com.zenvonor.hr.documents.sign.details

internal suspend fun DocumentsSignDetailsViewModel.fetchDocumentDetails() =
        repository.getSignableDocument(args.employeeId, documentId = args.documentId)
