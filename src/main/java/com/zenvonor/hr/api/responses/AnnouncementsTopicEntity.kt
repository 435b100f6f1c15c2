/*
 * Describes one announcement topic. map() copies id and title unchanged and passes the color
 * string through hexToColor to build an AnnouncementsTopicModel. Only id may be null.
 */
package com.zenvonor.hr.api.responses

import colors.hexToColor
import com.zenvonor.hr.model.AnnouncementsTopicModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementsTopicEntity(
    val id: Int?,
    val title: String,
    val color: String
) : MappedResponse<AnnouncementsTopicModel> {
    override fun map(): AnnouncementsTopicModel {
        return AnnouncementsTopicModel(
            id,
            title,
            hexToColor(
                color
            )
        )
    }
}
