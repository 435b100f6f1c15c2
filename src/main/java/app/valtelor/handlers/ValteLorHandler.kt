/*
 * Acts on the goals filter screen's callbacks, with kind choosing which event a handler instance
 * handles and the fragment's view model, adapters and binding as the state it changes. Selection
 * callbacks store each choice in viewModel.valteLor as a value paired with true and enable the
 * apply button. Date-limit events open a date picker whose confirmation is routed back through a
 * new handler of kind 2 or 3. The applied event logs analytics, hands the filters to the previous
 * back-stack entry and then navigates up.
 */
package app.valtelor.handlers

import android.os.Bundle

import app.callbacks.EventListener2
import androidx.navigation.fragment.findNavController
import app.utils.ComposeUtils.Companion.navigateUp
import com.google.android.material.datepicker.CalendarConstraints

import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.filter.ValteLorFragment
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode

// Handles goals filter screen callbacks; kind selects the action.
class ValteLorHandler(val fragment: ValteLorFragment, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Unit = kind.let {
        fragment.run {
            when (it) {
                // Only true switches the adapters to their modes; false changes nothing.
                1 -> (value as Boolean).takeIf { it }?.let {
                    multiSelectAdapter.applySelectionMode(MultiSelectListMode.MULTI)
                    singleSelectAdapter.applySelectionMode(MultiSelectListMode.SINGLE)
                }
                // The value is the picker's selection in milliseconds; kind 2 serves the
                // backward-limited picker below and kind 3 the forward one.
                2 -> viewModel.setStartDate(value as Long)
                3 -> viewModel.setEndDate(value as Long)
                4 -> {
                    // Stores the chosen ids marked true; an empty selection still stores an empty
                    // id list marked true.
                    viewModel.valteLor.statusId = (value as List<FilterItemModel>).map(FilterItemModel::id) to true
                    // A changed choice can be applied.
                    binding?.applyButton?.isEnabled = true
                }
                0 -> {
                    (value as FilterItemModel?).let {
                        // A null selection stores -1 and false; otherwise the item's id and its
                        // checked state.
                        viewModel.valteLor.quarter = (it?.id ?: -1) to (it?.checked
                            ?: false)
                    }
                    binding?.applyButton?.isEnabled = true
                }
                else -> when (val event = value as DateFilterEvent) {
                    is BackwardDateLimit -> MaterialDatePicker.Builder.datePicker().apply {
                        val date = event.date
                        if (date != null) {
                            // Only days before the event date can be picked; with no date the
                            // picker has no constraint.
                            setCalendarConstraints(CalendarConstraints.Builder().apply { setValidator(DateValidatorPointBackward.before(date)) }.build())
                        }
                        // Opens on today's date, in UTC milliseconds.
                        setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                        build().apply {
                            // Confirmation goes to a kind-2 handler, whose branch passes the date
                            // to setStartDate.
                            addOnPositiveButtonClickListener(IndexedFunctionHolder(ValteLorHandler(fragment, 2), 0))
                            show(fragment.parentFragmentManager, "tag")
                        }
                    }
                    is ForwardDateLimit -> MaterialDatePicker.Builder.datePicker().apply {
                        val date = event.date
                        if (date != null) {
                            // Only days from the event date onward can be picked.
                            setCalendarConstraints(CalendarConstraints.Builder().apply { setValidator(DateValidatorPointForward.from(date)) }.build())
                        }
                        setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                        build().apply {
                            // Confirmation goes to a kind-3 handler, so the picked date becomes
                            // the end date.
                            addOnPositiveButtonClickListener(IndexedFunctionHolder(ValteLorHandler(fragment, 3), 1))
                            show(fragment.parentFragmentManager, "tag")
                        }
                    }
                    is GoalsFiltersAppliedEvent -> {
                        event.filtersApplied.run {
                            // One tap event is logged per section in use, with the section title
                            // as filter_type; the date section counts only when both ends are set.
                            if (statusId.second) {
                                val tracker = (dependencyLazy as Lazy<*>).value as EventListener2
                                val bundle = Bundle()
                                bundle.putString(
                                    "filter_type",
                                    fragment.resources.getString(R.string.goals_filter_section_status)
                                )
                                tracker.onBundleEnd(bundle, "goalFilter_showGoals_tap")
                            }
                            if (quarter.second) {
                                val tracker = (dependencyLazy as Lazy<*>).value as EventListener2
                                val bundle = Bundle()
                                bundle.putString(
                                    "filter_type",
                                    fragment.resources.getString(R.string.goals_filter_section_time_period)
                                )
                                tracker.onBundleEnd(bundle, "goalFilter_showGoals_tap")
                            }
                            // A single chosen end date logs nothing for the date section.
                            if (fromDate.second && toDate.second) {
                                val tracker = (dependencyLazy as Lazy<*>).value as EventListener2
                                val bundle = Bundle()
                                bundle.putString(
                                    "filter_type",
                                    fragment.resources.getString(R.string.goals_filter_section_date)
                                )
                                tracker.onBundleEnd(bundle, "goalFilter_showGoals_tap")
                            }
                            // The result is stored on the screen below (the goals list) before
                            // navigating up; it reads it from its own entry.
                            fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("FILTER_RESULT", this)
                        }
                        // Runs after the result is stored on the previous entry, so it is already
                        // there when that screen is shown again.
                        fragment.navigateUp()
                    }
                }
            }
        }
        // Whatever the branch produced is dropped and Unit returned, as the Function1 signature
        // requires.
        Unit
    }
}
