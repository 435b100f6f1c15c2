package com.zenvonor.hr.timesheets.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.format.DurationFormatStyle
import app.overtime.ClockedTimeLabel
import app.permissions.Permission
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.timesheet.TimesheetFormatter
import app.timesheet2.BreakOptionsProvider
import app.timesheet2.TimesheetEditFragmentArgs
import app.timesheet4.CommentsAndChangelogs
import app.timesheet4.DayDetails
import app.ui.settings.SettingsUi
import app.ui.settings.formatDateTimeWithPattern
import app.ui.settings.formatWithPattern
import app.ui.settings.startOfDay
import app.ui.settings.toTimeFormat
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
 * Edit state for one timesheet day. Initial times come from the navigation argument's day, and
 * every displayed value is pushed through LiveData.
 */
class TimesheetEditViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    permissionChecker: PermissionChecker,
    args: TimesheetEditFragmentArgs,
    private val viewStateHelper: ViewStateHelper,
    val geofencingUseCase: GeofencingUseCase,
) : BaseViewModel(repository, accountPreferences) {

    val day: DayModel = args.day

    //Comments
    private var commentsAndLogs: CommentsAndLogsModel? = null

    //Updated between changes for visualization and final result
    private val editState = MutableLiveData<DayDetails>()
    private val commentsState = MutableLiveData<CommentsAndChangelogs>()
    private val user: UserModel

    //Holders for initial and changed values
    private val exactTimeBreaksAllowed: Boolean
    private var clockInTime: LocalTime
    private var clockOutTime: LocalTime

    private var breakStartTime: LocalTime
    private var breakEndTime: LocalTime
    private var breakSeconds: Int

    private val dayDuration: Duration
    private var breakDuration: Duration
    val clockState: MutableLiveData<Pair<LocalTime, LocalTime>>
    val breakState: MutableLiveData<Pair<LocalTime, LocalTime>>
    val messageState = MutableLiveData<String>()
    val totalState = MutableLiveData<Pair<String, String?>>()
    private val commentList = mutableListOf<ChangelogObject>()
    val clockedEntries = MutableLiveData<List<ClockedEntry>>(listOf())

    init {
        val hasClockInAccess = permissionChecker.hasPermission(Permission.CLOCK_IN)
        // Times can be edited manually when clocking is unavailable or nothing was clocked
        val editable = !hasClockInAccess || day.clockedTime.isEmpty()
        user = accountPreferences.getUser(BreakOptionsProvider(this, 0))
        val timesheetsSettings: TimesheetsSettingsModel? =
            accountPreferences.getCompany(BreakOptionsProvider(this, 1)).timesheetsSettings
        exactTimeBreaksAllowed = timesheetsSettings?.exactTimeBreaksAllowed ?: false

        //Set initial values
        clockInTime = day.from.toLocalTime()
        clockOutTime = day.to.toLocalTime()
        // Break start and end are seconds after midnight, and null counts as midnight. LocalTime
        // wraps past 24h, so 45000 gives 12:30.
        breakStartTime = LocalTime.MIN.plusSeconds((day.breakStart ?: 0).toLong())
        breakEndTime = LocalTime.MIN.plusSeconds((day.breakEnd ?: 0).toLong())
        breakSeconds = day.breakLength
        dayDuration = Duration.ofSeconds(day.breakLength.toLong())
        // With exact-time breaks the length comes from start/end, otherwise from breakLength
        // seconds. An end before the start gives a negative Duration.
        breakDuration = if (exactTimeBreaksAllowed) {
            Duration.between(breakStartTime, breakEndTime)
        } else {
            Duration.ofSeconds(breakSeconds.toLong())
        }
        clockState = MutableLiveData(clockInTime to clockOutTime)
        breakState = MutableLiveData(breakStartTime to breakEndTime)

        args.day.run {
            val breakOptions by lazy(BreakOptionsProvider(this@TimesheetEditViewModel, 2))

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
                        clockedTime.lastOrNull()?.dateIn?.toTimeFormat() ?: ""
                    )
                } else {
                    clockedTime.joinToString("\n", transform = ClockedTimeLabel(viewStateHelper, 0))
                }
            }

            editState.value = DayDetails(
                day = this,
                shortDate = date.formatWithPattern("dd MMMM yyyy"),
                editable = editable,
                exactTimeBreaksAllowed = exactTimeBreaksAllowed,
                breakOptions = breakOptions,
                leaveMessage = TimesheetFormatter.leaveDescription(
                    this,
                    viewStateHelper
                ),
                currentTotalHours = when (workedStatus) {
                    DayWorkedStatus.MISSING -> viewStateHelper.getFormattedText(
                        R.string.widget_overtime,
                        TimesheetFormatter.formatBalance(this)
                    )
                    // Missing time is contract seconds minus (span seconds minus break seconds).
                    // For example, 8h contract, 09:00–16:00, 1800 break: 28800 − (25200 − 1800) =
                    // 5400, shown as 1h30m. toInt() drops any fractional contract hours first.
                    DayWorkedStatus.BELOW -> viewStateHelper.getFormattedText(
                        R.string.widget_missing_time,
                        SettingsUi.formatDuration(
                            SettingsUi.splitDuration((totalContractHours.toInt() * 3600).toLong() - (Duration.between(
                                from, to
                            ).seconds - breakLength)),
                            DurationFormatStyle(18)
                        )
                    )
                    else -> ""
                }
            )
        }

        //Update
        updateTotal()

        //Fetch comments
        getComments()

        // Window runs from start of the previous day to start of this day. The quoted 'Z' is
        // printed as a literal letter; the formatter applies no offset.
        getClockedEntries(
            day.userId,
            day.date.minusDays(1).startOfDay().formatDateTimeWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            day.date.startOfDay().formatDateTimeWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
    }

    /**
     * Launched in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
     * Comments are republished only after the response arrives.
     */
    private fun getComments() {
        viewModelScope.launch {
            commentsAndLogs = repository.getCommentsAndLogs(day.date)
            updateComments()
        }
    }

    private fun getClockedEntries(userId: String, from: String, to: String) {
        viewModelScope.launch {
            clockedEntries.value = repository.getClockedEntries(userId, from, to)
        }
    }

    /**
     * Recomputes the break from the current holders, then worked time = clock span minus whole
     * break minutes (seconds are truncated).
     */
    private fun updateTotal() {
        breakDuration = if (exactTimeBreaksAllowed) {
            Duration.between(breakStartTime, breakEndTime)
        } else {
            Duration.ofSeconds(breakSeconds.toLong())
        }
        var day = Duration.between(clockInTime, clockOutTime).minus(
            Duration.ofMinutes(0L.coerceAtLeast(breakDuration.toMinutes()))
        )
        // Overnight shift: 22:00–06:00 gives −16h, minus a 30 min break is −16h30, plus 24h is
        // 7h30.
        if (clockInTime > clockOutTime) {
            day = day.plusHours(24)
        }

        val contractHours = this.day.totalContractHours
        val formattedDuration = when (this.day.workedStatus) {
            // MISSING days show "-" instead of a computed duration.
            DayWorkedStatus.MISSING -> "-"
            else -> TimesheetFormatter.formatDuration(day)
        }

        val total = viewStateHelper.getText(R.string.total_timesheets_label) + " " + formattedDuration
        // `to` binds looser than `+`, so the first item is "label duration / " and the second is
        // the formatted contract hours. With no contract hours the second is null and no slash is
        // added.
        totalState.value = if (contractHours > 0) total + " / " to TimesheetFormatter.formatHours(contractHours) else total to null
    }

    /**
     * Fetched comments come first, then local ones. Before the fetch returns, only the local list
     * and no changelogs are shown.
     */
    fun updateComments() {
        commentsState.value =
            CommentsAndChangelogs(
                (commentsAndLogs?.comments?.plus(commentList) ?: commentList),
                commentsAndLogs?.changelogs.orEmpty()
            )
    }

}
