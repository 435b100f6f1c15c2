package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.OutOfOfficeModel
import com.squareup.moshi.JsonClass

/**
 * Entity class that represents out of office in the API response
 */
@JsonClass(generateAdapter = true)
data class OutOfOfficeEntity(
    val events: List<EventsItemEntity>
) : MappedResponse<OutOfOfficeModel> {
    /**
     * Events is non-null, so each item maps in order, and an empty list maps to an empty list.
     */
    override fun map(): OutOfOfficeModel = OutOfOfficeModel(
        events.map { it.map() }
    )
}
