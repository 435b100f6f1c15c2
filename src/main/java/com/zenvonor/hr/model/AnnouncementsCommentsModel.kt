/*
 * Wraps a list of comment items that is non-null and has no default, so callers must always pass
 * one.
 */
package com.zenvonor.hr.model

data class AnnouncementsCommentsModel(
	val comments: List<AnnouncementsCommentsCommentsItemModel>,
)
