/*
 * Made Parcelable through @Parcelize, so each topic is written with its hand-written writeToParcel
 * and read back through its CREATOR; reactions may be null.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementsConfigModel(
	val topics: List<AnnouncementsTopicModel> = emptyList(),
	val reactions: List<String>? = null,
): Parcelable
