/*
 * Holds the state of the screen that edits one timesheet day. It starts from the DayModel passed
 * in the arguments, keeps the clock-in, clock-out and break times as plain fields, and publishes
 * them to the screen through LiveData. The init block reads the clock-in permission and the
 * company settings, fills editState, works out the first total, and starts two coroutines that
 * load the day's comments and its clocked entries. Picker edits change the fields and must be
 * followed by onTimeChanged or onBreakDurationChanged, so that totalState is worked out again.
 * Comments typed on the screen stay in a local list, are merged with the loaded ones for display,
 * and are sent by saveWorkday.
 */
package com.zenvonor.hr.timesheets.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.overtime.ClockedTimeLabel
import app.permissions.Permission
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.timesheet.TimesheetFormatter
import app.overtime.BreakOption
import app.timesheet2.BreakOptionsProvider
import app.timesheet2.TimesheetEditFragmentArgs
import app.timesheet4.CommentsAndChangelogs
import app.timesheet4.DayDetails
import app.ui.settings.DateUtils
import app.ui.settings.formatWithPattern
import com.zenvonor.hr.api.adapter.ServerLocalDate
import com.zenvonor.hr.api.adapter.ServerLocalDateTime
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeeTinyModel
import events.Event
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import com.zenvonor.hr.R
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.adapter.ChangelogObject
import com.zenvonor.hr.api.responses.ClockedEntry
import com.zenvonor.hr.api.responses.CommentsAndLogsModel
import com.zenvonor.hr.model.TimesheetsSettingsModel
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.timesheets.model.DayModel
import com.zenvonor.hr.timesheets.model.DayWorkedStatus
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import java.time.Duration
import java.time.LocalTime
import kotlinx.coroutines.launch

/**
 * repository and accountPreferences go to BaseViewModel. permissionChecker and args are read only
 * while the object is built.
 */
class TimesheetEditViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    permissionChecker: PermissionChecker,
    args: TimesheetEditFragmentArgs,
    val viewStateHelper: ViewStateHelper,
    val geofencingUseCase: GeofencingUseCase,
) : BaseViewModel(repository, accountPreferences) {

    val day: DayModel = args.dayModel

    //Comments
    private var commentsAndLogs: CommentsAndLogsModel? = null

    //Updated between changes for visualization and final result
    val editState = MutableLiveData<DayDetails>()
    val commentsState = MutableLiveData<CommentsAndChangelogs>()
    /** Set once a save went through (TimesheetEditCallback kind 7 then leaves the screen). */
    val saveEvent = MutableLiveData<Event<Boolean>>()
    private val user: UserModel

    //Holders for initial and changed values
    private val exactTimeBreaksAllowed: Boolean
    /**
     * The current worked span. The pickers change it through startTime and endTime, and
     * saveWorkday sends it.
     */
    private var clockInTime: LocalTime
    private var clockOutTime: LocalTime

    /**
     * Public, so the screen can set them directly. Like the clock times, a change reaches
     * totalState only after onTimeChanged.
     */
    var breakStartTime: LocalTime
    var breakEndTime: LocalTime
    /**
     * The break length used when exact break times are not allowed. onBreakDurationChanged
     * replaces it.
     */
    private var breakSeconds: Int

    val dayDuration: Duration
    private var breakDuration: Duration
    val clockState: MutableLiveData<Pair<LocalTime, LocalTime>>
    val breakState: MutableLiveData<Pair<LocalTime, LocalTime>>
    val messageText = MutableLiveData<String>()
    val totalState = MutableLiveData<Pair<String, String?>>()
    /**
     * Comments added on this screen. The list only grows, which keeps the local ids distinct.
     */
    private val commentList = mutableListOf<ChangelogObject>()
    val clockedEntries = MutableLiveData<List<ClockedEntry>>(listOf())

    init {
        val hasClockInAccess = permissionChecker.hasPermission(Permission.TIMESHEETS_CLOCK_IN)
        // Times can be edited manually when clocking is unavailable or nothing was clocked
        val editable = !hasClockInAccess || day.clockedTime.isEmpty()
        user = accountPreferences.getUser { BreakOptionsProvider(this, 0).invoke() }
        val timesheetsSettings: TimesheetsSettingsModel? =
            accountPreferences.getCompanyModules { BreakOptionsProvider(this, 1).invoke() }.timesheetsSettings
        // Without timesheet settings, breaks are edited as a length rather than as exact times.
        exactTimeBreaksAllowed = timesheetsSettings?.exactTimeBreaksAllowed ?: false

        //Set initial values
        clockInTime = day.from.toLocalTime()
        clockOutTime = day.to.toLocalTime()
        // Break start and end arrive as seconds after midnight; 3600 becomes 01:00, and a missing
        // value gives 00:00.
        breakStartTime = LocalTime.MIN.plusSeconds((day.breakStart ?: 0).toLong())
        breakEndTime = LocalTime.MIN.plusSeconds((day.breakEnd ?: 0).toLong())
        breakSeconds = day.breakLength
        dayDuration = Duration.ofSeconds(day.breakLength.toLong())
        breakDuration = if (exactTimeBreaksAllowed) {
            Duration.between(breakStartTime, breakEndTime)
        } else {
            Duration.ofSeconds(breakSeconds.toLong())
        }
        // These LiveData are set only here. The edit methods change the fields, not these values.
        clockState = MutableLiveData(clockInTime to clockOutTime)
        breakState = MutableLiveData(breakStartTime to breakEndTime)

        args.dayModel.run {
            @Suppress("UNCHECKED_CAST")
            val breakOptions by lazy { BreakOptionsProvider(this@TimesheetEditViewModel, 2).invoke() as List<BreakOption> }

            if (hasClockInAccess) {
                if (clockedTime.isEmpty()) {
                    viewStateHelper.getText(R.string.timesheet_no_clockin)
                } else {
                    clockedTime.joinToString("\n", transform = ClockedTimeLabel(viewStateHelper, 1))
                }
            }
            if (editable) {
                if (isClockedIn) {
                    viewStateHelper.getFormattedText(
                        R.string.timesheet_day_no_clockout,
                        clockedTime.lastOrNull()?.dateIn?.let { DateUtils.formatTime(it) } ?: ""
                    )
                } else {
                    clockedTime.joinToString("\n", transform = ClockedTimeLabel(viewStateHelper, 0))
                }
            }

            // (DayDetails' fields as TimesheetEditCallback kind 2 shows them: label = the short date,
            // isAllDay = the times are editable, isHalfDay = exact break times are allowed,
            // breakList = the break options, timeRange = the leave message, note = the total note.)
            editState.value = DayDetails(
                day = this,
                label = date.formatWithPattern("dd MMMM yyyy"),
                isAllDay = editable,
                isHalfDay = exactTimeBreaksAllowed,
                breakList = breakOptions,
                timeRange = TimesheetFormatter.leaveDescription(
                    this,
                    viewStateHelper
                ),
                note = when (workedStatus) {
                    DayWorkedStatus.OVERWORKED -> viewStateHelper.getFormattedText(
                        R.string.widget_overtime,
                        TimesheetFormatter.formatBalance(this)
                    )
                    // Missing time is contract seconds minus (span seconds minus break seconds).
                    // For example, 8h contract, 09:00–16:00, 1800 break: 28800 − (25200 − 1800) =
                    // 5400, shown as 1h30m. Fractional contract hours count in full (7.5h is 27000).
                    DayWorkedStatus.HOURS_MISSING -> viewStateHelper.getFormattedText(
                        R.string.widget_missing_time,
                        Duration.ofSeconds((totalContractHours * 3600).toLong() - (Duration.between(
                                from, to
                            ).seconds - breakLength)).let {
                            TimesheetFormatter.hoursMinutes(it.toHours().toInt(), Math.abs(it.toMinutesPart()))
                        }
                    )
                    else -> ""
                }
            )
        }

        //Update
        updateTotal()

        //Fetch comments
        getComments()

        // Entries are requested from midnight of the day before to midnight of the day itself. The
        // 'Z' in the pattern is literal text, so the local times are sent unconverted.
        getClockedEntries(
            day.employee_id,
            day.date.minusDays(1).atStartOfDay().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")),
            day.date.atStartOfDay().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        )
    }

    private fun getComments() {
        viewModelScope.launch {
            when (val result = repository.getWorkdaysComments(day.employee_id, DateUtils.formatIso(day.date))) {
                is RequestResult.Success -> commentsAndLogs = result.response
                is RequestResult.Error -> consumeError(result)
            }
            // Runs after both success and error, so the local comments are still shown when
            // loading fails.
            updateComments()
        }
    }

    private fun getClockedEntries(userId: String, from: String, to: String) {
        viewModelScope.launch {
            when (val result = repository.getClockInEntries(userId, from, to)) {
                is RequestResult.Success -> clockedEntries.value = result.response
                is RequestResult.Error -> consumeError(result)
            }
        }
    }

    private fun updateTotal() {
        breakDuration = if (exactTimeBreaksAllowed) {
            Duration.between(breakStartTime, breakEndTime)
        } else {
            Duration.ofSeconds(breakSeconds.toLong())
        }
        // Break minutes are truncated and floored at zero. A break whose end is before its start
        // subtracts nothing, and a 90-second break subtracts one minute.
        var day = Duration.between(clockInTime, clockOutTime).minus(
            Duration.ofMinutes(0L.coerceAtLeast(breakDuration.toMinutes()))
        )
        // An end earlier than the start is read as a shift past midnight. For example, 22:00 to
        // 06:00 with a 30-minute break gives −16h30m, and adding 24h gives 7h30m.
        if (clockInTime > clockOutTime) {
            day = day.plusHours(24)
        }

        val contractHours = this.day.totalContractHours
        val formattedDuration = when (this.day.workedStatus) {
            // A day still clocked in shows "-" instead of a computed duration.
            DayWorkedStatus.IN_PROGRESS -> "-"
            else -> TimesheetFormatter.formatDuration(day)
        }

        val total = viewStateHelper.getText(R.string.total_timesheets_label) + " " + formattedDuration
        // Both + bind tighter than to. With contract hours the pair is (label, space, duration and
        // " / ", formatted contract hours); without them the second part is null.
        totalState.value = if (contractHours > 0) total + " / " to TimesheetFormatter.formatHours(contractHours) else total to null
    }

    /**
     * Server comments come first, then the local ones. Without a server result only the local list
     * is shown, and the changelogs are empty.
     */
    fun updateComments() {
        commentsState.value =
            CommentsAndChangelogs(
                (commentsAndLogs?.comments?.plus(commentList) ?: commentList),
                commentsAndLogs?.changelogs.orEmpty()
            )
    }


    // ---- edits made on the screen (TimeSelectionCallback, StartTimeCallback, EndTimeCallback) ----

    /** The worked span's start and end, as the pickers change them. */
    var startTime: LocalTime
        get() = clockInTime
        set(value) { clockInTime = value }
    /**
     * Like startTime, setting this neither recomputes the total nor updates clockState, so call
     * onTimeChanged afterwards.
     */
    var endTime: LocalTime
        get() = clockOutTime
        set(value) { clockOutTime = value }

    /** The worked span and the break span shown on the screen. */
    val workTimeRange: MutableLiveData<Pair<LocalTime, LocalTime>> get() = clockState
    val breakTimeRange: MutableLiveData<Pair<LocalTime, LocalTime>> get() = breakState

    /** A picked time changed: the total is worked out again. */
    fun onTimeChanged() = updateTotal()

    /** A break option (or a custom length) was picked: the break is that long. */
    fun onBreakDurationChanged(duration: Duration) {
        // Counts for the total and the save only when exact break times are off. With them, the
        // break comes from breakStartTime and breakEndTime.
        breakSeconds = duration.seconds.toInt()
        updateTotal()
    }

    /** A comment typed on the screen: shown at once, sent with the save. */
    fun addComment(text: String) {
        val trimmed = text.trim()
        // Blank or whitespace-only text adds nothing.
        if (trimmed.isEmpty()) return
        // The id uses the list size before the add, so the first local comment is local-0.
        commentList.add(
            ChangelogObject.ChangelogDataCreate(
                id = "local-" + commentList.size,
                text = trimmed,
                workday = ServerLocalDate(day.date),
                updated_at = ServerLocalDateTime(LocalDateTime.now()),
                author = EmployeeTinyModel(user.employee_id, user.image ?: "", user.full_name),
                canBeDeleted = true,
            )
        )
        updateComments()
    }

    /**
     * The save button: sends the day's times ("HH:mm"), break (exact start and end when allowed,
     * else its length in seconds) and the comments typed here; a success leaves the screen.
     */
    fun saveWorkday() {
        viewModelScope.launch {
            val hm = DateTimeFormatter.ofPattern("HH:mm")
            val result = repository.saveWorkdays(
                day.employee_id,
                DateUtils.formatIso(day.date),
                clockInTime.format(hm),
                clockOutTime.format(hm),
                if (exactTimeBreaksAllowed) breakStartTime.format(hm) else "",
                if (exactTimeBreaksAllowed) breakEndTime.format(hm) else "",
                (if (exactTimeBreaksAllowed) Duration.between(breakStartTime, breakEndTime).seconds else breakSeconds.toLong()).toString(),
                commentList.filterIsInstance<ChangelogObject.ChangelogDataCreate>().map { mapOf("text" to it.text) },
            )
            when (result) {
                is RequestResult.Success -> saveEvent.value = Event(true)
                is RequestResult.Error -> consumeError(result)
            }
        }
    }
}
