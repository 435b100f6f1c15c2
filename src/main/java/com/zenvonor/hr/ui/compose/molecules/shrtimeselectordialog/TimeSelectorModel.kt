package com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeSelectorModel(
    val hours: Int,
    val minutes: Int,
) : Parcelable {
    /**
     * Hours and minutes each go through pad() and are joined with a colon.
     */
    override fun toString(): String {
        val twoDigitsHrs = hours.toString().pad()
        val twoDigitsMin = minutes.toString().pad()
        return "$twoDigitsHrs:$twoDigitsMin"
    }
}
