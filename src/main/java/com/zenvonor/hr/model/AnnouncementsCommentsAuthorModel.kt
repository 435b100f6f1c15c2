/*
 * Comment author with an image, a full name and an id, all optional strings that default to null.
 */
package com.zenvonor.hr.model

data class AnnouncementsCommentsAuthorModel(
	val image: String? = null,
	val fullName: String? = null,
	val id: String? = null,
)
