package com.zenvonor.hr.timesheets

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alarms.TimesheetsFragmentArgs
import app.preferences.AccountPreferences
import app.timesheet.TimesheetFormatter
import app.timesheet4.TimesheetPeriodLoaded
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
    val periodData = MutableLiveData<Any>()

    /**
     * Read once when the view model is built; lookup failures are passed to handleError.
     */
    val employeeId =
        accountPreferences.getUser(::handleError).employee_id

    val workdaysLiveData = MutableLiveData<Any>()
    val periodsLiveData = MutableLiveData<Any>()

    val statusLiveData = MutableLiveData<Any>()

    var selectedPeriod: WorkdaysPeriodModel? = null

    var workday: WorkdayModel? = null

    init {
        progressVisibility.k(View.VISIBLE) //show loading indicator
    }

    var periods: List<WorkdaysPeriodModel> = emptyList()
    /**
     * Stays -1 until getPeriods finds a period containing the target date, and is left unchanged
     * when none matches.
     */
    var selectedIndex = -1

    fun loadTimesheets() {
        progressVisibility.k(View.VISIBLE)
        // With no selected period nothing is requested.
        selectedPeriod?.let {
            viewModelScope.launch {
                loadWorkdays(it)
            }
        }
    }

    /**
     * Arrows follow neighbours in periods: at index 0 of three periods, backward is off and
     * forward is on.
     */
    fun updatePeriodTitle() {
        selectedPeriod?.let {
            val (start, end) = TimesheetFormatter.formatDateRange(it.dateStart, it.dateEnd)
            periodData.k(
                TimesheetPeriodLoaded(
                    ResourceTextFormatted(R.string.widget_period_time_title, start, end),
                    enableForward = periods.getOrNull(selectedIndex + 1) != null,
                    enableBackward = periods.getOrNull(selectedIndex - 1) != null,
                )
            )
        }
    }
}
