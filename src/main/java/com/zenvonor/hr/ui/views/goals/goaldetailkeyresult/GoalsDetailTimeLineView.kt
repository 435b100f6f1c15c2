/*
 * Shows the calendar quarter that contains a goal's due date and how far today lies within that
 * quarter. setDate finds the quarter's first and last day and writes the quarter label, the date
 * range and the month names into the bound layout. It then sets the timeline's progress to a
 * percentage, with today clamped to the quarter's bounds.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import app.ui.binding.GoalTimelineBinding
import app.ui.settings.formatWithPattern
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.IsoFields

class GoalsDetailTimeLineView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {
    lateinit var binding: GoalTimelineBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.goals_detail_timeline,
            this,
            true
        )
    }

    fun setDate(dueDate: LocalDate) {
        val now = LocalDate.now()
        val quarter = dueDate.get(IsoFields.QUARTER_OF_YEAR)
        // Moving January into the due date's quarter lands on that quarter's first month: 14 Aug
        // 2024 is in Q3, which gives 1 Jul 2024.
        val firstDay =
            YearMonth.of(dueDate.year, 1).with(IsoFields.QUARTER_OF_YEAR, dueDate.get(IsoFields.QUARTER_OF_YEAR).toLong())
                .atDay(1)
        // Moving from March keeps the third month of the quarter, so Q3 gives September and the
        // last day is 30 Sep 2024.
        val lastDay =
            YearMonth.of(dueDate.year, 3).with(IsoFields.QUARTER_OF_YEAR, dueDate.get(IsoFields.QUARTER_OF_YEAR).toLong())
                .atEndOfMonth()
        binding.quarterEnd.text = "Q$quarter ${dueDate.year}"
        binding.quarterDates.text =
            "${firstDay?.formatWithPattern("dd/MM/yyyy")} - ${lastDay?.formatWithPattern("dd/MM/yyyy")}"
        // quarterTitle shows the first month's name and title shows the last month's name.
        binding.quarterTitle.text = "${firstDay?.formatWithPattern("MMMM")}"
        binding.title.text = "${lastDay?.formatWithPattern("MMMM")}"
        var progress = 0
        if (firstDay != null && lastDay != null) {
            // Clamping today to the quarter keeps progress between 0 and 100.
            val fixedNow = if (now > lastDay) {
                lastDay
            } else if (now < firstDay) {
                firstDay
            } else {
                now
            }
            val startDay = firstDay.dayOfYear
            val endDay = lastDay.dayOfYear
            val currentDay = fixedNow.dayOfYear
            // Integer percentage by day of year. The quarter never crosses a year, so days can be
            // subtracted directly: 1 Jul (183) to 30 Sep (274) in 2024 with today at 15 Aug (228)
            // gives (228-183)*100/91 = 49.
            progress = ((currentDay - startDay) *100)/(endDay - startDay)
        }
        binding.timeline.progress = progress

    }

}
