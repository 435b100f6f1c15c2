/*
 * Helpers for animating a view's height open or shut, inflating a child layout, and turning the
 * API overtime response into the timesheet overtime model. The model side works in order:
 * toOvertimeModel builds categories first, because each entry split looks up its category by id.
 * hasOvertimeBreakdown and totalOvertime then read the categories of the converted model. The
 * animation helpers set each duration from the view's height in pixels divided by screen density,
 * so a taller view animates longer.
 */
package ef

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.OvertimeCategory
import com.zenvonor.hr.api.responses.OvertimeEntryEntity
import com.zenvonor.hr.api.responses.OvertimeSplitEntity
import com.zenvonor.hr.timesheets.model.Overtime
import com.zenvonor.hr.timesheets.model.OvertimeEntry
import com.zenvonor.hr.timesheets.model.OvertimeSplit
import com.zenvonor.hr.timesheets.model.OvertimeSubtype
import com.zenvonor.hr.timesheets.model.Policy
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * App view and overtime helpers. The Compose screen sections that were merged here are in
 * [ScreenSections]; the library members are in ViewUtilsLibraryInternals (out of the build).
 */
abstract class ViewUtils {

    companion object {
        @JvmStatic
        fun collapse(view: View) {
            val initialHeight = view.measuredHeight
            // Duration works out to the height in dp taken as milliseconds. For example, 300 px at
            // density 2.0 gives 150 ms.
            val collapseAnimation: Animation = app.listeners.ResizeAnimation(view, initialHeight, 0)
            // Speed of the animation scales based on screen density
            collapseAnimation.setDuration(
                (initialHeight / view.context.resources.displayMetrics.density).toInt().toLong()
            )
            view.startAnimation(collapseAnimation)
        }

        @JvmStatic
        fun expand(view: View) {
            // Measuring here fills measuredHeight, which becomes the height the expansion grows
            // to.
            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val targetHeight = view.measuredHeight

            // The height is shrunk to 1 before the view becomes visible, so it doesn't show at
            // full size before the animation runs.
            view.getLayoutParams().height = 1
            view.visibility = View.VISIBLE
            val animation: Animation = app.listeners.ResizeAnimation(view, targetHeight, 1)

            // Expansion speed of 1dp/ms
            animation.setDuration((targetHeight / view.context.resources.displayMetrics.density).toInt().toLong())
            view.startAnimation(animation)
        }

        @JvmStatic
        fun inflateView(layout: LinearLayout, id: Int): View {
            val inflater = LayoutInflater.from(layout.context)
            // Passing false means the parent only supplies layout parameters, so the caller must
            // add the returned view itself.
            return inflater.inflate(id, layout, false)
        }

        @JvmStatic
        fun toOvertimeModel(overtime: com.zenvonor.hr.api.responses.Overtime): Overtime {
            val categories = overtime.categories.map { cat: OvertimeCategory ->
                val subtype = OvertimeSubtype.entries.firstOrNull { it.value == cat.subType }
                com.zenvonor.hr.timesheets.model.OvertimeCategory(
                    cat.id,
                    if (subtype == OvertimeSubtype.OVERTIME) ResourceText(R.string.timesheets_toil_uncategorised_overtime)
                    else StringText(cat.title),
                    subtype,
                    cat.total
                )
            }
            val period = overtime.period
            val policy = overtime.policy?.let { Policy(it.id, it.name) }
            val entries = overtime.overtimeEntries.map { entry: OvertimeEntryEntity ->
                val splits = entry.categories.map { split: OvertimeSplitEntity ->
                    val category = categories.first { it.id == split.id }
                    OvertimeSplit(
                        split.id,
                        split.total,
                        category,
                        split.withLeave,
                        split.withSalary,
                        false
                    )
                }
                OvertimeEntry(
                    entry.startDate,
                    entry.endDate,
                    splits
                )
            }
            return Overtime(period, policy, categories, entries)
        }

        @JvmStatic
        fun hasOvertimeBreakdown(overtime: Overtime?): Boolean {
            if (overtime != null) {
                val categories = overtime.categories
                if (categories != null) {
                    // This returns false only when the list holds at most one category and that
                    // one is OVERTIME. An empty list gives a null firstOrNull, so it still returns
                    // true.
                    if (categories.size <= 1) {
                        val category = categories.firstOrNull()
                        if (category?.subType == OvertimeSubtype.OVERTIME) {
                            return false
                        }
                    }
                    return true
                }
            }
            return false
        }


        /**
         * Category totals are summed as seconds in an Int. A null overtime or null categories
         * yields Duration.ZERO.
         */
        @JvmStatic
        fun totalOvertime(overtime: Overtime?): Duration {
            if (overtime != null) {
                val categories = overtime.categories
                if (categories != null) {
                    var total = 0
                    for (category in categories) {
                        total += category.total
                    }
                    // For example, category totals of 3600 and 1800 seconds sum to 5400, which
                    // gives one hour thirty minutes.
                    return total.toDuration(DurationUnit.SECONDS)
                }
            }
            return Duration.ZERO
        }

    }
}
