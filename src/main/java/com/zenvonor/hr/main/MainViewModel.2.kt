package com.zenvonor.hr.main

import app.callbacks.EventListener2
import android.view.View
import androidx.lifecycle.MutableLiveData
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

    val loadingState = MutableLiveData<Boolean>()

    val errorMessage = MutableLiveData<String>()

    /**
     * Stays hidden until loadDashboard finds the clock-in permission granted.
     */
    val clockButtonVisibility = MutableLiveData<Int>(View.GONE)

    val isSwipeEnabled = MutableLiveData<Event<Boolean>>(Event(false))

    val badgeCount = MutableLiveData<Int>(View.GONE)

    val listPosition = MutableLiveData<Int?>(0)

    val progressVisibility = MutableLiveData<Int>(View.GONE)

    val emptyStateText = MutableLiveData<String>()

    val approvalsVisibility = MutableLiveData<Int>(View.GONE)

    val expensesVisibility = MutableLiveData<Int>(View.GONE)

    val timeOffVisibility = MutableLiveData<Int>(View.GONE)

    val surveysVisibility = MutableLiveData<Int>(View.GONE)

    val toastMessage = MutableLiveData<String>()

    /**
     * Meetings access is checked once, when the view model is built, so this initial value does
     * not follow later permission changes.
     */
    val meetingsState = MutableLiveData<MeetingsWidgetState>(
        MeetingsWidgetState(
            permissionChecker.hasPermission(Permission.MEETINGS_ACCESS),
            true,
            null,
            MeetingType.WITH_LEADER,
            EmptyString
        )
    )

    val payslipLocalization = MutableLiveData(PayslipLocalization.UK)

    val screenTitle = MutableLiveData<String>(accountPreferences.getCompanyModules { logout() }.title)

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
    val geofencingActive = MutableLiveData<Boolean>(accountPreferences.getUser { logout() }.geofencingActive)

    val storedFlag = MutableLiveData<Boolean>(
        PreferenceHelper.getPreferences(accountPreferences.context).getBoolean("fhuiafyukzvdbhvhxgghghg", false)
    )
    val clockInEnabled = MutableLiveData<Boolean>(true)

    val pagingConfig = PageConfig(24, false)

    val clockInResult = MutableLiveData<Event<Int>>()
    val clockOutResult = MutableLiveData<Event<Int>>()
    val clockStatus = MutableLiveData<Any>()
    val lastClockAction = MutableLiveData<Event<ClockType>>()
    val timesheetState = MutableLiveData<Any>()
    val myTasksState = MutableLiveData<Any>()
    val expenseClaimState = MutableLiveData<Any>()
    val timeOffState = MutableLiveData<Any>()
    val emptyItems: List<ExpenseClaimModel> = emptyList()
    val surveyState = MutableLiveData<Any>()
    val feedbackState = MutableLiveData<Any>()
    val documentState = MutableLiveData<Any>()
    val signableDocsState = MutableLiveData<Any>()

    val expenseItems = mutableListOf<ExpenseClaimModel>()
    val timeOffItems = mutableListOf<TimeOffItemModel>()
    val surveyItems = mutableListOf<SurveyModel>()
    val feedbackItems = mutableListOf<SurveyModel>()
    val documentItems = mutableListOf<PendingDocItemModel>()

    val dialogState = MutableLiveData<Any>()

    val snackbarState = MutableLiveData<Any>()
    val pendingRequests = mutableListOf<Int>()

    val pendingDocsEvent = MutableLiveData<Event<PendingDocItemModel>>()
    val signableDocsEvent = MutableLiveData<Event<SignableDocumentPendingRequest>>()
    val navigationEvent = MutableLiveData<Event<Boolean>>()
    val refreshState = MutableLiveData<Any>()
    val errorEvent = MutableLiveData<Event<Int>>()
    val loadingEvent = MutableLiveData<Event<Boolean>>()
    val isRefreshing = MutableLiveData<Boolean>()

    val widgetState = MutableLiveData<MeetingsWidgetState>()
    val clockWidgetState = MutableLiveData<Any>()
    val miviTorState = MutableLiveData<Any>()
    val geofenceState = MutableLiveData<Any>()

    val employeeState = MutableLiveData<Any>()
    val approvalState = MutableLiveData<Any>()
    val cancelState = MutableLiveData<Any>()

    val clockVisibility = MutableLiveData<Int>(View.GONE)

    val statusText = MutableLiveData("")

    val clockedState = MutableLiveData<Boolean>(false)

    val clockInOutClass: ClockInOutHandler by DateUtils.lazyClassInstance(ClockInOutHandler::class.java)

    private val employeeRefresh = MutableLiveData<Any>()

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
