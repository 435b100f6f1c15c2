/*
 * Reacts to values observed for one new-calendar fragment, with callbackIndex deciding how the
 * untyped value is read. Event lists go into the calendar view, and month and scroll-position
 * changes are deferred with post(). Shift events navigate to a summary. Paging requests add a
 * loading row and ask the view model for the next or previous month, and a boolean drives the
 * motion layout between its start and end states.
 */
package app.calendar2

import app.adapter.ScreenSetupRunnable
import app.compose.lambdas.ActionCallback
import events.Event
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.model.ListLoadingModel
import com.zenvonor.hr.model.ShiftItemModel
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import java.time.LocalDate
import java.time.YearMonth

/**
 * Indexes 0 to 5 have their own branch; any other index expects a Boolean value.
 */
class CalendarCallbacks(
        val fragment: NewCalendarFragment,
        val callbackIndex: Int) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (callbackIndex) {
            0 -> {
                val items = value as List<*>
                with (fragment) {
                    binding.calendarView.setEventList(items)
                    binding.calendarView.binding.headerList.scrollToStart()
                }
            }
            1 -> {
                val month = value as YearMonth
                // post() queues the ScreenSetupRunnable on the view's UI thread instead of running
                // it now, so it runs after the current callback returns.
                fragment.binding.calendarView.post(ScreenSetupRunnable(20, fragment, month))
            }
            2 -> {
                val position = value as Int?
                position?.let {
                    // A null position skips the scroll setup entirely.
                    fragment.binding.eventsRecyclerView.recyclerView.post(ScreenSetupRunnable(19, fragment, it))
                }
            }
            3 -> {
                val item = (value as Event<*>).consume() as ShiftItemModel?
                item?.let { fragment.navigateTo(
                        ActionNewCalendarFragmentToShiftSummaryFragment(it)) }
            }
            4 -> {
                val action = value as Function0<Any?>
                with(fragment.viewModel) {
                    val callback = ActionCallback(action, 13)
                    // toMutableList copies the filtered items, so adding the loading row leaves
                    // the view model's own list untouched. For the next month the row goes last;
                    // at index 5 it goes first.
                    val items = itemsFor(selectedItems).filterNotNull().toMutableList().apply {
                        add(ListLoadingModel())
                    }
                    itemsLiveData.value = items
                    // LocalDate.from throws DateTimeException if currentDate holds no full date.
                    // The action reaches loadRange wrapped in ActionCallback with index 13 here,
                    // and with 12 for the previous month.
                    loadRange(LocalDate.from(currentDate).plusMonths(1L), callback)
                }
            }
            5 -> {
                val action = value as Function0<Any?>
                with(fragment.viewModel) {
                    val callback = ActionCallback(action, 12)
                    val items = itemsFor(selectedItems).filterNotNull().toMutableList().apply {
                        add(0, ListLoadingModel())
                    }
                    itemsLiveData.value = items
                    loadRange(LocalDate.from(anchorDate).minusMonths(1L), callback)
                }
            }
            else -> {
                val expanded = value as Boolean
                if (expanded) {
                    // Progress 1f is the end state and 0f the start. The check skips a transition
                    // that has already finished, while a partly run one continues toward its
                    // target.
                    if (fragment.binding.motionLayout.progress != 1f) {
                        fragment.binding.motionLayout.transitionToEnd()
                    }
                } else {
                    if (fragment.binding.motionLayout.progress != 0f) {
                        fragment.binding.motionLayout.transitionToStart()
                    }
                }
            }
        }
    }
}
