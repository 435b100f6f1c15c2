/*
 * Builds the clocked-in or clocked-out label for a ClockedTime by formatting the chosen time into
 * a string resource.
 */
package app.overtime

import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ClockedTime
import com.zenvonor.hr.ui.views.ViewStateHelper

class ClockedTimeLabel(
    private val helper: ViewStateHelper,
    private val mode: Int // 0 => Out, 1 => In
) : Function1<ClockedTime, String> {
    /**
     * Mode 0 uses dateOut and any other mode uses dateIn; a null time passes an empty string into
     * the resource.
     */
    override fun invoke(it: ClockedTime): String = when (mode) {
        0 -> helper.getFormattedText(
            R.string.timesheet_day_clocked_out,
            it.dateOut?.let { time -> DateUtils.formatTime(time) } ?: ""
        )
        else -> helper.getFormattedText(
            R.string.timesheet_day_clocked_in,
            it.dateIn?.let { time -> DateUtils.formatTime(time) } ?: ""
        )
    }
}
