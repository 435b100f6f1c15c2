/*
 * Holds the id and message returned for a document deletion, and map() passes both unchanged to
 * DeleteDocumentModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DeleteDocumentModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteDocumentDataEntity(val id: String, val message: String) :
    MappedResponse<DeleteDocumentModel> {
    override fun map(): DeleteDocumentModel =
        DeleteDocumentModel(id, message)
}
