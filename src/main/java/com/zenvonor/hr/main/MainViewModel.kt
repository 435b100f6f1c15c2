/*
 * Holds the home dashboard's state as LiveData and StateFlow fields that the screen observes, and
 * loads each widget in coroutines on viewModelScope. loadAllData marks the model as initialized
 * and starts the permission check, task inbox, timesheets, out-of-office list and further suspend
 * loaders, and refresh runs it again only after that first call. loadMyTasks requests the enabled
 * task sections in parallel, keeps each successful section in its own list and publishes them
 * joined as one list. Swipe actions on task items are routed by item type and action to expense or
 * time-off updates. Reading the stored account data passes logoutOnInconsistentPreferences as a
 * callback, which clears the accounts and emits a logout event.
 */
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
import com.zenvonor.hr.model.ShiftItem
import com.zenvonor.hr.model.ClockInOutEntryModel
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.MultiSessionTitleModel
import app.list.adapter.ListDataView
import app.main.ActionMainFragmentToFullListFragment
import androidx.navigation.NavDirections
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.model.PendingDocItemModel
import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.zenvonor.hr.model.EmployeeMiviTorLastReadMiviTorModel
import com.zenvonor.hr.model.SurveyModel
import com.zenvonor.hr.model.TimeOffItemModel
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.views.PermissionsViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import events.Event
import app.main.MainFragmentArgs
import app.main.MeetingsWidgetState
import app.main.MainActionDispatcher
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import meetings.api.MeetingsApi
import app.callbacks.ResultCallback
import androidx.paging.PagingConfig
import app.permissions.Permission
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.util2.UiHelpers
import org.koin.java.KoinJavaComponent
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.accountswitching.AccountManager
import app.ui.settings.DateUtils
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EventsItemModel
import kotlinx.coroutines.async

/**
 * The repository and preferences are passed to PermissionsViewModel, and accountPreferences is
 * also read during construction to seed the screen title, the selected employee id, the geofencing
 * flag and the company header.
 */
class MainViewModel(
    private val navigator: ResultCallback,
    internal val pcmRepository: MeetingsApi?,
    val geofencingUseCase: GeofencingUseCase,
    sageHRRepository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    val permissionChecker: PermissionChecker,
    val analyticsTracker: EventListener2,
    val viewStateHelper: ViewStateHelper,
    val args: MainFragmentArgs
) : PermissionsViewModel(
    sageHRRepository, accountPreferences
) {

    val loadingState = MutableLiveData<Boolean>()

    val errorMessage = MutableLiveData<String>()

    /**
     * The Int LiveData fields named for visibility hold View constants and start as View.GONE
     * until a loader shows them.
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
     * The initial state takes its first value from the MEETINGS_ACCESS check made at construction.
     * loadAllData reads isVisible to decide whether to fetch meetings, so a permission granted
     * later is not reflected until this state changes.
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

    /**
     * The lambda handed to getCompanyModules and getUser is the callback for unreadable stored
     * data, so a bad read during construction already emits a logout.
     */
    val screenTitle = MutableLiveData<String>(accountPreferences.getCompanyModules { logoutOnInconsistentPreferences() }.title)

    /**
     * Used by updateTimeOffStatus when the swiped item has no employee id.
     */
    var selectedEmployeeId = accountPreferences.getUser { logoutOnInconsistentPreferences() }.employee_id

    /**
     * Set only by loadAllData; refresh does nothing while it is false.
     */
    var wasInitialized = false
    var hasPendingLoad = false
    var miviTorData: SingleMiviTorDataModel? = null

    /**
     * The last unread feedback shown on the dashboard card (comment and badge).
     */
    val lastReadMiviTor = MutableLiveData<EmployeeMiviTorLastReadMiviTorModel>()

    val geofencingActive = MutableLiveData<Boolean>(accountPreferences.getUser { logoutOnInconsistentPreferences() }.geofencingActive)

    /**
     * The user's answer to the geofencing consent; null until asked.
     */
    val geofencingConsent = MutableLiveData<Boolean?>()

    /**
     * Read once at construction from the release preferences, with the Context taken from Koin; it
     * is false when the key has never been stored.
     */
    val storedFlag = MutableLiveData<Boolean>(
        UiHelpers.getReleasePrefs(KoinJavaComponent.get(android.content.Context::class.java)).getBoolean("fhuiafyukzvdbhvhxgghghg", false)
    )
    val clockInEnabled = MutableLiveData<Boolean>(true)

    /**
     * Pages of 24 items, with no placeholder entries for items not yet loaded.
     */
    val pagingConfig = PagingConfig(24, enablePlaceholders = false)

    /**
     * Visibility of the feedback card's loading animation (8 = View.GONE once a feedback loads).
     */
    val clockInResult = MutableLiveData<Int>()

    /**
     * A feedback opened from the dashboard card, loaded in full.
     */
    val feedbackEvent = MutableLiveData<Event<SingleMiviTorDataModel?>>()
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

    /**
     * Each list keeps the last successful result of its section. A section whose request fails or
     * is skipped keeps its previous items, so they appear again in the next tasks list.
     */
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
    val navigationEvent = MutableLiveData<Event<String>>()
    val refreshState = MutableLiveData<Event<String>>()

    val expenseDeclinedEvent = MutableLiveData<Event<String>>()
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

    /**
     * Whether the user's work zone allows clocking in; null until known.
     */
    val workzoneEnabled = MutableLiveData<Boolean?>()

    /**
     * The clock-ins of yesterday and today, newest first, with the worked time.
     */
    val clockInOutEntries = MutableLiveData<ClockInOutEntryModel>()

    val replacementState = MutableLiveData<Event<Boolean>>()

    /**
     * The upcoming-shifts widget: recent past shifts then up to ten future ones, or a placeholder.
     */
    val shiftItems = MutableLiveData<List<ShiftItem>>()

    val shiftsVisibility = MutableLiveData<Int>(View.GONE)

    val clockVisibility = MutableLiveData<Int>(View.GONE)

    val statusText = MutableLiveData("")

    val clockedState = MutableLiveData<Boolean>(false)

    val clockInOutClass: ClockInOutManager by DateUtils.lazyClassInstance(ClockInOutManager::class.java)

    /**
     * A tapped expense claim, loaded in full for its details screen.
     */
    val employeeRefresh = MutableLiveData<Event<Any>>()

    /**
     * The employee of the last expense claim opened from the inbox.
     */
    var claimEmployeeId: String? = null

    /**
     * Caps the out-of-office list: with 7 events the first 5 are shown and hasMoreOutOfOffice
     * becomes true, while with exactly 5 all are shown and it stays false.
     */
    private val pageSize = 5

    private val clockStateFlow = MutableStateFlow(false)
    private val clockStateHolder = clockStateFlow.asStateFlow()
    private val geofenceStateFlow = MutableStateFlow(true)
    private val geofenceStateHolder = geofenceStateFlow.asStateFlow()

    /**
     * Can be passed as a callback; calling it reruns only the permission check in loadDashboard,
     * not the other widgets.
     */
    val employeeListener = {
        loadDashboard()
    }

    /**
     * Starts as soon as the view model is built, before any loader runs.
     */
    init {
        viewModelScope.launch { setGeofencingPreferences() }
    }

    /**
     * The work is done by MainViewModelCancelTimesheet, which is given this view model so it can
     * publish results through its fields.
     */
    fun cancelTimesheet(workday: WorkdayModel) {
        viewModelScope.launch { MainViewModelCancelTimesheet(this@MainViewModel, workday).invoke() }
    }

    /**
     * Inside launch, this is the coroutine scope, so the helper gets both the running scope and
     * the view model.
     */
    fun getClockIns() {
        viewModelScope.launch { MainViewModelGetClockIns(this, this@MainViewModel).invoke() }
    }

    fun loadTimesheets() {
        viewModelScope.launch { loadTimesheetsJob() }
    }

    /**
     * Only expense claims and time-off items react to swipes. Any other item type returns, and a
     * null or unmatched action does nothing.
     */
    fun handleSwipeAction(action: ActionModel?, model: ListWidgetItem) {
        when (model) {
            is ExpenseClaimModel -> {
                when (action) {
                    ActionModel.APPROVE -> {
                        analyticsTracker.onBundleEnd(null, "home_approveExpense_swipe")
                        // The ids are read before launching, so the coroutine works with the
                        // values the item held when it was swiped.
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
                        analyticsTracker.onBundleEnd(null, "home_approvePayout_swipe")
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
                        // The analytics event depends on the positive action the item offered:
                        // APPROVE logs an expense decline, PAY logs a payout decline, and any
                        // other value logs nothing, but the claim is still declined.
                        when (model.actionPositive) {
                            ActionModel.APPROVE -> analyticsTracker.onBundleEnd(null, "home_declineExpense_swipe")
                            ActionModel.PAY -> analyticsTracker.onBundleEnd(null, "home_declinePayout_swipe")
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
                        analyticsTracker.onBundleEnd(null, "home_approveTimeOff_swipe")
                        // Approve and decline are logged to analytics first. The cancellation,
                        // replacement and plain cancel branches below send no event.
                        updateTimeOffStatus(
                            model.itemId,
                            model.employee.id,
                            TimeOffRequestStatus.APPROVE
                        )
                    }
                    ActionModel.DECLINE -> {
                        analyticsTracker.onBundleEnd(null, "home_declineTimeOff_swipe")
                        updateTimeOffStatus(
                            model.itemId,
                            model.employee.id,
                            TimeOffRequestStatus.DECLINE
                        )
                    }
                    ActionModel.CANCEL -> {
                        updateTimeOffStatus(model.itemId, model.employee.id, TimeOffRequestStatus.CANCEL)
                    }
                    ActionModel.APPROVE_CANCELLATION -> {
                        updateTimeOffStatus(model.itemId, model.employee.id, TimeOffRequestStatus.APPROVE_CANCELATION)
                    }
                    ActionModel.DECLINE_CANCELLATION -> {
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
     * A null employee id falls back to selectedEmployeeId and a null request id is replaced by an
     * empty string before updateTimeOff runs in a new coroutine.
     */
    fun updateTimeOffStatus(requestId: String?, employeeId: String?, status: TimeOffRequestStatus) {
        viewModelScope.launch { updateTimeOff(status, employeeId ?: selectedEmployeeId, requestId ?: "") }
    }

    fun loadDashboard() {
        // A granted permission reloads the clock-ins; a missing permission or an error hides the
        // approvals section.
        performActionWithPermissionCheck(
            Permission.TIMESHEETS_CLOCK_IN,
            MainFragmentAction(this, 1),
            MainActionDispatcher(this, 9),
            MainActionDispatcher(this, 10)
        )
    }

    // Members below come from the former second piece of this class (MainViewModel.kt before the merge).
    val loadingVisibility = MutableLiveData<Int>()
    /**
     * The joined task inbox produced by loadMyTasks, and the out-of-office events cut to pageSize.
     */
    val tasks = MutableLiveData<List<Any>>()
    val outOfOfficeToday = MutableLiveData<List<EventsItemModel>>()
    /**
     * True when today's out-of-office list has more than pageSize events.
     */
    val hasMoreOutOfOffice = MutableStateFlow(false)

    /** The company in use over the dashboard (MultiSessionView in main_fragment): its logo and name. */
    val multiSessionTitle = MutableLiveData(accountPreferences.getCompanyModules { logoutOnInconsistentPreferences() }.let { MultiSessionTitleModel(it.logo, it.title) })

    /** Opens the full task inbox; MainFragment navigates on each event. */
    val viewAllTasksEvent = MutableLiveData<Event<NavDirections>>()

    /** The task list's "view all" (ListWidget's view-more listener, bound by main_fragment). */
    val viewMoreAction: (ListDataView?) -> Unit = {
        // "TASKS" is FullListFragment.FULL_LIST_MY_TASKS.
        viewAllTasksEvent.value = Event(ActionMainFragmentToFullListFragment("TASKS"))
    }

    /** What the task list shows while the tasks have not loaded. */
    val fallbackTaskListItems: List<ListWidgetItem> = emptyList()

    /**
     * Private caches that follow the same keep-last-success rule as the public section lists.
     */
    private val pendingDocItems = ArrayList<PendingDocItemModel>()
    private val signableDocItems = ArrayList<Any>()

    /**
     * The requests start together, and the results are applied only after all started requests
     * finish, so one slow section delays the whole inbox.
     */
    fun loadMyTasks() {
        viewModelScope.launch {
            val checker = permissionChecker

            // Only the sections enabled for the company (and permitted for the user) are requested, in parallel.
            val timeOffsResult = if (preferences.getCompanyModules { logoutOnInconsistentPreferences() }.leaveManagement) {
                async { repository.getMyTimeOffTasks() }
            } else {
                null
            }
            val expensesResult = if (preferences.getCompanyModules { logoutOnInconsistentPreferences() }.expenses &&
                checker.hasAnyPermission(Permission.EXPENSES_VIEW, Permission.EXPENSES_MANAGE)
            ) {
                async { repository.getMyExpensesTasks() }
            } else {
                null
            }
            val surveysResult = if (preferences.getCompanyModules { logoutOnInconsistentPreferences() }.performance) {
                async { repository.getMySurveysTasks() }
            } else {
                null
            }
            val feedbacksResult = if (preferences.getCompanyModules { logoutOnInconsistentPreferences() }.performance) {
                async { repository.getMyFeedbacksTasks() }
            } else {
                null
            }
            val pendingDocumentsResult = if (preferences.getCompanyModules { logoutOnInconsistentPreferences() }.leaveManagement) {
                async { repository.getPendingDocumentTasks() }
            } else {
                null
            }
            val signDocsResult = if (preferences.getCompanyModules { logoutOnInconsistentPreferences() }.coreHR &&
                checker.hasPermission(Permission.SIGNABLE_DOCUMENTS_ACCESS)
            ) {
                async { repository.getPendingSignableRequests() }
            } else {
                null
            }

            // Awaited in a fixed order. A skipped section stays null, which fails the Success
            // checks below and leaves its cached list unchanged.
            val timeOffs = timeOffsResult?.await()
            val expenses = expensesResult?.await()
            val surveys = surveysResult?.await()
            val feedbacks = feedbacksResult?.await()
            val pendingDocuments = pendingDocumentsResult?.await()
            val signDocs = signDocsResult?.await()

            if (timeOffs is RequestResult.Success) {
                val events = timeOffs.response.events
                timeOffItems.clear()
                timeOffItems.addAll(events)
            }
            if (expenses is RequestResult.Success) {
                val claims = expenses.response.claims
                // The expense permission is checked again when applying the result, so if it was
                // lost in the meantime the old claims stay in place.
                if (permissionChecker.hasAnyPermission(Permission.EXPENSES_VIEW, Permission.EXPENSES_MANAGE)) {
                    expenseItems.clear()
                    expenseItems.addAll(claims)
                }
            }
            if (surveys is RequestResult.Success) {
                val surveyList = surveys.response.surveyList
                surveyItems.clear()
                surveyItems.addAll(surveyList)
            }
            if (signDocs is RequestResult.Success) {
                val response = signDocs.response
                signableDocItems.clear()
                signableDocItems.addAll(response)
            }
            if (feedbacks is RequestResult.Success) {
                val surveyList = feedbacks.response.surveyList
                feedbackItems.clear()
                feedbackItems.addAll(surveyList)
            }
            if (pendingDocuments is RequestResult.Success) {
                val documents = pendingDocuments.response.documents
                pendingDocItems.clear()
                pendingDocItems.addAll(documents)
            }

            // The loading indicator is hidden only here, after every started request has returned.
            loadingVisibility.value = View.GONE
            // The inbox order is feedbacks, surveys, expenses, time off, pending documents, then
            // signable documents. For example, 2 feedbacks and 3 time-off items give 5 entries
            // with the feedbacks first.
            tasks.value = listOf(
                *arrayOf(
                    feedbackItems,
                    surveyItems,
                    expenseItems,
                    timeOffItems,
                    pendingDocItems,
                    signableDocItems,
                )
            ).flatten().toList()
        }
    }

    fun loadOutOfOfficeToday() {
        viewModelScope.launch {
            // An error or a null response changes nothing, so the previous list and flag stay
            // visible.
            when (val result = repository.getOutOfOfficeToday()) {
                is RequestResult.Success -> {
                    val response = result.response
                    if (response != null) {
                        val events = response.events
                        // The flag is computed from the full list before it is cut, so it still
                        // reports events beyond the shown five.
                        hasMoreOutOfOffice.value = events.size > pageSize
                        outOfOfficeToday.value = events.take(pageSize)
                    }
                }
                is RequestResult.Error -> Unit
            }
        }
    }

    /**
     * Loads every widget of the dashboard: the clock-in permission check, the task inbox, today's
     * timesheet, who is out of the office, the upcoming shifts, the latest payslip and the last
     * unread feedback. Each request runs in its own coroutine.
     */
    fun loadAllData() {
        // Set before the loads start, so a refresh during a still-running first load already
        // reloads.
        wasInitialized = true
        loadDashboard()
        loadMyTasks()
        loadTimesheets()
        loadOutOfOfficeToday()
        // These three loaders are launched separately, so one that suspends does not hold back the
        // others.
        viewModelScope.launch { loadUpcomingShifts() }
        viewModelScope.launch { loadPayslip() }
        viewModelScope.launch { loadLastUnreadFeedback() }
        // The next-meeting widget, for users with meetings access (GetMeetings.kt).
        if (meetingsState.value?.isVisible == true) viewModelScope.launch { getMeetings() }
    }

    /**
     * Reloads the dashboard when the screen comes back; before the first load it does nothing, so
     * the first display does not load twice.
     */
    fun refresh() {
        if (wasInitialized) loadAllData()
    }

    /**
     * Both helpers are given this view model and run in the caller's coroutine, so swipes on
     * different claims can run at the same time.
     */
    private suspend fun approveExpense(status: ExpenseRequestStatus, claimId: String, employeeId: String?) =
        MainViewModelApproveExpense1(status, this, employeeId, claimId).invoke()

    private suspend fun declineExpense(claimId: String, employeeId: String?) =
        MainViewModelDeclineExpense(this, employeeId, claimId).invoke()

    /**
     * Stored account data that cannot be read means the session is unusable: the stored sessions
     * are forgotten and the screen is told to log out (as MainActionDispatcher's logout ids do).
     */
    fun logoutOnInconsistentPreferences() {
        // The stored accounts are cleared before the logout event is emitted, so an observer
        // reacting to the event finds no sessions left.
        AccountManager.clearAccounts(accountManager)
        logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }

    /**
     * Which settings screen the geofencing hint under the clock widget opens.
     */
    enum class GeoFencingErrorNavigation {
        WORKZONE_SETTING,
        LOCATION_SETTING
    }

    companion object {

        /**
         * Returns the time a meeting is ordered by: [now] while it is ongoing, its start otherwise,
         * or [LocalDateTime.MAX] when a date is missing or cannot be parsed.
         */
        @JvmStatic
        fun earliestMeetingTime(meeting: Meeting, now: LocalDateTime): LocalDateTime {
            // Traced with from 10:00 and to 11:00: at 10:30 it returns now, while at 09:00 or at
            // 12:00 (already ended) it returns 10:00. At exactly 10:00 the start is not before
            // now, so the start is returned.
            val start = DateUtils.parseDateTimeOrNull(meeting.from) ?: return LocalDateTime.MAX
            val end = DateUtils.parseDateTimeOrNull(meeting.to) ?: return LocalDateTime.MAX
            return if (start.isBefore(now) && end.isAfter(now)) {
                now // ongoing meeting
            } else {
                start // upcoming meeting
            }
        }
    }

}
