package app.valtelor.handlers

import android.os.Bundle

import app.callbacks.EventListener2
import app.utils.ComposeUtils
import app.coroutine.UnitValue
import app.coroutine.ValueHolder

import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.datepicker.b_2
import com.google.android.material.datepicker.d0_2
import com.google.android.material.datepicker.r
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.filter.ValteLorFragment
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode

// Handles goals filter screen callbacks; kind selects the action.
class ValteLorHandler(val fragment: ValteLorFragment, val kind: Int) : Function1<Any?, UnitValue> {
    /**
     * Kind 0 sets the quarter, 1 sets the selection modes, 2 and 3 set dates, and 4 sets statuses.
     * Any other kind expects a DateFilterEvent.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): UnitValue = kind.let {
        fragment.run {
            when (it) {
                // False is ignored, and only true switches both adapters.
                1 -> (value as Boolean).takeIf { it }?.let {
                    multiSelectAdapter.setSelectionMode(MultiSelectListMode.MULTI)
                    singleSelectAdapter.setSelectionMode(MultiSelectListMode.SINGLE)
                }
                2 -> viewModel.setStartDate(value as Long)
                3 -> viewModel.setEndDate(value as Long)
                // Setting the second value to true marks the status section as set, which the
                // applied event checks before logging.
                4 -> viewModel.valteLor.statusId = (value as List<FilterItemModel>).map(FilterItemModel::id) to true
                0 -> {
                    (value as FilterItemModel?).let {
                        // A null item clears the quarter to -1 with the flag false.
                        viewModel.valteLor.quarter = (it?.id ?: -1) to (it?.checked
                            ?: false)
                    }
                }
                else -> when (val event = value as DateFilterEvent) {
                    is BackwardDateLimit -> r(SingleDateSelector()).apply {
                        val date = event.date
                        if (date != null) {
                            // The validator is set only when a limit date exists. Otherwise the
                            // picker has no such bound.
                            c = b_2().apply { e = DateValidatorPointBackward(date) }.a()
                        }
                        e = d0_2.d().timeInMillis
                        a().apply {
                            // The chosen value comes back through kind 2, which calls
                            // setStartDate.
                            a_3.add(IndexedFunctionHolder(ValteLorHandler(fragment, 2), 0))
                            show(fragment.parentFragmentManager, "tag")
                        }
                    }
                    is ForwardDateLimit -> r(SingleDateSelector()).apply {
                        val date = event.date
                        if (date != null) {
                            c = b_2().apply { e = DateValidatorPointForward(date) }.a()
                        }
                        e = d0_2.d().timeInMillis
                        a().apply {
                            // The chosen value comes back through kind 3, which calls setEndDate.
                            a_3.add(IndexedFunctionHolder(ValteLorHandler(fragment, 3), 1))
                            show(fragment.parentFragmentManager, "tag")
                        }
                    }
                    is GoalsFiltersAppliedEvent -> {
                        // One analytics event is logged per section whose flag is set. The date
                        // section is logged only when both its bounds are set.
                        event.filtersApplied.run {
                            if (statusId.second) {
                                val tracker = (dependencyLazy as ValueHolder<*>).value as EventListener2
                                val bundle = Bundle()
                                bundle.putString(
                                    "filter_type",
                                    fragment.resources.getString(R.string.goals_filter_section_status)
                                )
                                tracker.logEvent(bundle, "goalFilter_showGoals_tap")
                            }
                            if (quarter.second) {
                                val tracker = (dependencyLazy as ValueHolder<*>).value as EventListener2
                                val bundle = Bundle()
                                bundle.putString(
                                    "filter_type",
                                    fragment.resources.getString(R.string.goals_filter_section_time_period)
                                )
                                tracker.logEvent(bundle, "goalFilter_showGoals_tap")
                            }
                            if (fromDate.second && toDate.second) {
                                val tracker = (dependencyLazy as ValueHolder<*>).value as EventListener2
                                val bundle = Bundle()
                                bundle.putString(
                                    "filter_type",
                                    fragment.resources.getString(R.string.goals_filter_section_date)
                                )
                                tracker.logEvent(bundle, "goalFilter_showGoals_tap")
                            }
                            // The result is stored before navigating up.
                            ComposeUtils.setSavedStateValue(fragment, "FILTER_RESULT", this)
                        }
                        ComposeUtils.navigateUp(fragment)
                    }
                }
            }
        }
        UnitValue
    }
}
