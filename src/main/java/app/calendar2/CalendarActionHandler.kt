/*
 * Handles two kinds of values for the new-calendar screen, selected by callbackIndex. A pair of
 * filter list and current filter builds a filter bottom sheet and stores it on the fragment. A
 * time-off event becomes a relative-day label plus a navigation to the time-off summary. The
 * fragment supplies strings, context and navigation, and the view model supplies the employee id.
 */
package app.calendar2

import app.bottomsheet.BottomSheetCalendarFilterView
import events.Event
import app.utils.ComposeUtils.Companion.navigateTo
import androidx.core.os.bundleOf
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CalendarFilter
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.newcalendar.NewCalendarFilterAdapter
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.abs

/**
 * Index 0 builds the filter sheet; every other index, negative ones included, takes the time-off
 * branch.
 */
class CalendarActionHandler(
    val callbackIndex: Int,
    val fragment: NewCalendarFragment,
    val viewModel: NewCalendarViewModel) : (Any?) -> Unit {

    override operator fun invoke(item: Any?) {
        when (callbackIndex) {
            0 -> {
                // The element casts below are unchecked generic casts, so a list holding something
                // other than CalendarFilter only fails where an element is later used.
                val pair = item as Pair<*, *>
                val prompt = fragment.getString(R.string.calendar_filter_title)
                val adapter = NewCalendarFilterAdapter(
                    pair.first as List<CalendarFilter>,
                    pair.second as CalendarFilter,
                    fragment.tagManager)
                fragment.bottomSheet = BottomSheetCalendarFilterView<CalendarFilter>().apply {
                    arguments = bundleOf("title" to prompt, "adpater" to adapter)
                    // Cancel uses index 0 and dismiss uses index 1 of FilterIconUpdater.
                    onCancelCallback = FilterIconUpdater(0, fragment, viewModel)
                    onDismissCallback = FilterIconUpdater(1, fragment, viewModel)
                }
            }
            else -> {
                // When consume() yields null, nothing happens and no navigation takes place.
                val model = (item as Event<*>).consume() as TimeOffModel?
                model?.let {
                    with(fragment) {
                        val context = requireContext()
                        val today = LocalDate.now()
                        // Gives the day offset from today. A start three days ahead gives 3, and
                        // today anywhere from start to end inclusive gives 0. An end five days
                        // back gives -5, a negative count for finished leave.
                        val diff = when {
                            today.isBefore(it.startDate) -> {
                                ChronoUnit.DAYS.between(today, it.startDate).toInt()
                            }
                            (today.isAfter(it.startDate) && today.isBefore(it.endDate))
                            || today == it.startDate || today == it.endDate -> 0
                            today.isAfter(it.endDate) -> ChronoUnit.DAYS.between(today, it.endDate).toInt()
                            else -> ChronoUnit.DAYS.between(today, it.startDate).toInt()
                        }
                        // A diff of 3 gives the future text with 3, and 1 gives the tomorrow text.
                        // For negative diff the number shown is abs(diff), so -5 is displayed as 5
                        // through the past plural.
                        val diffText = when {
                            diff > 1 -> context.getString(R.string.timeoff_future, diff)
                            diff == 1 -> context.getString(R.string.timeoff_tomorrow)
                            diff == 0 -> context.getString(R.string.timeoff_now)
                            diff < 0 -> context.resources.getQuantityString(R.plurals.timeoff_past, diff, abs(diff))
                            else -> ""
                        }
                        // A null id is replaced by an empty string before navigating.
                        val timeOffId = it.id ?: ""
                        // The qualified this picks the handler's viewModel. Inside with(fragment),
                        // a bare viewModel would resolve to the fragment's own property.
                        navigateTo(ActionNewCalendarFragmentToTimeOffSummaryFragment(timeOffId, diffText, this@CalendarActionHandler.viewModel.employeeId))
                    }
                }
            }
        }
    }
}
