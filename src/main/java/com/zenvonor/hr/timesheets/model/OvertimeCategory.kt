/*
 * Describes one overtime category by id, display text, optional subtype and a whole-number total.
 */
package com.zenvonor.hr.timesheets.model

import android.os.Parcelable
import com.zenvonor.hr.ui.text.IText
import kotlinx.parcelize.Parcelize

@Parcelize
data class OvertimeCategory(
    val id: Int,
    val title: IText,
    val subType: OvertimeSubtype?,
    val total: Int
): Parcelable
