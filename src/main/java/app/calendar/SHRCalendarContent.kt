/*
 * Button label string ids and an optional preselected date for calendar dialogs.
 */
package app.calendar

import com.zenvonor.hr.R

data class SHRCalendarContent(
    val okTextId: Int = R.string.select_date_button,
    val cancelTextId: Int = R.string.cancel,
    val preselectedDate: Long? = null
)
