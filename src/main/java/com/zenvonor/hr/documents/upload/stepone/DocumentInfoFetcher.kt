/*
 * Wraps the repository's document-info request so callers receive its RequestResult without
 * holding the repository themselves.
 */
package com.zenvonor.hr.documents.upload.stepone

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.DocumentInfoModel

internal class DocumentInfoFetcher(
    private val repository: ISageHRRepository
) {

    suspend fun fetch(): RequestResult<DocumentInfoModel> = repository.getDocumentInfo()

}
