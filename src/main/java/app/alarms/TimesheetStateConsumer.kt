/*
 * Acts as a single callable that either renders a timesheet state or applies progress visibility,
 * depending on which constructor built it. The (binding, fragment) order selects mode 0, and the
 * (fragment, binding) order selects mode 1. The value is cast to TimesheetState or Int, so a value
 * of the wrong type throws ClassCastException. Both modes write into the same binding, including
 * the submit footer, so their calls interleave on one screen.
 */
package app.alarms

import android.view.View
import app.support.setVisibleOrGone
import app.support.setVisibleOrInvisible
import app.timesheet4.TimesheetLoaded
import app.timesheet4.TimesheetPeriodLoaded
import app.timesheet4.TimesheetState
import com.zenvonor.hr.timesheets.TimesheetsFragment
import com.zenvonor.hr.timesheets.model.WorkdayStatusModel
import app.ui.binding.TimesheetBaseBinding

class TimesheetStateConsumer private constructor(
  // 0 renders a timesheet state, 1 applies the progress visibility
  private val mode: Int,
  private val fragment: TimesheetsFragment,

  private val binding: TimesheetBaseBinding,

  ) : (Any?) -> Unit {

  constructor(binding: TimesheetBaseBinding, fragment: TimesheetsFragment) : this(0, fragment, binding)

  constructor(fragment: TimesheetsFragment, binding: TimesheetBaseBinding) : this(1, fragment, binding)

  override operator fun invoke(value: Any?) {
    when(this.mode) {
      0 ->  {
        val it = value as TimesheetState
        val chart = binding.chart;
        val footerView = binding.timesheetSubmitFooter;
        // Other TimesheetState subtypes leave the views untouched.
        when (it) {
          is TimesheetLoaded -> {
            val workdayModel = it.workdayModel;
            chart.setData(it);
            footerView.setData(it);
            val statusCode = workdayModel.statusCode;
            // The submit footer shows only while the workday is awaiting approval or unsubmitted.
            // The approved banner is toggled separately, so at most one of the two is visible.
            val shouldShow = when (statusCode) {
              WorkdayStatusModel.AWAITING_APPROVAL,
              WorkdayStatusModel.UNSUBMITTED -> true;

              else -> false
            }
            footerView.setVisibleOrGone(shouldShow);
            val toast = binding.timesheetApproved;
            toast.setVisibleOrGone(statusCode == WorkdayStatusModel.APPROVED);
            binding.periodTitle.text = it.title.resolve(fragment.resources);
            binding.timesheetNext.setVisibleOrInvisible(it.nextEnabled);
            binding.timesheetPrevious.setVisibleOrInvisible(it.previousEnabled);
            // The adapter's days are replaced and the whole list is redrawn, with no item-level
            // diffing.
            val adapter = fragment.adapter;
            adapter.days = workdayModel.days;
            adapter.notifyDataSetChanged();
          }
          is TimesheetPeriodLoaded -> {
            binding.periodTitle.text = it.title.resolve(fragment.resources)
            binding.timesheetNext.setVisibleOrInvisible(it.nextEnabled);
            binding.timesheetPrevious.setVisibleOrInvisible(it.previousEnabled);

          }
        }
      }
      else -> {
        val visibility = value as Int
        fragment.setProgressBarVisibility(visibility);
        val bodyLayout = binding.timesheetBodyLayout
        // While loading, the body and the footer are hidden. When loading ends, only the body is
        // shown again, and the footer waits for the next TimesheetLoaded to decide its visibility.
        if (visibility == View.VISIBLE) {
          bodyLayout.setVisibleOrGone(false);
          val footerView = binding.timesheetSubmitFooter;
          footerView.setVisibleOrGone(false);
        }
        else {
          bodyLayout.setVisibleOrGone(true);
        }
      }
    }
  }


}
