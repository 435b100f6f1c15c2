/*
 * Holds one page of announcements and a next_token cursor. map() converts each AnnouncementEntity
 * into an AnnouncementsPostsModel, and a null announcements list stays null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementsPostsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementsPostsEntity(
    val announcements: List<AnnouncementEntity>?,
    val next_token: String? = null
) : MappedResponse<AnnouncementsPostsModel> {
    override fun map(): AnnouncementsPostsModel {
        return AnnouncementsPostsModel(
            announcements?.map { it.map() },
            next_token
        )
    }
}
