/*
 * Holds one goal as a Parcelable list item whose section text defaults to empty, and converts it
 * into a GoalsItemModel.
 */
package com.zenvonor.hr.model

import android.os.Parcelable

import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.api.responses.GoalType
import com.zenvonor.hr.api.responses.GoalVisibility
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText

import kotlinx.parcelize.Parcelize

import app.list.ListItemBase

import java.time.LocalDate

@Parcelize
data class LinkedGoalModel(
	val id: String,
	val title: String?,
	val description: String?,
	val start_date: LocalDate?,
	val due_date: LocalDate?,
	val status: GoalStatus?,
	val progress: Int?,
	val type: GoalType,
	val visibility: GoalVisibility,
	override val section: IText = EmptyString,
): Parcelable, ListItemBase {
	/**
	 * Passes arguments by position, with a fixed 0 and null in the middle; start date, progress,
	 * type, visibility and section are dropped.
	 */
	fun toGoalsItemModel(): GoalsItemModel {
		return GoalsItemModel(due_date, description, 0, null, id, title, status)
	}
}
