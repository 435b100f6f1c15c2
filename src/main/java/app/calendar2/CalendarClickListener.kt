/*
 * Handles clicks for the calendar screen, choosing the action by the index fixed at construction
 * rather than by the clicked view. Index 0 hides the month container and starts loading, 1 stops
 * loading, 2 resets every filter, and any other value navigates up.
 */
package app.calendar2

import android.view.View
import com.zenvonor.hr.R
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import app.ui.binding.CalendarScreenBinding
import extensions.FragmentExtensions

class CalendarClickListener(
    val fragment: NewCalendarFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (index) {
            0 -> {
                // The non-null assertion throws if the fragment's binding is null when the click
                // arrives.
                val binding = fragment.binding!! as CalendarScreenBinding
                binding.calendarView.monthContainer = false

                fragment.viewModel.isLoading.value = true

                // Log analytics event
                val analyticsParams = null
                fragment.analytics.value.onResult(analyticsParams, "calendar_month_tap")
            }
            1 -> fragment.viewModel.isLoading.value = false
            2 -> {
                // Clear every filter and reset the filter icon
                for (filter in fragment.viewModel.filters) {
                    filter.isChecked = false
                }
                fragment.viewModel.refreshFilters()
                val binding = fragment.binding!! as CalendarScreenBinding
                // Relies on the filter entry being the first item in the toolbar menu.
                binding.toolbar.getMenu().getItem(0).setIcon(R.drawable.ic_filter_black)
            }
            else -> FragmentExtensions.navigateUp(fragment)
        }
    }
}
