/*
 * Pairs a nullable list of announcements, empty by default, with an optional token string that
 * defaults to null.
 */
package com.zenvonor.hr.model

data class AnnouncementsPostsModel(
	val announcements: List<AnnouncementModel>? = emptyList(),
	val nextToken: String? = null,
)
