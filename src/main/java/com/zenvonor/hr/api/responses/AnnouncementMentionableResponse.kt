/*
 * Wraps an announcement-mentionable payload with an optional success flag, and map() simply
 * delegates to the data entity's own mapping.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementMentionableModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementMentionableResponse(
    val data: AnnouncementMentionableDataEntity,
    val success: Boolean? = null,
) : MappedResponse<AnnouncementMentionableModel> {
    override fun map(): AnnouncementMentionableModel = data.map()
}
