/*
 * Handles user actions on the timesheets screen as one-argument functions bound to a
 * TimesheetsFragment. Tap events wrapped in Event are unwrapped and turned into navigation to the
 * edit or submit screen, or into a confirmation dialog. A work-day tap instead posts a new Event
 * to the view model's dayClickEvent. The period handlers step selectedPeriodIndex forward or back
 * and reload the view model's data. Every handler returns Unit.
 */
package app.alarms

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.TimesheetsCancelCallback
import com.zenvonor.hr.timesheets.TimesheetsFragment
import com.zenvonor.hr.timesheets.model.DayModel
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.timesheets.model.WorkdaysPeriodModel
import com.zenvonor.hr.ui.text.IText
import events.Event
import dialogs.DialogButtonClickListener
import app.utils.ComposeUtils.Companion.navigateTo

class TimesheetsClickHandler(private val fragment: TimesheetsFragment) : Function1<Any?, Any?> {
    /**
     * The cast to Event is unchecked, so a non-Event argument throws ClassCastException; a null
     * content from getContentIfNotHandled skips navigation.
     */
    override fun invoke(event: Any?): Any? {
        (event as Event<DayModel>).getContentIfNotHandled()?.let {
            fragment.navigateTo(ActionTimesheetsFragmentToTimesheetEditFragment(it))
        }
        return Unit
    }
}

class TimesheetCancelClickHandler(private val fragment: TimesheetsFragment) :
    Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        (event as Event<WorkdayModel>).getContentIfNotHandled()?.let {
            fragment.navigateTo(ActionTimesheetsFragmentToTimesheetsSubmitFragment(it))
        }
        return Unit
    }
}

class TimesheetsCancelButtonClickHandler(private val fragment: TimesheetsFragment) :
    Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        (event as Event<IText?>).getContentIfNotHandled()?.let {
            // The text is resolved against the fragment's resources for the message; Cancel runs
            // TimesheetsCancelCallback, while Close only dismisses the dialog.
            val message: String = it.resolve(fragment.resources)
            val cancelCallback = TimesheetsCancelCallback(fragment)
            val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
            dialog.setTitle(R.string.widget_cancel_timesheets_submission).setMessage(message)
                .setPositiveButton(R.string.cancel, DialogButtonClickListener(cancelCallback, 2))
                .setNegativeButton(R.string.close) { closed, _ -> closed.dismiss() }
            dialog.show()
        }
        return Unit
    }
}

class TimesheetsWorkDayClickHandler(private val fragment: TimesheetsFragment) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val dayModel = value as DayModel
        val viewModel = fragment.viewModel
        val ordinal = dayModel.status.ordinal
        // days with the first or third status are not opened
        if (ordinal != 0 && ordinal != 2) {
            viewModel.dayClickEvent.value = Event(dayModel)
        }
        return Unit
    }
}

class PeriodNextChanged(private val fragment: TimesheetsFragment) : Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        val viewModel = fragment.viewModel
        var index = viewModel.selectedPeriodIndex
        // -1 means no period is selected, so nothing moves; past the list end getOrNull returns
        // null, e.g. index 3 of four periods becomes 4 and nothing changes.
        if (index != -1) {
            index++
            val period: WorkdaysPeriodModel? = viewModel.periods.getOrNull(index)
            if (period != null) {
                viewModel.selectedPeriod = period
                viewModel.selectedPeriodIndex = index
                // The new period and index are stored first, then the old period data is cleared
                // before the view model refreshes the period and reloads timesheets.
                viewModel.periodData.value = null
                viewModel.updatePeriod()
                viewModel.loadTimesheets()
            }
        }
        return Unit
    }
}

class PeriodPreviousChanged(private val fragment: TimesheetsFragment) : Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        val viewModel = fragment.viewModel
        var index = viewModel.selectedPeriodIndex
        if (index != -1) {
            // Stepping back from index 0 gives -1, for which getOrNull returns null, so the first
            // period stays selected.
            index--
            val period: WorkdaysPeriodModel? = viewModel.periods.getOrNull(index)
            if (period != null) {
                viewModel.selectedPeriod = period
                viewModel.selectedPeriodIndex = index
                viewModel.periodData.value = null
                viewModel.updatePeriod()
                viewModel.loadTimesheets()
            }
        }
        return Unit
    }
}
