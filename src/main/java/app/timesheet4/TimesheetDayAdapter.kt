/*
 * Renders each DayModel in days as a timesheet row with a status line, a break or part-day leave
 * line, a worked-hours oval tinted by worked status, and an overtime or missing-time message.
 * Texts come mostly from a ViewStateHelper and TimesheetFormatter, and splitSeconds at the end of
 * the file splits durations into hours and minutes. Tapping a row passes its DayModel to
 * actionHandler. Several choices index DayWorkedStatus by ordinal, so reordering that enum changes
 * the tints and messages.
 */
package app.timesheet4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.timesheet.TimesheetFormatter
import app.ui.settings.DateUtils
import app.support.setVisibleOrGone as visibleOrGone
import app.util3.UiUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.DayModel
import com.zenvonor.hr.timesheets.model.DayWorkedStatus
import com.zenvonor.hr.timesheets.model.WorkdayStatusModel
import com.zenvonor.hr.ui.theme.ThemeSettings
import com.zenvonor.hr.ui.views.ViewStateHelper
import java.text.DecimalFormat
import java.time.Duration
import java.util.Locale
import kotlin.NoWhenBranchMatchedException

class TimesheetDayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Called with the tapped row's DayModel. */
    var actionHandler: ((Any?) -> Unit)? = null

    /**
     * Must be set before the list is laid out; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var days: List<DayModel>

    override fun getItemCount(): Int {
        return this.days.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TimesheetDayViewHolder
        val day = this.days[position]
        val binding = holder.binding
        binding.setDayName(UiUtils.getShortDayName(day.date.dayOfWeek))
        binding.setDayOfMonth(day.date.dayOfMonth.toString())
        val helper = holder.helper
        var clockInTime = ""
        val statusText: String
        // Branches are tried in order. An unworked unsubmitted day takes the first branch, any
        // other unworked day gets the add-some-time text, and a holiday wins over full-day leave.
        if ((day.unworked && day.workdayStatus == WorkdayStatusModel.UNSUBMITTED)) {
            statusText = (if (day.hasFullDayLeave()) helper.getText(R.string.widget_timeoff_fullday) else helper.getText(R.string.timesheet_add_time))
        } else if (day.unworked) {
            statusText = helper.getText(R.string.widget_add_some_time)
        } else if (day.holiday) {
            statusText = helper.getText(R.string.widget_holidays)
        } else if (day.hasFullDayLeave()) {
            statusText = helper.getText(R.string.widget_timeoff_fullday)
        } else if (day.workedStatus == DayWorkedStatus.IN_PROGRESS) {
            // An in-progress day needs at least one clocked entry, since first() throws on an
            // empty list. A null clock-in time or format leaves clockInTime empty.
            val dateIn = day.clockedTime.first().dateIn
            if (dateIn != null) {
                val format = DateUtils.formatTime(dateIn)
                if (format != null) {
                    clockInTime = format.lowercase(Locale.ROOT)
                }
            }
            statusText = helper.getFormattedText(R.string.changelog_clockin, clockInTime)
        } else {
            val fromTime = DateUtils.formatTime(day.from) ?: ""
            // A missing end time falls back to clockInTime, which is always empty on this branch.
            val toTime = DateUtils.formatTime(day.to) ?: clockInTime
            statusText = helper.getFormattedText(R.string.from_to, fromTime, toTime).lowercase(Locale.ROOT)
        }
        binding.setStatusText(statusText)
        val helper2 = holder.helper
        // Only the first leave's dayPart decides the break line. A null or empty leave list, or a
        // null dayPart, gives -1.
        val firstOrNull = day.leaves
        val model = firstOrNull?.firstOrNull()?.dayPart
        // part-day leaves show the leave description instead of the break length
        val i = when (model) {
            null -> -1
            com.zenvonor.hr.timesheets.model.PartDayModel.FIRST_PART_OF_DAY -> 1
            com.zenvonor.hr.timesheets.model.PartDayModel.SECOND_PART_OF_DAY -> 2
            com.zenvonor.hr.timesheets.model.PartDayModel.SPECIFIC_TIMESPAN -> 3
            else -> 0
        }
        // Codes 1 to 3 use TimesheetFormatter.leaveDescription. Otherwise breakLength / 60 is
        // shown, truncated, so 1830 gives "30", and a zero break shows the no-break text.
        val s4 =
            (if (i != 1 && i != 2 && i != 3) (if (day.breakLength == 0) helper2.getText(R.string.ts_break_none) else helper2.getFormattedText(
                R.string.timesheet_cell_break,
                ((day.breakLength / 60)).toString())) else TimesheetFormatter.leaveDescription(
                day,
                helper2
            ))
        binding.setBreakText(s4)
        // Unworked unsubmitted days use the vacation text style, and all others use the normal
        // range style.
        binding.timesheetWorkedHoursRange.setTextAppearance((if ((day.unworked && day.workdayStatus == WorkdayStatusModel.UNSUBMITTED)) R.style.TimesheetWorkedHoursRangeVacation else R.style.TimesheetWorkedHoursRange))
        binding.timesheetBreak.visibleOrGone(!(day.unworked || (day.holiday || day.hasFullDayLeave())))
        // only unsubmitted days can be opened
        binding.timesheetNext.visibleOrGone(
            day.workdayStatus == WorkdayStatusModel.UNSUBMITTED && ((day.permissions != null && day.permissions.edit && day.holiday && day.hasFullDayLeave()) || true)
        )
        // Matches the add-time status above: a plus icon for unworked unsubmitted days and a
        // chevron otherwise.
        binding.timesheetNext.setImageResource(if ((day.unworked && day.workdayStatus == WorkdayStatusModel.UNSUBMITTED)) R.drawable.ic_plus_mint else R.drawable.ic_icon_chevron_right_darker)
        if (day.unworked) {
            binding.ovalWorkedHours.visibleOrGone(false)
        } else {
            binding.ovalWorkedHours.visibleOrGone(true)
            val status = day.workedStatus
            val tracker = DateUtils.lazyClassInstance(ThemeSettings::class.java)
            // Tints by ordinal: 0 and 3 get utility_major, 1 gets base_black and 2 gets
            // carrot_base. Any further DayWorkedStatus constant throws
            // NoWhenBranchMatchedException at bind time.
            binding.ovalWorkedHours.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    holder.view.context,
                    when (status.ordinal) {
                        0 -> {
                            tracker.value.refreshTheme()
                            R.color.utility_major
                        }

                        1 -> {
                            tracker.value.refreshTheme()
                            R.color.base_black
                        }

                        2 -> {
                            tracker.value.refreshTheme()
                            R.color.carrot_base
                        }

                        3 -> {
                            tracker.value.refreshTheme()
                            R.color.utility_major
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            )
            // Clocked-in days show the in-progress text. Other days show the span from "from" to
            // "to" minus breakLength; for example, 09:00 to 17:45 with a break of 1800 gives 31500
            // − 1800 = 29700 s, shown as "8h 15m". Minutes are made non-negative with abs, and
            // "##" adds no leading zero, so 5 minutes shows as "5m".
            val workedHoursText: String = if (day.isClockedIn) holder.view.context.getString(R.string.in_progress) else {
                val split = splitSeconds(Duration.between(
                    day.from,
                    day.to
                ).seconds - day.breakLength)
                val hours = split.first.toInt()
                val minutes = Math.abs(split.second.toInt())
                "${hours}h " + DecimalFormat("##").format(minutes) + "m"
            }
            binding.setWorkedHoursText(workedHoursText)
        }
        // Only ordinals 1 and 2 show the message row, so the text set for ordinal 3 stays hidden.
        val extraOrdinal = day.workedStatus.ordinal
        binding.timesheetExtraMessageLayout.visibleOrGone(extraOrdinal == 1 || extraOrdinal == 2)
        val helper3 = ViewStateHelper(holder.view.context)
        binding.timesheetExtraMessage.text = when (day.workedStatus.ordinal) {
            1 -> helper3.getFormattedText(
                R.string.widget_overtime,
                TimesheetFormatter.formatBalance(day)
            )

            // Missing time is contract seconds minus worked seconds. For example, 8 contract hours
            // and 7h30m worked give 28800 − 27000 = 1800 s, passed on as 0 hours and 30 minutes.
            2 -> helper3.getFormattedText(
                R.string.widget_missing_time,
                splitSeconds(
                    ((day.totalContractHours * 3600).toLong() - (Duration.between(
                        day.from,
                        day.to
                    ).seconds - day.breakLength))
                ).let { TimesheetFormatter.hoursMinutes(it.first, Math.abs(it.second)) }
            )

            3 -> helper3.getText(R.string.in_progress)
            else -> ""
        }
        // The warning icon marks missing time; every other status uses the info icon.
        binding.timesheetExtraMessage.setCompoundDrawablesWithIntrinsicBounds(
            if (day.workedStatus.ordinal == 2) R.drawable.warning else R.drawable.ic_info_dark_16,
            0,
            0,
            0
        )
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(group.context).inflate(R.layout.timesheet_day_item, group, false)
        val t = ViewStateHelper(group.context)
        val holder = TimesheetDayViewHolder(v, t)
        // bindingAdapterPosition is NO_POSITION when the holder no longer maps to an item, for
        // example after removal, so such taps are dropped. With no actionHandler set, taps do
        // nothing.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) actionHandler?.invoke(days[position])
        }
        return holder
    }
}

/** Seconds as (hours, minutes, seconds); -3725 gives (-1, -2, -5). */
private fun splitSeconds(totalSeconds: Long): Triple<Int, Int, Int> {
    // Kotlin's / and % truncate toward zero, so a negative total yields all-negative parts, as in
    // the example above; callers take abs of the minutes.
    val remainder = totalSeconds % 3600
    return Triple((totalSeconds / 3600).toInt(), (remainder / 60).toInt(), (remainder % 60).toInt())
}
