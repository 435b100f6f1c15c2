/*
 * Upload reply envelope with a required data entity and a required success flag; map() returns
 * only the entity's model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentUploadModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentUploadResponse(
        val data: DocumentUploadEntity,
        val success: Boolean,
) : MappedResponse<DocumentUploadModel> {

    override fun map(): DocumentUploadModel = data.map()

}
