/*
 * Wraps a required AnnouncementEntity with an optional success flag; mapping simply delegates to
 * that entity's own map.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementDetailsResponse(

        val data: AnnouncementEntity,
        val success: Boolean? = null
) : MappedResponse<AnnouncementModel> {
    override fun map(): AnnouncementModel = data.map()
}
