/*
 * Builds a one-row legend of seven weekday labels. The init block inflates the legend layout,
 * checks that all seven label views exist, and fills each child with an uppercase short day name
 * in the order given by UiUtils.orderedWeekDays. It colours the label for today's weekday
 * differently, then optionally overrides every label's text size from the view's XML attributes.
 * All work happens once, at construction, so the highlight reflects the weekday at the moment the
 * view was created.
 */
package com.zenvonor.hr.ui.views.calendarwithheaderview

import com.zenvonor.hr.ui.theme.ThemeSettings
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.viewbinding.ViewBindings
import com.zenvonor.hr.R
import org.koin.java.KoinJavaComponent.inject
import app.util3.UiUtils
import java.time.LocalDate

class CalendarDayLegend constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs)
{
    /**
     * Initialisations
     */
    init
    {
        /** Set view **/
        val legendViewLayout = LayoutInflater.from(context)
            .inflate(R.layout.calendar_day_legend, this, false)
            .also(::addView) as LinearLayout

        /** All seven day labels are required **/
        val legendLabelIds = intArrayOf(
                R.id.legendText1,
                R.id.legendText2,
                R.id.legendText3,
                R.id.legendText4,
                R.id.legendText5,
                R.id.legendText6,
                R.id.legendText7,
        )
        legendLabelIds.forEach { labelId ->
            if (ViewBindings.findChildViewById<TextView>(legendViewLayout, labelId) == null)
            {
                // Construction fails here, naming the missing resource, so a layout with fewer
                // than seven labels never shows a legend with gaps.
                throw NullPointerException(
                    "Missing required view with ID: " + legendViewLayout.resources.getResourceName(labelId)
                )
            }
        }
        val analyticsTracker: Lazy<ThemeSettings> = inject(ThemeSettings::class.java)
        val weekDays = UiUtils.orderedWeekDays()

        /** Set the day labels, highlighting today **/
        legendViewLayout.children.forEachIndexed { index, child ->
            val legendLabel = child as TextView
            // Child i of the layout takes weekDays[i], so the children must be TextViews in the
            // same order as the label IDs and the week ordering.
            legendLabel.text = UiUtils.getShortDayName(weekDays[index]).uppercase()

            // LocalDate.now() is read once per child during init, so the highlight stays on the
            // same label even if the view outlives midnight.
            if (weekDays[index] == LocalDate.now().dayOfWeek)
            {
                 analyticsTracker.value.refreshTheme()
                 legendLabel.setTextColor(context.getColor(R.color.base_black_90))
            }
        }

        /** Apply the text size attribute to the day labels **/
        if (attrs != null)
        {
            context.obtainStyledAttributes(attrs, R.styleable.CalendarDayLegend, 0, 0).apply {
                // Index 0 is the first attribute of the CalendarDayLegend styleable, and the
                // default of 0 stands for "not set".
                val textSize = getDimensionPixelSize(0, 0)
                recycle()

                // A size of 0 or an unset attribute leaves the sizes from the layout; a value of
                // 14 applies 14 px to all seven labels.
                if (textSize > 0)
                {
                    legendViewLayout.children.forEach { legendLabel ->
                        (legendLabel as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    }
                }
            }
        }
    }
}
