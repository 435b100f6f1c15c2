/*
 * Payload of an upload reply carrying an id and a message; map() copies both, in that order, into
 * a DocumentUploadModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentUploadModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentUploadEntity(
        val id: Int,
        val message: String
) : MappedResponse<DocumentUploadModel> {

    override fun map(): DocumentUploadModel {
        return DocumentUploadModel(
                id,
                message,
                )
    }

}
