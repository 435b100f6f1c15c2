/*
 * One Function1 class serves as several observers for TimesheetEditFragment, and the constructor
 * id picks which one an instance is. Each id casts the untyped value to the type its source emits
 * and pushes it into a view of the fragment's binding. The binding is read with !!, so an instance
 * may only be invoked while the fragment's binding exists. Any id outside 0 to 6 is treated as the
 * one-shot "leave the screen" event.
 */
package app.timesheet2

import app.overtime.BreakEntry
import app.overtime.setTextOrHide
import androidx.navigation.fragment.findNavController
import app.support.setVisibleOrGone
import com.zenvonor.hr.api.adapter.ChangelogObject
import com.zenvonor.hr.api.responses.ClockedEntry
import app.timesheet4.CommentsAndChangelogs
import app.timesheet4.DayDetails
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.edit.TimesheetEditFragment
import com.zenvonor.hr.ui.text.IText
import app.ui.binding.TimesheetEditBaseBinding
import events.Event
import java.time.LocalTime

internal class TimesheetEditCallback(
    private val fragment: TimesheetEditFragment,
    private val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.id) {
            0 -> fragment.onErrorToast((value as IText))
            1 -> {
                // The list of clocked entries is handed whole to the clock-in view.
                val clockInOutView = (fragment.binding!! as TimesheetEditBaseBinding).timesheetClockIn
                clockInOutView.setData(value as List<ClockedEntry>)
            }
            2 -> {
                val details = value as DayDetails
                val binding = fragment.binding!! as TimesheetEditBaseBinding
                binding.toolbarTitle.setText(details.label)
                val timesheetClock = binding.timesheetClock
                val isAllDay = details.isAllDay
                timesheetClock.setVisibleOrGone(isAllDay)
                // Only status ordinal 2 gets the warning icon. Ordinal 1, any other ordinal, a
                // null day and a null status all fall back to the info icon.
                val icon = when (details.day?.status?.ordinal) {
                    1 -> R.drawable.ic_info_dark_16
                    2 -> R.drawable.warning
                    else -> R.drawable.ic_info_dark_16
                }
                val note = details.note
                val clockBinding = timesheetClock.binding
                clockBinding.timesheetWorkedInfo.setTextOrHide(note)
                clockBinding.timesheetWorkedInfo.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                // A missing time range becomes an empty message rather than null.
                timesheetClock.setLeaveMessage(details.timeRange ?: "")
                val timesheetBreak = binding.timesheetBreak
                // The break section shows and hides together with the clock section, both keyed on
                // isAllDay.
                timesheetBreak.setVisibleOrGone(isAllDay)
                // The element type is not checked by this cast. A wrong element type fails only
                // when setOptions reads an item.
                @Suppress("UNCHECKED_CAST")
                timesheetBreak.setOptions(details.breakList as List<BreakEntry>, details.isHalfDay)
            }
            3 -> {
                val submitFooter = (fragment.binding!! as TimesheetEditBaseBinding).timesheetSubmitFooter
                submitFooter.setData(value as Pair<String, String?>)
            }
            4 -> {
                val timesheetClock = (fragment.binding!! as TimesheetEditBaseBinding).timesheetClock
                // The pair is nullable, so null passes straight to the clock view.
                timesheetClock.setData(value as Pair<LocalTime, LocalTime>?)
            }
            5 -> {
                val timesheetBreak = (fragment.binding!! as TimesheetEditBaseBinding).timesheetBreak
                timesheetBreak.setData(value as Pair<LocalTime, LocalTime>?)
            }
            6 -> {
                val data = value as CommentsAndChangelogs
                val binding3 = fragment.binding!! as TimesheetEditBaseBinding
                // filterIsInstance keeps only ChangelogObject elements and silently drops any
                // others.
                binding3.timesheetComment.setData(data.comments.filterIsInstance<ChangelogObject>())
                binding3.timesheetChangelog.setData(data.changelogs.filterIsInstance<ChangelogObject>())
            }
            else -> {
                // getContentIfNotHandled yields the content only on first delivery. A re-delivered
                // event, a null or a false therefore returns without navigating, which stops a
                // second navigate from being triggered.
                if ((value as Event<*>).getContentIfNotHandled() as Boolean? != true) return
                val navController = fragment.findNavController()
                val destinationId = navController.previousBackStackEntry?.destination?.id
                // When the screen below is the timesheets list, navigation goes straight to it.
                // Any other or unknown destination uses the previous-timesheets action.
                if (destinationId != null && destinationId == R.id.timesheetsFragment) {
                    navController.navigate(TimesheetEditToTimesheetsAction())
                } else {
                    navController.navigate(TimesheetToPreviousTimesheetsAction())
                }
            }
        }
    }
}
