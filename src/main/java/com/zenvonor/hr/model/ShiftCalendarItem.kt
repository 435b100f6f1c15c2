package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ShiftCalendarItem: ShiftItem, Parcelable {

    /**
     * Every instance has id "-2", which differs from ShiftItemEmpty's "-1".
     */
    override val id: String
        get() = "-2"

}
