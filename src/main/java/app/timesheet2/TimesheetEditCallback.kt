package app.timesheet2

import app.overtime.BreakEntry
import app.overtime.setTextOrHide
import app.support.CommonUtils
import app.timesheet3.BreakTimeClickListener
import app.timesheet4.CommentsAndChangelogs
import app.timesheet4.DayDetails
import app.ui.settings.DateUtils
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.edit.TimesheetEditFragment
import com.zenvonor.hr.ui.text.IText
import app.ui.binding.TimesheetEditBaseBinding
import events.Event
import java.time.LocalTime

/**
 * The id selects which part of the edit screen the payload updates. Every branch needs
 * fragment.binding to be set, or the !! throws.
 */
internal class TimesheetEditCallback(
    private val fragment: TimesheetEditFragment,
    private val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.id) {
            0 -> fragment.onErrorToast((p1 as IText))
            1 -> {
                val clockInOutView = (fragment.binding!! as TimesheetEditBaseBinding).clockInOutView
                clockInOutView.setData(p1 as List<Nothing>)
            }
            2 -> {
                val details = p1 as DayDetails
                val binding = fragment.binding!! as TimesheetEditBaseBinding
                binding.titleText.setText(details.label)
                val timesheetClock = binding.timesheetClock
                val isAllDay = details.isAllDay
                CommonUtils.setVisibleOrGone(timesheetClock, isAllDay)
                // The icon depends on enum declaration order: ordinal 2 gets the warning icon and
                // every other ordinal gets the info icon. Reordering the status enum changes the
                // icons.
                val icon = when (details.day.status.ordinal) {
                    1 -> R.drawable.ic_info_dark_16
                    2 -> R.drawable.warning
                    else -> R.drawable.ic_info_dark_16
                }
                val note = details.note
                val clockBinding = timesheetClock.binding
                setTextOrHide(clockBinding.timesheetWorkedInfo, note)
                clockBinding.timesheetWorkedInfo.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                timesheetClock.setLeaveMessage(details.timeRange)
                val timesheetBreak = binding.timesheetBreak
                CommonUtils.setVisibleOrGone(timesheetBreak, isAllDay)
                val breakList = details.breakList
                val isHalfDay = details.isHalfDay
                val breakBinding = timesheetBreak.binding
                timesheetBreak.adapter.submitList(breakList)
                val textView = breakBinding.subtitleText
                CommonUtils.setVisibleOrGone(breakBinding.breakFromTo, isHalfDay)
                CommonUtils.setVisibleOrGone(breakBinding.breakDuration, !isHalfDay)
                // The custom break section shows only when a selected entry of type 5 exists
                val customBreakEntry = breakList.firstOrNull { entry: BreakEntry -> entry.type == 5 && entry.selected }
                CommonUtils.setVisibleOrGone(breakBinding.customBreak, customBreakEntry != null)
                // first() throws NoSuchElementException on an empty list, so every day passed here
                // must carry at least one break entry.
                val duration = breakList.first().duration
                // Adding the duration to midnight turns it into a clock time, for example 1800 s
                // gives 00:30. LocalTime wraps past a day, so 90000 s shows as 01:00.
                val localTime = LocalTime.MIN.plusSeconds(duration.seconds)
                textView.setText(DateUtils.formatTime(localTime))
                // The picker starts from the time just shown.
                textView.setOnClickListener(BreakTimeClickListener(localTime, timesheetBreak, 2))
            }
            3 -> {
                val submitFooter = (fragment.binding!! as TimesheetEditBaseBinding).submitFooter
                submitFooter.setData(p1 as Pair<Nothing, Nothing>)
            }
            4 -> {
                val timesheetClock = (fragment.binding!! as TimesheetEditBaseBinding).timesheetClock
                timesheetClock.setData(p1 as Pair<Nothing, Nothing>?)
            }
            5 -> {
                val timesheetBreak = (fragment.binding!! as TimesheetEditBaseBinding).timesheetBreak
                timesheetBreak.setData(p1 as Pair<Nothing, Nothing>?)
            }
            6 -> {
                val data = p1 as CommentsAndChangelogs
                val binding3 = fragment.binding!! as TimesheetEditBaseBinding
                binding3.commentsView.setData(data.comments)
                binding3.changelogView.setData(data.changelogs)
            }
            else -> {
                (p1 as Event<*>).getContentIfNotHandled() as Boolean?
                val destinationId = ComposeUtils.getDestinationId(fragment)
                // When the current destination is the timesheets list, navigation goes straight to
                // it. Any other or unknown destination uses the previous-timesheets action.
                if (destinationId != null && destinationId.toInt() == R.id.timesheetsFragment) {
                    ComposeUtils.navigateTo(fragment, TimesheetEditToTimesheetsAction())
                } else {
                    ComposeUtils.navigateTo(fragment, TimesheetToPreviousTimesheetsAction())
                }
            }
        }
    }
}
