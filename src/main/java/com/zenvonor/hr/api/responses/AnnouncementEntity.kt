/*
 * Holds one announcement as it arrives in JSON, field by field with the wire names, and converts
 * it to AnnouncementModel through map(), which also maps the nested creator, reactions,
 * attachments and permissions entities.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementEntity(
    val id: Int,
    val topic_id: Int?,
    val created_by: CreatedByEntity?,
    val created_at: String?,
    val title: String?,
    val reactions: List<AnnouncementReactionEntity>?,
    val attachments: List<AnnouncementAttachmentEntity>?,
    val is_pinned: Boolean = false,
    val summary: String?,
    val comments_number: Int?,
    val permissions: AttachmentPermissionEntity?,
    val url: String?,
    val body: String?,
) : MappedResponse<AnnouncementModel> {
    /**
     * A missing topic_id becomes 0, while the other absent fields stay null in the model.
     */
    override fun map(): AnnouncementModel {
        return AnnouncementModel(
            id,
            topic_id ?: 0,
            created_by?.map(),
            created_at.takeUnless { it.isNullOrBlank() }?.let {
                // The pattern needs exactly three fraction digits and an offset such as Z or
                // +02:00; the offset is read but dropped, so the model keeps the wall-clock time
                // as written, and a non-matching string throws DateTimeParseException out of
                // map().
                LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
            },
            title,
            reactions?.map { it.map() },
            attachments?.map { it.map() },
            is_pinned,
            summary,
            comments_number,
            permissions?.map(),
            url,
            body
        )
    }
}
