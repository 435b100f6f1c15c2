package app.overtime

import androidx.annotation.StringRes
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay

/** The string resource naming this part of the day ("First part day", "Second part day", ...). */
@StringRes
fun TimeOffRequestPartOfDay.getDayPartLabelRes(): Int = when (this) {
    TimeOffRequestPartOfDay.ALL_DAY -> R.string.day_part_all_day
    TimeOffRequestPartOfDay.FIRST_PART -> R.string.first_part_day
    TimeOffRequestPartOfDay.SECOND_PART -> R.string.second_part_day
    TimeOffRequestPartOfDay.SPECIFIC_TIMESPAN -> R.string.day_part_specific_time
}
