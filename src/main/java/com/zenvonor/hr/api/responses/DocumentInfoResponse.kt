/*
 * Wraps a required data payload and a success flag, and map() ignores success and delegates
 * entirely to data.map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentInfoModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentInfoResponse(
    val data: DocumentInfoData,
    val success: Boolean
) : MappedResponse<DocumentInfoModel> {
    override fun map() = data.map()
}
