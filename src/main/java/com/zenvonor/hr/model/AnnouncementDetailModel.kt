/*
 * Pairs a single announcement with its comment block; comments are nullable and may be absent,
 * announcement is not.
 */
package com.zenvonor.hr.model

import com.google.gson.annotations.SerializedName

data class AnnouncementDetailModel (
    @SerializedName("announcement") val announcement: AnnouncementModel,
    @SerializedName("announcementComments") val comments: AnnouncementsCommentsModel?
)
