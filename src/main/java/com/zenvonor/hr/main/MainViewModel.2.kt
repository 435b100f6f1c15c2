package com.zenvonor.hr.main

import app.callbacks.EventListener2
import android.view.View
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.ExpenseRequestStatus
import com.zenvonor.hr.api.requests.TimeOffRequestStatus
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPendingRequest
import com.zenvonor.hr.meetings.datalayer.service.entities.Meeting
import com.zenvonor.hr.meetings.feature.list.MeetingType
import com.zenvonor.hr.model.ActionModel
import com.zenvonor.hr.model.ClockType
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.model.PendingDocItemModel
import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.zenvonor.hr.model.SurveyModel
import com.zenvonor.hr.model.TimeOffItemModel
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.views.PermissionsViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import events.Event
import home.ClockInOutHandler
import app.main.MainFragmentArgs
import app.main.MeetingsWidgetState
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import meetings.api.MeetingsApi
import navigation.Navigator
import paging.PageConfig
import app.permissions.Permission
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import settings.PreferenceHelper
import app.ui.settings.DateUtils
import utils.parseDateTimeOrNull

/**
 * Holds the dashboard state for the main screen and turns swipes and taps into repository calls
 * run in viewModelScope.
 */
class MainViewModel(
    private val navigator: Navigator,
    private val pcmRepository: MeetingsApi,
    private val geofencingUseCase: GeofencingUseCase,
    sageHRRepository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    private val permissionChecker: PermissionChecker,
    val analyticsTracker: EventListener2,
    private val viewStateHelper: ViewStateHelper,
    private val args: MainFragmentArgs
) : PermissionsViewModel(
    sageHRRepository, accountPreferences
) {

    val loadingState = i0_2<Boolean>()

    val errorMessage = i0_2<String>()

    /**
     * Stays hidden until loadDashboard finds the clock-in permission granted.
     */
    val clockButtonVisibility = i0_2<Int>(View.GONE)

    val isSwipeEnabled = i0_2<Event<Boolean>>(Event(false))

    val badgeCount = i0_2<Int>(View.GONE)

    val listPosition = i0_2<Int?>(0)

    val progressVisibility = i0_2<Int>(View.GONE)

    val emptyStateText = i0_2<String>()

    val approvalsVisibility = i0_2<Int>(View.GONE)

    val expensesVisibility = i0_2<Int>(View.GONE)

    val timeOffVisibility = i0_2<Int>(View.GONE)

    val surveysVisibility = i0_2<Int>(View.GONE)

    val toastMessage = i0_2<String>()

    /**
     * Meetings access is checked once, when the view model is built, so this initial value does
     * not follow later permission changes.
     */
    val meetingsState = i0_2<MeetingsWidgetState>(
        MeetingsWidgetState(
            permissionChecker.hasPermission(Permission.MEETINGS_ACCESS),
            true,
            null,
            MeetingType.WITH_LEADER,
            EmptyString
        )
    )

    val payslipLocalization = i0_2(PayslipLocalization.UK)

    val screenTitle = i0_2<String>(accountPreferences.getCompanyModules { logout() }.title)

    /**
     * This is a var so the employee can change. The clock toggle reads its current value each
     * time.
     */
    var selectedEmployeeId = accountPreferences.getUser { logout() }.employee_id

    var wasInitialized = false
    var hasPendingLoad = false
    var miviTorData: SingleMiviTorDataModel? = null

    /**
     * Read from the stored user at construction, and later passed to the clock toggle as false
     * when unset.
     */
    val geofencingActive = i0_2<Boolean>(accountPreferences.getUser { logout() }.geofencingActive)

    val storedFlag = i0_2<Boolean>(
        PreferenceHelper.getPreferences(accountPreferences.context).getBoolean("fhuiafyukzvdbhvhxgghghg", false)
    )
    val clockInEnabled = i0_2<Boolean>(true)

    val pagingConfig = PageConfig(24, false)

    val clockInResult = i0_2<Event<Int>>()
    val clockOutResult = i0_2<Event<Int>>()
    val clockStatus = i0_2<Any>()
    val lastClockAction = i0_2<Event<ClockType>>()
    val timesheetState = i0_2<Any>()
    val myTasksState = i0_2<Any>()
    val expenseClaimState = i0_2<Any>()
    val timeOffState = i0_2<Any>()
    val emptyItems: List<ExpenseClaimModel> = emptyList()
    val surveyState = i0_2<Any>()
    val feedbackState = i0_2<Any>()
    val documentState = i0_2<Any>()
    val signableDocsState = i0_2<Any>()

    val expenseItems = mutableListOf<ExpenseClaimModel>()
    val timeOffItems = mutableListOf<TimeOffItemModel>()
    val surveyItems = mutableListOf<SurveyModel>()
    val feedbackItems = mutableListOf<SurveyModel>()
    val documentItems = mutableListOf<PendingDocItemModel>()

    val dialogState = i0_2<Any>()

    val snackbarState = i0_2<Any>()
    val pendingRequests = mutableListOf<Int>()

    val pendingDocsEvent = i0_2<Event<PendingDocItemModel>>()
    val signableDocsEvent = i0_2<Event<SignableDocumentPendingRequest>>()
    val navigationEvent = i0_2<Event<Boolean>>()
    val refreshState = i0_2<Any>()
    val errorEvent = i0_2<Event<Int>>()
    val loadingEvent = i0_2<Event<Boolean>>()
    val isRefreshing = i0_2<Boolean>()

    val widgetState = i0_2<MeetingsWidgetState>()
    val clockWidgetState = i0_2<Any>()
    val miviTorState = i0_2<Any>()
    val geofenceState = i0_2<Any>()

    val employeeState = i0_2<Any>()
    val approvalState = i0_2<Any>()
    val cancelState = i0_2<Any>()

    val clockVisibility = i0_2<Int>(View.GONE)

    val statusText = i0_2("")

    val clockedState = i0_2<Boolean>(false)

    val clockInOutClass: ClockInOutHandler by DateUtils.lazyClassInstance(ClockInOutHandler::class.java)

    private val employeeRefresh = i0_2<Any>()

    private val pageSize = 5

    private val clockStateFlow = MutableStateFlow(false)
    private val clockStateHolder = clockStateFlow.asStateFlow()
    private val geofenceStateFlow = MutableStateFlow(true)
    private val geofenceStateHolder = geofenceStateFlow.asStateFlow()

    /**
     * Kept as a lambda so it can be handed out as a callback that reruns the permission check.
     */
    val employeeListener = {
        loadDashboard()
    }

    init {
        // Runs once per view model. The coroutine is cancelled with viewModelScope when the view
        // model is cleared.
        viewModelScope.launch { setGeofencingPreferences() }
    }

    fun loadTimesheets() {
        viewModelScope.launch { loadTimesheetsJob() }
    }

    fun loadMyTasks() {
        viewModelScope.launch { loadMyTasksJob() }
    }

    /**
     * Only expense claims and time-off items react to swipes. Any other model returns early, and
     * an action a type does not support is ignored.
     */
    fun handleSwipeAction(action: ActionModel?, model: ListWidgetItem) {
        when (model) {
            is ExpenseClaimModel -> {
                when (action) {
                    ActionModel.APPROVE -> {
                        analyticsTracker.trackEvent(null, "home_approveExpense_swipe")
                        // Ids are read before launch, so the request uses the values from the time
                        // of the swipe. An expense's employee may be null, and then a null
                        // employeeId is sent.
                        val claimId = model.itemId
                        val employeeId = model.employee?.id
                        viewModelScope.launch {
                            approveExpense(
                                status = ExpenseRequestStatus.APPROVE,
                                claimId = claimId,
                                employeeId = employeeId
                            )
                        }
                    }
                    ActionModel.PAY -> {
                        analyticsTracker.trackEvent(null, "home_approvePayout_swipe")
                        val claimId = model.itemId
                        val employeeId = model.employee?.id
                        viewModelScope.launch {
                            approveExpense(
                                status = ExpenseRequestStatus.PAY,
                                claimId = claimId,
                                employeeId = employeeId
                            )
                        }
                    }
                    ActionModel.DECLINE -> {
                        // Which decline event is logged depends on the claim's positive action. If
                        // that action is neither APPROVE nor PAY, no event is logged, but the
                        // decline is still sent.
                        when (model.actionPositive) {
                            ActionModel.APPROVE -> analyticsTracker.trackEvent(null, "home_declineExpense_swipe")
                            ActionModel.PAY -> analyticsTracker.trackEvent(null, "home_declinePayout_swipe")
                            else -> {}
                        }
                        val claimId = model.itemId
                        val employeeId = model.employee?.id
                        viewModelScope.launch {
                            declineExpense(
                                claimId = claimId,
                                employeeId = employeeId
                            )
                        }
                    }
                    else -> {}
                }
            }
            is TimeOffItemModel -> {
                when (action) {
                    ActionModel.APPROVE -> {
                        analyticsTracker.trackEvent(null, "home_approveTimeOff_swipe")
                        updateTimeOffStatus(
                            model.itemId,
                            model.employee.id,
                            TimeOffRequestStatus.APPROVE
                        )
                    }
                    ActionModel.DECLINE -> {
                        analyticsTracker.trackEvent(null, "home_declineTimeOff_swipe")
                        updateTimeOffStatus(
                            model.itemId,
                            model.employee.id,
                            TimeOffRequestStatus.DECLINE
                        )
                    }
                    // The cancellation and replacement actions send no analytics event, unlike
                    // approve and decline.
                    ActionModel.CANCEL -> {
                        updateTimeOffStatus(model.itemId, model.employee.id, TimeOffRequestStatus.CANCEL)
                    }
                    ActionModel.APPROVE_CANCELATION -> {
                        updateTimeOffStatus(model.itemId, model.employee.id, TimeOffRequestStatus.APPROVE_CANCELATION)
                    }
                    ActionModel.DECLINE_CANCELATION -> {
                        updateTimeOffStatus(model.itemId, model.employee.id, TimeOffRequestStatus.DECLINE_CANCELATION)
                    }
                    ActionModel.APPROVE_REPLACEMENT -> {
                        updateTimeOffStatus(model.itemId, model.employee.id, TimeOffRequestStatus.APPROVE_REPLACEMENT)
                    }
                    ActionModel.DECLINE_REPLACEMENT -> {
                        updateTimeOffStatus(model.itemId, model.employee.id, TimeOffRequestStatus.DECLINE_REPLACEMENT)
                    }
                    else -> {}
                }
            }
            else -> return
        }
    }

    /**
     * Nullable ids are passed through unchanged. Each call starts its own coroutine, so repeated
     * swipes can run at the same time.
     */
    fun updateTimeOffStatus(requestId: String?, employeeId: String?, status: TimeOffRequestStatus) {
        viewModelScope.launch { updateTimeOff(requestId, employeeId, status) }
    }

    fun loadDashboard() {
        // Only a granted permission shows the clock button. An error hides it just like a missing
        // permission does.
        performActionWithPermissionCheck(
            permission = Permission.TIMESHEETS_CLOCK_IN,
            onGranted = {
                clockButtonVisibility.k(View.VISIBLE)
            },
            onError = {
                clockButtonVisibility.k(View.GONE)
            },
            onNoPermission = {
                clockButtonVisibility.k(View.GONE)
            }
        )
    }

    companion object {

        /**
         * Returns the time a meeting is ordered by: [now] while it is ongoing, its start otherwise,
         * or [LocalDateTime.MAX] when a date is missing or cannot be parsed.
         */
        @JvmStatic
        fun earliestMeetingTime(meeting: Meeting, now: LocalDateTime): LocalDateTime {
            // A missing or unparsable start or end sorts the meeting last.
            val start = meeting.from?.parseDateTimeOrNull() ?: return LocalDateTime.MAX
            val end = meeting.to?.parseDateTimeOrNull() ?: return LocalDateTime.MAX
            // With now at 10:00, a 09:30–10:30 meeting gives 10:00 and an 11:00–12:00 meeting
            // gives 11:00. A meeting that already ended, 08:00–09:00, gives its start, 08:00. A
            // meeting starting exactly at now is not treated as ongoing, but its start equals now
            // anyway. A meeting ending exactly at now also returns its start.
            return if (start.isBefore(now) && end.isAfter(now)) {
                now // ongoing meeting
            } else {
                start // upcoming meeting
            }
        }
    }

}
