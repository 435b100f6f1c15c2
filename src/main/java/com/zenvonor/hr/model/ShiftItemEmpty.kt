package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ShiftItemEmpty: ShiftItem, Parcelable {

    /**
     * Every instance has id "-1", which differs from ShiftCalendarItem's "-2".
     */
    override val id: String
        get() = "-1"

}
