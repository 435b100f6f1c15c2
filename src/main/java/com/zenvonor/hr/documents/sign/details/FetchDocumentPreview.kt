/*
 * Requests the document's preview data for the employee and document ids taken from args.
 */
package com.zenvonor.hr.documents.sign.details

internal suspend fun DocumentsSignDetailsViewModel.fetchDocumentPreview() =
        repository.getSignableDocumentPreview(args.employeeId, args.documentId)
