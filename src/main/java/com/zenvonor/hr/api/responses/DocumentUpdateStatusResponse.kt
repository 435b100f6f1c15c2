/*
 * Top-level envelope around a "data" entity; map() ignores the optional success flag and returns
 * only the data's model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentUpdateStatusModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentUpdateStatusResponse(
        val data: DocumentUpdateStatusEntity,
        val success: Boolean? = null
) : MappedResponse<DocumentUpdateStatusModel> {

    override fun map(): DocumentUpdateStatusModel = data.map()

}
