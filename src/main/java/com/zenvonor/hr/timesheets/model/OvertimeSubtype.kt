package com.zenvonor.hr.timesheets.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kind of an overtime category, by the API's sub_type value. A category of any other sub_type
 * has none.
 */
@Parcelize
enum class OvertimeSubtype(val value: String) : Parcelable {
    OVERTIME("overtime")
}
