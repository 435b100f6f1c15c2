/*
 * Carries the whole list of team goal groups as one parcelable value.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamGoalsModel(
    val teamGoals: List<TeamGoalsItemModel>
) : Parcelable
