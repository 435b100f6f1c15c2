/*
 * Mutable isReactionGivenByUser flag starts false, letting callers mark a reaction as the current
 * user's after parsing.
 */
package com.zenvonor.hr.model

import com.google.gson.annotations.SerializedName

data class AnnouncementReactionModel(
    @SerializedName("emoji") val emoji: String?,
    @SerializedName("reactedBy") val reactedBy: List<ReactedByModel>?,
    var isReactionGivenByUser: Boolean = false
)
