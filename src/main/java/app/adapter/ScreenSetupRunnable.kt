package app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CalendarScreenBinding
import app.ui.binding.FormScreenBinding
import com.zenvonor.hr.forms.FormsFragment
import com.zenvonor.hr.forms.questiontypes.SurveyStatus
import com.zenvonor.hr.newcalendar.CalendarView
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import java.time.YearMonth

/**
 * The app's own tasks that screens post to a view, selected by [kind] (the kinds they had in the
 * merged DispatchRunnable): 19 and 20 scroll the calendar, 23 marks a form's comment as required.
 * (Its last kind, MainActivity's bottom bar, is BottomBarSetup.)
 */
class ScreenSetupRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                val tag = target as NewCalendarFragment
                val position = argument as Int
                // binding!! throws if the fragment has no binding at this point.
                val layoutManager =
                    (tag.binding!! as CalendarScreenBinding).eventsRecyclerView.recyclerView.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 1)
            }

            20 -> {
                val tag = (target as NewCalendarFragment)
                val yearMonth = argument as YearMonth
                val calendarView: CalendarView = (tag.binding!! as CalendarScreenBinding).calendarView
                calendarView.binding.calendar.scrollToMonth(yearMonth)
            }

            23 -> {
                val binding = (target as FormsFragment).binding
                // A null status compares unequal to COMMENT_MANDATORY, so the comment field is
                // then not required.
                val status = (argument as SurveyStatus?)
                (binding!! as FormScreenBinding).inputField.required = (
                    status == SurveyStatus.COMMENT_MANDATORY
                )
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
