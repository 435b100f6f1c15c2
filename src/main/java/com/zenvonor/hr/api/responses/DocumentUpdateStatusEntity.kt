/*
 * Holds the "status" object of a document update reply, and maps it to a DocumentUpdateStatusModel
 * built from the nested entity's own map() result.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentUpdateStatusModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentUpdateStatusEntity(
        val status: DocumentUpdateCodesEntity
) : MappedResponse<DocumentUpdateStatusModel> {

    override fun map(): DocumentUpdateStatusModel {
        return DocumentUpdateStatusModel(
                status.map(),
                )
    }

}
