/*
 * Holds the topics and reactions of an announcements config payload. map() converts each topic
 * with its own map() and passes reactions through unchanged, including null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementsDataEntity(
    val topics: List<AnnouncementsTopicEntity> = emptyList(),
    val reactions: List<String>? = null
) : MappedResponse<AnnouncementsConfigModel> {
    override fun map(): AnnouncementsConfigModel {
        return AnnouncementsConfigModel(
            topics = topics.map { it.map() },
            reactions = reactions
        )
    }
}
