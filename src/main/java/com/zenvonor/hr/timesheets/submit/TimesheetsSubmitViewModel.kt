/*
 * Loads the overtime for one workday, lets the user divide each overtime split between time off
 * and pay, and sends the result. Loading starts on construction and publishes a
 * TimesheetSubmitModel into submitState. Progress and outcomes are reported as
 * TimesheetsSubmitUiEvent values on eventFlow, which the screen reads through uiState.
 * updateSelectedTotal replaces the model with edited copies, and submit turns the entries it is
 * given into one TimesheetOvertimeRequest.
 */
package com.zenvonor.hr.timesheets.submit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.EventListener2 as EventListener
import app.callbacks.ResultCallback
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.OvertimeEntryRequest
import com.zenvonor.hr.api.requests.OvertimeSplitRequest
import com.zenvonor.hr.api.requests.TimesheetOvertimeRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.getOrThrow
import com.zenvonor.hr.api.responses.toRequestResultError
import com.zenvonor.hr.model.SuccessModel
import com.zenvonor.hr.timesheets.model.OvertimeEntry
import com.zenvonor.hr.timesheets.model.TimesheetSubmitModel
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ef.ViewUtils
import app.preferences.AccountPreferences
import timesheets.submit.ui.TimesheetsSubmitFragmentArgs
import entrypoints.TimesheetsSubmitUiEvent
import java.time.ZoneOffset

class TimesheetsSubmitViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    private val navigator: EventListener,
    private val session: ResultCallback,
    args: TimesheetsSubmitFragmentArgs
) : BaseViewModel(repository, accountPreferences) {

    init {
        MutableLiveData(0)
    }

    private val workday = args.workdayModel

    val submitState = MutableStateFlow<TimesheetSubmitModel?>(null)

    /**
     * Read once at construction; it is sent with both the overtime fetch and the submit request.
     */
    private val employeeId = accountPreferences.getUser {}.employee_id

    private val eventFlow = MutableStateFlow<TimesheetsSubmitUiEvent>(TimesheetsSubmitUiEvent.DataLoading)
    /**
     * WhileSubscribed(5000) keeps the upstream collection alive for five seconds after the last
     * collector stops.
     */
    val uiState: StateFlow<TimesheetsSubmitUiEvent> = eventFlow
        .asStateFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TimesheetsSubmitUiEvent.DataLoading)

    /** The tap events (TimesheetsSubmitClickHandler logs the confirm tap here). */
    val eventListener: EventListener get() = navigator

    /**
     * The time picked for one overtime split: that much goes to time off in lieu and the rest of
     * the split's total is paid out; more than the total flags the split (the submit button then
     * does nothing until it is fixed).
     */
    fun updateSelectedTotal(entryIndex: Int, splitIndex: Int, duration: TimeSelectorModel) {
        // Returns without a change until loading has set a model, and also when the workday had no
        // overtime, because overtime is then null.
        val current = submitState.value ?: return
        val overtime = current.overtime ?: return
        // The selection is converted to seconds: 1 h 30 min gives 5400. With a split total of
        // 3600, the paid part is clamped to 0 and showError is set.
        val toil = duration.hours * 3600 + duration.minutes * 60
        val entries = overtime.overtimeEntries.mapIndexed { i, entry ->
            if (i != entryIndex) entry else entry.copy(
                overtimeSplits = entry.overtimeSplits.mapIndexed { j, split ->
                    if (j != splitIndex) split else split.copy(
                        withLeave = toil,
                        withSalary = (split.total - toil).coerceAtLeast(0),
                        showError = toil > split.total,
                    )
                },
            )
        }
        // Assigning a new copy instead of mutating the old one is what makes submitState emit a
        // changed value.
        submitState.value = current.copy(overtime = overtime.copy(overtimeEntries = entries))
    }

    fun cancel() {
        viewModelScope.launch { eventFlow.emit(TimesheetsSubmitUiEvent.Cancel) }
    }

    /**
     * Builds the request from the entries passed in, not from submitState.
     */
    fun submit(entries: List<OvertimeEntry>) {
        viewModelScope.launch {
            eventFlow.emit(TimesheetsSubmitUiEvent.DataLoading)

            // The workday's first date at UTC midnight, in epoch seconds, or 0 when there is no
            // first date. The fetch in the loading block derives its date the same way.
            val formattedDate = workday.getFirstDate()?.atStartOfDay(ZoneOffset.UTC)?.toEpochSecond() ?: 0L
            val submitTimesheets = entries.map { item ->
                OvertimeEntryRequest(
                    start_date = item.startDate,
                    end_date = item.endDate,
                    categories = item.overtimeSplits.map { OvertimeSplitRequest(it.id, it.withSalary, it.withLeave) }
                )
            }

            // The epoch-second date is sent as a decimal string.
            val submitTimesheetsRequest = TimesheetOvertimeRequest(employeeId, formattedDate.toString(), submitTimesheets)
            val submitResult = repository.submitTimesheets(submitTimesheetsRequest)

            (submitResult as? RequestResult.Success)?.let {
                it.response as SuccessModel
                // Submit is emitted only for a Success result and Failure only for an Error
                // result. Any other result leaves the loading event in place.
                eventFlow.emit(TimesheetsSubmitUiEvent.Submit)
            }
            (submitResult as? RequestResult.Error)?.let {
                eventFlow.emit(TimesheetsSubmitUiEvent.Failure)
            }
        }
    }

    /**
     * This block is declared after the properties it reads, so workday, employeeId and eventFlow
     * are already set when it runs.
     */
    init {
        viewModelScope.launch {
            eventFlow.emit(TimesheetsSubmitUiEvent.DataLoading)

            // The fetch starts before the overtime check, so it runs alongside it. Its result is
            // awaited only when the workday has overtime.
            val deferredOvertime = async {
                val formattedDate = workday.getFirstDate()?.atStartOfDay(ZoneOffset.UTC)?.toEpochSecond() ?: 0L
                repository.getOvertime(employeeId, formattedDate.toString())
            }

            if (workday.overtime > 0) {
                try {
                    // DataLoaded is emitted before the await, so the screen leaves its loading
                    // state while the fetch may still be running.
                    eventFlow.emit(TimesheetsSubmitUiEvent.DataLoaded)
                    val overtime = ViewUtils.toOvertimeModel(deferredOvertime.await().getOrThrow())

                    submitState.value = TimesheetSubmitModel(workday, overtime)
                } catch (exception: Throwable) {
                    eventFlow.emit(TimesheetsSubmitUiEvent.DataLoaded)
                    // Any failure, including one raised by getOrThrow, is converted with the
                    // session callback and passed to consumeError. In that case submitState keeps
                    // its previous value.
                    consumeError(exception.toRequestResultError(session))
                }
            } else {
                eventFlow.emit(TimesheetsSubmitUiEvent.DataLoaded)
                // A workday without overtime still gets a model, with null overtime.
                submitState.update { TimesheetSubmitModel(workday, null) }
            }
        }
    }
}
