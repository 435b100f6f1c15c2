package com.zenvonor.hr.timesheets

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alarms.TimesheetsFragmentArgs
import app.preferences.AccountPreferences
import app.timesheet.TimesheetFormatter
import app.timesheet4.TimesheetPeriodLoaded
import app.timesheet4.TimesheetState
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.timesheets.model.DayModel
import com.zenvonor.hr.ui.text.IText
import events.Event
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.timesheets.model.WorkdaysPeriodModel
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import kotlinx.coroutines.launch

class TimesheetsViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    vsh: ViewStateHelper,
    val args: TimesheetsFragmentArgs,
) : BaseViewModel(repository, accountPreferences) {

    val progressVisibility: MutableLiveData<Int> = MutableLiveData(View.VISIBLE)
    val periodData = MutableLiveData<TimesheetState?>()

    /**
     * Read once when the view model is built; lookup failures are passed to handleError.
     */
    val employeeId =
        accountPreferences.getUser { handleError() }.employee_id

    /** A tapped day to open in the edit screen. */
    val dayClickEvent = MutableLiveData<Event<DayModel>>()
    /** The loaded period to submit (the footer button of a period not yet submitted). */
    val periodsLiveData = MutableLiveData<Event<WorkdayModel>>()

    /** The question before a submitted period is withdrawn (the footer button of a pending period). */
    val statusLiveData = MutableLiveData<Event<IText?>>()

    var selectedPeriod: WorkdaysPeriodModel? = null

    var workday: WorkdayModel? = null

    init {
        progressVisibility.setValue(View.VISIBLE) //show loading indicator
    }

    var periods: List<WorkdaysPeriodModel> = emptyList()
    /**
     * Stays -1 until getPeriods finds a period containing the target date, and is left unchanged
     * when none matches.
     */
    var selectedPeriodIndex = -1

    fun loadTimesheets() {
        progressVisibility.setValue(View.VISIBLE)
        // With no selected period nothing is requested.
        selectedPeriod?.let {
            viewModelScope.launch {
                loadWorkdays(it)
            }
        } ?: progressVisibility.setValue(View.GONE)
    }

    /**
     * Arrows follow neighbours in periods: at index 0 of three periods, backward is off and
     * forward is on.
     */
    fun updatePeriod() {
        selectedPeriod?.let {
            val (start, end) = TimesheetFormatter.formatDateRange(it.dateStart, it.dateEnd)
            periodData.setValue(
                TimesheetPeriodLoaded(
                    ResourceTextFormatted(R.string.widget_period_time_title, start, end),
                    /* enableForward = */ periods.getOrNull(selectedPeriodIndex + 1) != null,
                    /* enableBackward = */ periods.getOrNull(selectedPeriodIndex - 1) != null,
                )
            )
        }
    }

    /** Loads the periods, then the one that holds the target date (see getPeriods). */
    fun getTimesheetsPeriods() {
        progressVisibility.setValue(View.VISIBLE)
        viewModelScope.launch {
            getPeriods()
        }
    }

    /**
     * The footer button (TimesheetsTextProvider kind 1): a period awaiting approval asks before its
     * submission is withdrawn ("cancel the period start - end?"); an unsubmitted period goes to the
     * submit screen; other statuses do nothing.
     */
    fun onFooterButtonClicked() {
        val loaded = workday ?: return
        when (loaded.statusCode) {
            com.zenvonor.hr.timesheets.model.WorkdayStatusModel.AWAITING_APPROVAL -> {
                val (start, end) = TimesheetFormatter.formatDateRange(loaded.getFirstDate(), loaded.days.last().date)
                statusLiveData.setValue(Event(ResourceTextFormatted(R.string.cancel_timesheets_period, start, end)))
            }
            com.zenvonor.hr.timesheets.model.WorkdayStatusModel.UNSUBMITTED -> periodsLiveData.setValue(Event(loaded))
            else -> {}
        }
    }

    /** Withdraws the submission of the loaded period (confirmed in the dialog). */
    fun cancelTimesheets() {
        val loaded = workday ?: return
        viewModelScope.launch {
            cancelWorkday(loaded)
        }
    }

    /** The stored user could not be read: sign out, as the other screens do. */
    private fun handleError() {
        logout.setValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
