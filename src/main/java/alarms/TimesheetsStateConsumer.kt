package alarms

import android.view.View
import androidx.lifecycle.Observer
import app.alarms.PeriodNextChanged
import app.alarms.PeriodPreviousChanged
import app.alarms.TimesheetCancelClickHandler
import app.alarms.TimesheetsCancelButtonClickHandler
import app.alarms.TimesheetsClickHandler
import app.alarms.TimesheetsWorkDayClickHandler
import com.zenvonor.hr.timesheets.TimesheetsFragment

/**
 * The timesheets screen's callbacks, one per kind (the R8-merged lambda the screen names; the kind
 * numbers are those it passes): 0 opens a tapped day (dayClickEvent), 1 opens the submit screen
 * (periodsLiveData), 2 asks before withdrawing a submission (statusLiveData), 3 is a day row tap,
 * 4 the next period arrow, 5 the previous period arrow. The handlers themselves are in
 * app/alarms/TimesheetsClickHandler.kt.
 */
class TimesheetsStateConsumer(private val fragment: TimesheetsFragment, private val kind: Int) :
    (Any?) -> Unit, Observer<Any?>, View.OnClickListener {

    private val handler: (Any?) -> Any? = when (kind) {
        0 -> TimesheetsClickHandler(fragment)
        1 -> TimesheetCancelClickHandler(fragment)
        2 -> TimesheetsCancelButtonClickHandler(fragment)
        3 -> TimesheetsWorkDayClickHandler(fragment)
        4 -> PeriodNextChanged(fragment)
        5 -> PeriodPreviousChanged(fragment)
        else -> throw IllegalArgumentException("Unknown timesheets callback kind $kind")
    }

    override fun invoke(value: Any?) {
        handler(value)
    }

    override fun onChanged(value: Any?) {
        handler(value)
    }

    override fun onClick(v: View?) {
        handler(v)
    }
}
