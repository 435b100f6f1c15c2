/*
 * Holds one emoji reaction and the people who used it; map() builds the model, mapping each
 * reacted_by entry and keeping a null list null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementReactionModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementReactionEntity(
    val emoji: String?,
    val reacted_by: List<ReactedByEntity>?,
) : MappedResponse<AnnouncementReactionModel> {
    override fun map(): AnnouncementReactionModel =
        AnnouncementReactionModel(
            emoji = emoji,
            reactedBy = reacted_by?.map { it.map() }
        )
}
