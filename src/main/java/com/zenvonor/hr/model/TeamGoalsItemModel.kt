/*
 * Groups an optional team title and members with their goals into one parcelable list row; section
 * is a var, so it can be reassigned after construction.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamGoalsItemModel(
    val teamTitle: String? = null,
    val teamMembers: List<GoalAssigneeModel>? = null,
    val goals: List<GoalsItemModel>,
    override var section: IText = EmptyString
) : Parcelable, ListWidgetItem {

    /**
     * Every instance reports the same empty id.
     */
    override val itemId: String
        get() = ""
}
