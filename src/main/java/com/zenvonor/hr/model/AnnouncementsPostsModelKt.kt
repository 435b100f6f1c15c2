/*
 * Counts two announcements as duplicates when their ids are equal and ignores every other field.
 */
@file:JvmName("AnnouncementsPostsModelKt")

package com.zenvonor.hr.model

fun isDuplicate(announcement1: AnnouncementModel, announcement2: AnnouncementModel): Boolean =
	(announcement1.id == announcement2.id)
