/*
 * Holds the meetings list screen state: the full meeting list, the type and status selections and
 * the derived lists, all as LiveData, plus a StateFlow of row models. Every selection change goes
 * through a setter that stores the choice and then calls applyFilters, which rebuilds the
 * per-status lists, the filtered list and the rows from allMeetings in one pass. The employee id
 * and booking permissions are read once at construction and decide which meetings count as the
 * user's own or their team's, and which bottom bar actions are offered. LiveData writes here use
 * value, so callers must be on the main thread.
 */
package app.meetings.navigation

import app.callbacks.EventListener2
import androidx.lifecycle.MutableLiveData
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.meetings.datalayer.service.entities.Meeting
import com.zenvonor.hr.meetings.feature.list.MeetingStatusState
import com.zenvonor.hr.meetings.feature.list.MeetingTypeState
import com.zenvonor.hr.meetings.feature.list.MeetingsScreenState
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.NullableStringText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.views.BaseViewModel
import app.ui.settings.DateUtils.formatDate
import app.ui.settings.formatWithPattern
import app.ui.settings.DateUtils.parseDateTimeOrNull
import app.ui.settings.DateUtils.parseDateTimeOrNow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import meetings.api.MeetingsApi
import app.meeting.MeetingUIModel
import app.permissions.Permission
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import java.time.format.DateTimeFormatter
import java.util.TimeZone

class MeetingsListViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    val settings: MeetingsApi,
    permissionChecker: PermissionChecker,
    val analytics: EventListener2,
) : BaseViewModel(repository, accountPreferences) {

    /**
     * Read once when the view model is created; the OWN/TEAM split and the sign-off wording
     * compare against this id.
     */
    val employeeId: String = accountPreferences.getUser { }.employee_id

    val canBookWithLeader = permissionChecker.hasPermission(Permission.MEETINGS_BOOK_WITH_LEADER)

    val canBookWithSubordinate = permissionChecker.hasPermission(Permission.MEETINGS_BOOK_WITH_SUBORDINATE)

    /**
     * Built from the two permission checks at construction and not recomputed if permissions
     * change later.
     */
    val flagsState = MutableLiveData<BottomAppBarState>(BottomAppBarState(canBookWithLeader, canBookWithSubordinate))

    val allMeetings = MutableLiveData<List<Meeting>>(emptyList())

    /**
     * Each Source field is the same object as the field above it, not a copy, so a write through
     * either name is seen through both.
     */
    val meetingsSource = allMeetings

    val upcomingMeetings = MutableLiveData<List<Meeting>>(emptyList())
    val upcomingMeetingsSource = upcomingMeetings

    val awaitingApprovalMeetings = MutableLiveData<List<Meeting>>(emptyList())
    val awaitingApprovalMeetingsSource = awaitingApprovalMeetings

    val completedMeetings = MutableLiveData<List<Meeting>>(emptyList())
    val completedMeetingsSource = completedMeetings

    val filteredMeetings = MutableLiveData<List<Meeting>>(emptyList())

    /**
     * Assigning meetingRows emits to meetingRowsFlow collectors; as with any StateFlow, a list
     * equal to the current one is not re-emitted.
     */
    val meetingRows = MutableStateFlow<List<MeetingUIModel>>(emptyList())
    val meetingRowsFlow = meetingRows.asStateFlow()


    val screenState = MutableLiveData(MeetingsScreenState.LOADING)
    val screenStateSource = screenState

    val meetingTypeSelection = MutableLiveData<MeetingTypeState>(MeetingTypeState.OWN)
    val meetingTypeSelectionSource = meetingTypeSelection

    val meetingStatusSelection = MutableLiveData<MeetingStatusState>(MeetingStatusState.UPCOMING)
    val meetingStatusSelectionSource = meetingStatusSelection

    val isRefreshing = MutableLiveData(false)
    val isRefreshingSource = isRefreshing

    // Rebuilds the per-status lists, the filtered list and the row models from the current selections.
    fun applyFilters() {
        // Reads allMeetings as it stands, so the rows reflect new data only once this is called
        // again.
        val selectedType = meetingTypeSelection.value
        val all = allMeetings.value

        val filteredByType = when (selectedType) {
            // TEAM means the current employee is the reviewer (their team's meetings, the rows that
            // name the employee below). OWN means anyone else reviews it: the user's own meetings,
            // which includes meetings with no reviewer, because a null id never equals employeeId.
            MeetingTypeState.OWN -> all?.filter { it.reviewer?.id != employeeId }
            MeetingTypeState.TEAM -> all?.filter { it.reviewer?.id == employeeId }
            else -> meetingsSource.value
        }
        // A type value other than OWN or TEAM, including null, takes the else branch and keeps the
        // unfiltered list; these three lists follow the type filter only, not the status
        // selection, and the completed list also takes cancelled meetings.
        val items = filteredByType?.filter { it.statusCode == MeetingStatusState.UPCOMING.code }
        this.upcomingMeetings.value = items
        val items2 = filteredByType?.filter { it.statusCode == MeetingStatusState.AWAITING.code }
        this.awaitingApprovalMeetings.value = items2
        val items3 =
            filteredByType?.filter { it.statusCode == MeetingStatusState.COMPLETED.code || it.statusCode == MeetingStatusState.CANCELLED.code }
        this.completedMeetings.value = items3

        // Starts again from allMeetings rather than filteredByType and applies status, then type;
        // unlike above, a null or other type selection here drops every meeting, and a null
        // allMeetings gives an empty list.
        val filteredByStatus = allMeetings.value?.filter { meeting ->
            val fitsStatus = when (meetingStatusSelection.value) {
                // The COMPLETED tab also shows cancelled meetings; every other status matches its
                // own code exactly.
                MeetingStatusState.COMPLETED -> {
                    meeting.statusCode == MeetingStatusState.COMPLETED.code || meeting.statusCode == MeetingStatusState.CANCELLED.code
                }
                else -> {
                    meeting.statusCode == meetingStatusSelection.value?.code
                }
            }
            fitsStatus
        }?.filter { meeting ->
            when (meetingTypeSelection.value) {
                MeetingTypeState.OWN -> meeting.reviewer?.id != employeeId
                MeetingTypeState.TEAM -> meeting.reviewer?.id == employeeId
                else -> false
            }
        } ?: emptyList()
        this.filteredMeetings.value = filteredByStatus

        // Upcoming and awaiting sort by earliest start first, everything else latest first;
        // compareValues ranks a null from below any value, so such meetings lead an ascending list
        // and trail a descending one.
        val sortedFiltered = when (meetingStatusSelection.value) {
            MeetingStatusState.UPCOMING, MeetingStatusState.AWAITING -> {
                filteredMeetings.value?.sortedWith(Comparator { e, e2 ->
                    compareValues(e.from, e2.from)
                })
            }
            else -> {
                filteredMeetings.value?.sortedWith(Comparator { e , e2 ->
                    compareValues(e2.from, e.from)
                })
            }
        }

        val mappedRows = sortedFiltered?.map { meeting ->
            val tabType = meetingTypeSelection.value
            // assigneeSig holds the reviewer's sign-off date and reviewerSig the assignee's; the
            // branches below use these locals by their names.
            val assigneeSig = meeting.reviewerSignOffDate
            val reviewerSig = meeting.assigneeSignOffDate
            val meetingStatus = meeting.statusCode
            val assignee = meeting.assignee
            val reviewer = meeting.reviewer
            val startDateTime = meeting.from

            // A missing or unparsable start leaves both the date and the time null.
            val startDate = startDateTime?.let { parseDateTimeOrNull(it) }
            val localDate = startDate?.toLocalDate()
            val localTime = startDate?.toLocalTime()

            val statusText = when (meetingStatus) {
                MeetingStatusState.COMPLETED.code -> {
                    val reviewerDate = reviewerSig?.let { parseDateTimeOrNow(it) }
                    val assigneeDate = assigneeSig?.let { parseDateTimeOrNow(it) }

                    // Takes the later sign-off: assignee 10 May and reviewer 12 May gives 12 May;
                    // a tie or a missing assignee date gives the reviewer date.
                    val lastSignOffDate =
                        if (assigneeDate != null && (reviewerDate == null || assigneeDate.isAfter(reviewerDate))) {
                            assigneeDate
                        } else {
                            reviewerDate
                        }

                    ResourceTextFormatted(
                        R.string.meetings_list_completed_on,
                        lastSignOffDate?.let { formatDate(it, "dd MMM yyyy") }
                    )
                }

                else -> when {
                    // assigneeSig is checked first, so when both are set the reviewerSig branch is
                    // never reached.
                    assigneeSig != null -> {
                        val date = parseDateTimeOrNow(assigneeSig)
                        val formattedDate = date?.let { formatDate(it, "dd MMM yyyy") }
                        if (reviewer?.id == employeeId) {
                            ResourceTextFormatted(
                                R.string.meetings_list_you_sign_off,
                                formattedDate
                            )
                        } else {
                            // Only the first space-separated word of the name is shown, so "Ana
                            // Lopez" becomes "Ana".
                            ResourceTextFormatted(
                                R.string.meetings_list_signed_off,
                                reviewer?.fullName?.split(" ")?.first(),
                                formattedDate
                            )
                        }
                    }

                    // This branch always uses the you-sign-off wording, whoever the current
                    // employee is.
                    reviewerSig != null -> {
                        val date = parseDateTimeOrNow(reviewerSig)
                        ResourceTextFormatted(
                            R.string.meetings_list_you_sign_off,
                            date?.let { formatDate(it, "dd MMM yyyy") }
                        )
                    }

                    else -> null
                }
            }

            val cancelledBadge = when (meetingStatus) {
                MeetingStatusState.CANCELLED.code -> ResourceText(R.string.meetings_list_cancelled)
                else -> null
            }

            val awaitingText: IText? = when (meetingStatus) {
                MeetingStatusState.AWAITING.code -> {
                    // The assignee gets the plain waiting text; anyone else gets the text naming
                    // the first word of the assignee's name.
                    if (assignee?.id == employeeId) {
                        ResourceText(R.string.meetings_list_waiting_sign_off)
                    } else ResourceTextFormatted(
                        R.string.meetings_list_waiting_for_sign_off,
                        assignee?.fullName?.split(" ")?.first()
                    )
                }

                else -> null
            }

            // On the TEAM tab the row shows the assignee's photo and on other tabs the reviewer's;
            // missing images and ids become empty strings.
            MeetingUIModel(
                id = meeting.id,
                title = NullableStringText((meeting.title)),
                date = ResourceTextFormatted(
                    R.string.meetings_list_date,
                    localDate?.let { formatWithPattern(it, "dd MMMM yyyy") },
                    localTime?.let {
                        // The time gets the default zone's short standard-time name, since
                        // daylight is passed as false, e.g. "14:30 (CET)" for a Central European
                        // zone even in summer.
                        DateTimeFormatter.ofPattern("HH:mm").format(it)
                    } + " (${TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)})"
                ),
                userImageUrl = if (tabType == MeetingTypeState.TEAM) assignee?.image
                    ?: "" else reviewer?.image ?: "",
                employee = if (tabType == MeetingTypeState.TEAM && reviewer?.id == employeeId) {
                    ResourceTextFormatted(
                        R.string.meetings_list_employee,
                        assignee?.fullName
                    )
                } else null,
                assigneeId = assignee?.id ?: "",
                reviewer = ResourceTextFormatted(
                    R.string.meetings_list_reviewer,
                    reviewer?.fullName
                ),
                reviewerId = (reviewer?.id ?: ""),
                okStatus = statusText,
                cancelStatus = cancelledBadge,
                pendingStatus = awaitingText
            )
        } ?: emptyList()
        meetingRows.value = mappedRows
    }

    /**
     * The analytics event is sent before refiltering; both setters write the selection first
     * because applyFilters reads it back from the LiveData.
     */
    fun setSelectedMeetingType(meetingTypeState: MeetingTypeState) {
        meetingTypeSelection.value = meetingTypeState
        when (meetingTypeState) {
            MeetingTypeState.TEAM -> analytics.onBundleEnd(null, "meetings_list_myteam_tap")
            MeetingTypeState.OWN -> analytics.onBundleEnd(null, "meetings_list_my_meetings_tap")
        }
        applyFilters()
    }

    fun setSelectedMeetingStatus(meetingStatusState: MeetingStatusState) {
        meetingStatusSelection.value = meetingStatusState
        applyFilters()
    }
}
