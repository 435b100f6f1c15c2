package com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeSelectorModel(
    val hours: Int,
    val minutes: Int,
) : Parcelable {
    /**
     * Hours and minutes are each padded to two digits with a leading zero and joined with a colon.
     */
    override fun toString(): String {
        val twoDigitsHrs = hours.toString().padStart(2, '0')
        val twoDigitsMin = minutes.toString().padStart(2, '0')
        return "$twoDigitsHrs:$twoDigitsMin"
    }
}
