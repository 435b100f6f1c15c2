/*
 * Holds one announcement comment with an optional author, timestamp and text; map() turns it into
 * the model, mapping the author and parsing the timestamp.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementsCommentsCommentsItemModel
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class AnnouncementsCommentsCommentsItemEntity(
    val author: AnnouncementsCommentsAuthorEntity? = null,
    val created_at: String? = null,
    val comment: String? = null,
) : MappedResponse<AnnouncementsCommentsCommentsItemModel> {
    override fun map(): AnnouncementsCommentsCommentsItemModel {
        return AnnouncementsCommentsCommentsItemModel(
            author = author?.map(),
            createdAt = created_at?.takeIf { it.isNotBlank() }?.let {
                // A null or blank created_at becomes null. Otherwise the string must include an
                // offset to satisfy ISO_OFFSET_DATE_TIME. The local date and time are kept as
                // written and the offset is discarded rather than applied. A malformed value
                // throws DateTimeParseException.
                LocalDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            },
            comment = comment,
        )
    }
}
