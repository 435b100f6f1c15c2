package calendar

import androidx.annotation.StringRes
import com.zenvonor.hr.R

/**
 * What SHRCalendar shows (written from its lowered pieces): [initialSelection] is the day
 * preselected (epoch milliseconds, UTC, as the date picker counts days; null for none), the two
 * labels are the confirm and dismiss buttons' texts.
 */
data class CalendarParams(
    val initialSelection: Long? = null,
    @StringRes val confirmLabel: Int = R.string.ok,
    @StringRes val dismissLabel: Int = R.string.cancel,
)
