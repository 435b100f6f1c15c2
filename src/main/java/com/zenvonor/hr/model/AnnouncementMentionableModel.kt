/*
 * Wraps the JSON "mentionables" list of users who can be mentioned.
 */
package com.zenvonor.hr.model

import com.google.gson.annotations.SerializedName

data class AnnouncementMentionableModel (
    @SerializedName("mentionables") val mentionables: List<CreatedByModel>
)
