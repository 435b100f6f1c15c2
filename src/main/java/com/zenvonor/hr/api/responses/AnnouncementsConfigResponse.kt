/*
 * Top-level announcements config response with required data and optional success. map() returns
 * data.map() without reading success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementsConfigResponse(
    val data: AnnouncementsDataEntity,
    val success: Boolean? = null
) : MappedResponse<AnnouncementsConfigModel> {
    override fun map(): AnnouncementsConfigModel {
        return data.map()
    }
}
