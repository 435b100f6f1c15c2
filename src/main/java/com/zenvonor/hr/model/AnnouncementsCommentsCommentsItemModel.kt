/*
 * Holds one comment: an optional author, a LocalDateTime timestamp and the text, each defaulting
 * to null so partial data still constructs.
 */
package com.zenvonor.hr.model

import java.time.LocalDateTime

data class AnnouncementsCommentsCommentsItemModel(
	val author: AnnouncementsCommentsAuthorModel? = null,
	val createdAt: LocalDateTime? = null,
	val comment: String? = null,
)
