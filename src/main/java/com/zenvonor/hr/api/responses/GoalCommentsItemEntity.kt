/*
 * Holds one raw comment item from the API and converts it to GoalCommentsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CommentTypeModel
import com.zenvonor.hr.model.GoalCommentsModel
import com.zenvonor.hr.api.responses.parseIsoOffsetDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalCommentsItemEntity(
    val text: String? = null,
    val created_at: String? = null,
    val type: CommentTypeEntity? = null,
    val sender: SenderItemEntity? = null,
    val attachment_url: String? = null
) : MappedResponse<GoalCommentsModel> {
    /**
     * created_at is parsed only when present, a missing type falls back to
     * CommentTypeModel.COMMENT, and sender is mapped only when non-null.
     */
    override fun map(): GoalCommentsModel {
        return GoalCommentsModel(
            text = text,
            created_at = created_at?.parseIsoOffsetDateTime(),
            type = type?.map() ?: CommentTypeModel.COMMENT,
            sender = sender?.map(),
            attachmentUrl = attachment_url
        )
    }
}
