/*
 * Wraps the comments list of an announcements comments payload. map() builds
 * AnnouncementsCommentsModel by mapping each item with its own map(), so an empty list gives an
 * empty model list.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementsCommentsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementsCommentsDataEntity(
    val comments: List<AnnouncementsCommentsCommentsItemEntity> = emptyList()
) : MappedResponse<AnnouncementsCommentsModel> {
    override fun map(): AnnouncementsCommentsModel {
        return AnnouncementsCommentsModel(comments = comments.map { it.map() })
    }
}
