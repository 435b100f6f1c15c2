/*
 * Gives a null topic a placeholder with id -1, an empty title and a white color, and returns a
 * non-null topic unchanged.
 */
@file:JvmName("AnnouncementsConfigModelKt")

package com.zenvonor.hr.model

import androidx.compose.ui.graphics.Color

fun AnnouncementsTopicModel?.orEmpty(): AnnouncementsTopicModel =
	this ?: AnnouncementsTopicModel(id = -1, title = "", color = Color.White)
