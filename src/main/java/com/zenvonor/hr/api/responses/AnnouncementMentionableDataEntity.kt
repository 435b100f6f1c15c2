/*
 * Wraps the list of people that can be mentioned, defaulting to an empty list, and maps each entry
 * into AnnouncementMentionableModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementMentionableModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementMentionableDataEntity(
    val mentionables: List<CreatedByEntity> = emptyList()
) : MappedResponse<AnnouncementMentionableModel> {
    override fun map() = AnnouncementMentionableModel(mentionables.map { it.map() })
}
