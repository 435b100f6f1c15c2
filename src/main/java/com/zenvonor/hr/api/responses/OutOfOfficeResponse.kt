package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.OutOfOfficeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutOfOfficeResponse(
    val data: OutOfOfficeEntity?,
    val success: Boolean
) : MappedResponse<OutOfOfficeModel> {
    /**
     * This fails when data is absent or null. The success flag is not consulted.
     */
    override fun map(): OutOfOfficeModel = data?.map() ?: throw IllegalStateException("The response has no data")
}
