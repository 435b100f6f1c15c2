package com.zenvonor.hr.meetings.feature.list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.fragment.findNavController
import app.compose.screens.BookMeetingBottomSheet
import app.compose.screens.MeetingsScreenContent
import app.meetings.navigation.ActionMeetingsListToCreateMeeting
import app.meetings.navigation.BottomAppBarState
import app.meetings.navigation.MeetingsListHandler
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import featureflags.store.FlagStore
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

/**
 * The meetings list screen's body, written from its lowered Compose lambda (MeetingsListContent,
 * Java): loads the meetings once, follows the view model's states, shows the book-a-meeting sheet
 * when the user may book both with their leader and with a subordinate, and draws
 * MeetingsScreenContent with the fragment's handlers, then the message banner above it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MeetingsListScreenContent(fragment: MeetingsListFragment) {
    val viewModel = fragment.viewModel
    // Keyed on Unit: the load starts when this content enters composition, not on recomposition.
    LaunchedEffect(Unit) { loadMeetings(fragment) }
    val meetings by viewModel.meetingRowsFlow.collectAsState()
    val screenState by viewModel.screenState.observeAsState(MeetingsScreenState.LOADING)
    val refreshing by viewModel.isRefreshing.observeAsState(false)
    val meetingType by viewModel.meetingTypeSelection.observeAsState(MeetingTypeState.OWN)
    val meetingStatus by viewModel.meetingStatusSelection.observeAsState(MeetingStatusState.UPCOMING)
    // The three count lists start empty, so the counts are 0 until the view model publishes them.
    val upcoming by viewModel.upcomingMeetings.observeAsState(emptyList())
    val awaiting by viewModel.awaitingApprovalMeetings.observeAsState(emptyList())
    val completed by viewModel.completedMeetings.observeAsState(emptyList())
    val bottomBar by viewModel.flagsState.observeAsState(BottomAppBarState(false, false))
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Saveable, so whether the sheet is open survives configuration changes.
    var showSheet by rememberSaveable { mutableStateOf(false) }
    if (showSheet) {
        ModalBottomSheet(onDismissRequest = { showSheet = false }, sheetState = sheetState) {
            BookMeetingBottomSheet(
                // 0 is the employee option, 1 the manager option.
                onItemClick = { index ->
                    showSheet = false
                    val type = if (index == 0) MeetingType.WITH_SUBORDINATE else MeetingType.WITH_LEADER
                    fragment.findNavController().navigate(ActionMeetingsListToCreateMeeting(type))
                },
                onDismiss = { showSheet = false },
            )
        }
    }
    val detailsEnabled = remember(fragment) {
        fragment.get<FlagStore>(named("FeatureFlagManager")).isEnabled(FeatureFlag.VIEW_DETAILS_MEETING)
    }
    MeetingsScreenContent(
        meetingTypeState = meetingType ?: MeetingTypeState.OWN,
        meetingStatusState = meetingStatus ?: MeetingStatusState.UPCOMING,
        meetings = meetings,
        showTypeFilter = refreshing == true,
        screenState = screenState ?: MeetingsScreenState.LOADING,
        onNavigationIconClick = { fragment.findNavController().popBackStack() },
        onMeetingTypeSelected = { viewModel.setSelectedMeetingType(it) },
        onMeetingStatusSelected = { viewModel.setSelectedMeetingStatus(it) },
        futureCount = upcoming?.size ?: 0,
        awaitingCount = awaiting?.size ?: 0,
        completedCount = completed?.size ?: 0,
        bottomAppBarState = bottomBar ?: BottomAppBarState(false, false),
        onBookMeetingClick = {
            val canBook = bottomBar ?: BottomAppBarState(false, false)
            // Both meeting types are possible: let the user choose first.
            if (canBook.canBookMeetingWithLeader && canBook.canBookMeetingWithSubordinate) {
                showSheet = true
            } else {
                val type = if (canBook.canBookMeetingWithSubordinate) MeetingType.WITH_SUBORDINATE else MeetingType.WITH_LEADER
                fragment.findNavController().navigate(ActionMeetingsListToCreateMeeting(type))
            }
        },
        onMeetingClick = MeetingsListHandler(fragment),
        detailsEnabled = detailsEnabled,
    )
    // Drawn after the screen content, so messages appear above it.
    fragment.MessageContent()
}
