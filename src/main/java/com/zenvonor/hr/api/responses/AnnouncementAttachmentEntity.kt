/*
 * Holds four nullable strings of an announcement attachment and maps them one to one onto
 * AnnouncementAttachmentModel, renaming thumb_url, square_url and large_url to thumbnail, square
 * and large.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementAttachmentModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementAttachmentEntity(

        val original: String?,
        val thumb_url: String?,
        val square_url: String?,
        val large_url: String?
) : MappedResponse<AnnouncementAttachmentModel> {
    override fun map(): AnnouncementAttachmentModel =
            AnnouncementAttachmentModel(
                    original = original,
                    thumbnail = thumb_url,
                    square = square_url,
                    large = large_url
            )
}
