/*
 * Gson-mapped announcement with an extra topic field that callers must set after parsing through
 * initializeTopic.
 */
package com.zenvonor.hr.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class AnnouncementModel(

    @SerializedName("id") val id: Int,

    @SerializedName("topicId") val topicId: Int?,

    @SerializedName("createdBy") val createdBy: CreatedByModel?,

    @SerializedName("createdAt") val createdAt: LocalDateTime?,

    @SerializedName("title") val title: String?,

    @SerializedName("reactions") val reactions: List<AnnouncementReactionModel>?,

    @SerializedName("attachments") val attachments: List<AnnouncementAttachmentModel>?,

    @SerializedName("isPinned") val isPinned: Boolean,

    @SerializedName("summary") val summary : String?,

    @SerializedName("commentsNumber") val commentsNumber: Int?,

    @SerializedName("permissions") val permissions: AttachmentPermissionModel?,

    @SerializedName("url") val url: String?,

    @SerializedName("body") val body: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; reading
     * it before initializeTopic throws UninitializedPropertyAccessException.
     */
    lateinit var topic: AnnouncementsTopicModel

    /**
     * Accepts a null topic and stores the result of orEmpty(), so callers can pass a lookup miss
     * directly.
     */
    fun initializeTopic(topic: AnnouncementsTopicModel?) {
        this.topic = topic.orEmpty()
    }

}
