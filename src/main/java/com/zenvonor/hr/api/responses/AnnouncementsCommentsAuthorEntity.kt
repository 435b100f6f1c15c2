/*
 * Carries a comment author's image, full name and id, each optional and defaulting to null; map()
 * copies them unchanged into the model, renaming full_name to fullName.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementsCommentsAuthorModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementsCommentsAuthorEntity(
    val image: String? = null,
    val full_name: String? = null,
    val id: String? = null,
) : MappedResponse<AnnouncementsCommentsAuthorModel> {
    override fun map(): AnnouncementsCommentsAuthorModel {
        return AnnouncementsCommentsAuthorModel(
            image = image,
            fullName = full_name,
            id = id,
        )
    }
}
