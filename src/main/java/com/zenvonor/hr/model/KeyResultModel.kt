/*
 * Holds one key result for Android lists and for passing between components as a Parcelable, with
 * its initiatives, value range and progress.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import com.zenvonor.hr.api.responses.KeyResultType
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import kotlinx.parcelize.Parcelize
import app.list.ListItemBase

@Parcelize
data class KeyResultModel(
    val due_date: String?,
    val frozen: Boolean = false,
    val id: String,
    val initiatives: List<InitiativeModel> = listOf(),
    val max_value: Float,
    val min_value: Float,
    val progress: Float,
    val title: String?,
    val type: KeyResultType,
    val goalComplete: Boolean,
    override val section: IText = EmptyString
): Parcelable, ListItemBase {

    /**
     * Returns goalComplete unchanged, with no check against progress or the value range.
     */
    val isGoalComplete: Boolean
        get() = goalComplete
}
