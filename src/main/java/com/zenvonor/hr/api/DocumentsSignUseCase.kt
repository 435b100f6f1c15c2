/*
 * Groups the document-signing operations behind one object. Each suspend method passes its
 * arguments unchanged to the matching ISageHRRepository call and returns that RequestResult as is.
 * No state is kept beyond the repository, and no checks, retries or ordering between calls are
 * added here.
 */
package com.zenvonor.hr.api

import com.zenvonor.hr.api.requests.documentssign.SignableDocumentFieldRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.documentssign.DetailedSignableDocument
import com.zenvonor.hr.api.responses.documentssign.PreviewPage
import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPendingRequest
import com.zenvonor.hr.api.responses.documentssign.SignatureStatus
import com.zenvonor.hr.model.EmptyModel

/**
 * As a data class whose only constructor property is the repository, two instances are equal
 * exactly when their repositories are equal.
 */
data class DocumentsSignUseCase(
    private val repository: ISageHRRepository
) {

    /**
     * perPage and nextToken default to null and are forwarded as null when omitted, so paging
     * defaults are left to the repository.
     */
    suspend fun getSignableDocuments(
        employeeId: String,
        perPage: Int? = null,
        nextToken: Int? = null
    ): RequestResult<List<SignableDocument>> =
        repository.getSignableDocuments(employeeId, perPage, nextToken)

    suspend fun signDocument(documentId: Int): RequestResult<SignatureStatus> =
        repository.signDocument(documentId)

    suspend fun dismissSignableDocument(documentId: Int): RequestResult<EmptyModel> =
        repository.dismissSignableDocument(documentId)

    suspend fun deleteSignableDocument(documentId: Int): RequestResult<EmptyModel> =
        repository.deleteSignableDocument(documentId)

    suspend fun getSignableDocument(employeeId: String, documentId: Int): RequestResult<DetailedSignableDocument> =
        repository.getSignableDocument(employeeId, documentId)

    suspend fun getPendingSignableRequests(): RequestResult<List<SignableDocumentPendingRequest>> =
        repository.getPendingSignableRequests()

    /**
     * The argument order is field id first, then document id, so swapping two Ints here would
     * compile but target the wrong record.
     */
    suspend fun putSignableDocumentField(
        fieldId: Int,
        documentId: Int,
        request: SignableDocumentFieldRequest
    ): RequestResult<EmptyModel> = repository.putSignableDocumentField(fieldId, documentId, request)

    suspend fun getSignableDocumentPreview(employeeId: String, documentId: Int): RequestResult<List<PreviewPage>> =
        repository.getSignableDocumentPreview(employeeId, documentId)

}
