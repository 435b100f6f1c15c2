/*
 * Wraps a BookingInfoEntity and a success flag. map converts the entity and throws
 * IllegalStateException when that conversion yields null, without consulting success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.BookingInfoModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingInfoResponse(

    val data: BookingInfoEntity,

    val success: Boolean
) : MappedResponse<BookingInfoModel> {

    override fun map(): BookingInfoModel {
        return data.map() ?: throw IllegalStateException("The response has no data")
    }
}
