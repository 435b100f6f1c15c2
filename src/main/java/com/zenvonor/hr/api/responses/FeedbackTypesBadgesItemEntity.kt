package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.FeedbackTypesBadgesItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackTypesBadgesItemEntity(
        val image: String,
        val name: String,
        val id: String
): MappedResponse<FeedbackTypesBadgesItemModel> {

    /**
     * All three fields are non-null strings, and the adapter throws before construction if any is
     * missing or null.
     */
    override fun map(): FeedbackTypesBadgesItemModel {
        return FeedbackTypesBadgesItemModel(image = this.image, name = this.name, id = this.id)
    }
}
