/*
 * Callback that either applies the filters chosen in the bottom sheet or clears them all, then
 * swaps the first toolbar menu icon to match. Index 0 reads the bottom sheet adapter's items,
 * hands them to the view model and shows the applied icon. Any other index unchecks every filter,
 * refreshes and restores the default icon.
 */
package app.calendar2

import com.zenvonor.hr.R
import com.zenvonor.hr.newcalendar.NewCalendarFilterAdapter
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import app.ui.binding.CalendarScreenBinding

class FilterIconUpdater(
    val index: Int,
    val fragment: NewCalendarFragment,
    val viewModel: NewCalendarViewModel
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                val ctx = fragment.bottomSheet.adapter
                // Apply the filters selected in the bottom sheet adapter
                val handler = ctx
                // The cast throws ClassCastException if the bottom sheet holds a different adapter
                // type.
                val el = handler as NewCalendarFilterAdapter
                val filters = el.filterItems
                viewModel.applyFilters(filters)

                // Mark the filter icon as active
                val binding = fragment.binding!! as CalendarScreenBinding
                val item = binding.toolbar.getMenu().getItem(0)
                item.setIcon(R.drawable.ic_filter_apply)
            }
            else -> {
                // Clear every filter and reset the filter icon
                for (filter in viewModel.filters) {
                    filter.isChecked = false
                }
                viewModel.refreshFilters()
                val binding = fragment.binding!! as CalendarScreenBinding
                binding.toolbar.getMenu().getItem(0).setIcon(R.drawable.ic_filter_black)
            }
        }
    }
}
