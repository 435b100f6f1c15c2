/*
 * Top-level envelope for an announcements page. map() returns the mapping of data and ignores
 * success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementsPostsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementsPostsResponse(
    val data: AnnouncementsPostsEntity,
    val success: Boolean? = null
) : MappedResponse<AnnouncementsPostsModel> {
    override fun map(): AnnouncementsPostsModel {
        return data.map()
    }
}
