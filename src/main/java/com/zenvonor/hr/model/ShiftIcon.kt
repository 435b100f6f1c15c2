/*
 * Parcelable enum pairing each shift kind with an icon name string.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ShiftIcon(val icon: String) : Parcelable {

    EMPTY("ic_shifts_empty"),
    DAY("ic_shifts_day"),
    MORNING("ic_shifts_morning"),
    NIGHT( "ic_shifts_night");

}
