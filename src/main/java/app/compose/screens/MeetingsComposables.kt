/*
 * Compose UI for the meetings list screen: MeetingsScreenContent switches on the screen state to
 * show a loader, the full scaffold, or only the bare top bar. On success, MeetingsScaffold stacks
 * three things: an optional type switcher (MeetingTypeTabs built on SegmentedTabs and
 * SelectableLabel), the status tab row with per-status counts, and either the empty-state art or
 * the meeting rows. It also adds a booking button as the bottom bar. The booking bottom sheet
 * pieces (a close header and two options) report taps through callbacks as plain indices. All
 * state lives in the caller; these functions only render the values given and pass the user's
 * choices back up.
 */
package app.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.meetings.navigation.BottomAppBarState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Scaffold
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.widget2.Loader
import app.ui.widget2.LoaderModifiers
import widgets.VerticalSpacer
import app.compose.AppScaffold
import app.meeting.MeetingUIModel
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.theme.themeColors as getThemeColors
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.feature.list.MeetingStatusState
import com.zenvonor.hr.meetings.feature.list.MeetingTypeState
import com.zenvonor.hr.meetings.feature.list.MeetingsScreenState
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText

// Sample meeting model.
private val unusedMeeting = MeetingUIModel(
    id = "1",
    title = StringText("title"),
    date = StringText("date"),
    userImageUrl = "",
    employee = null,
    assigneeId = "employeeId",
    reviewer = StringText("reviewer"),
    reviewerId = "reviewerId",
    okStatus = StringText("ok"),
    cancelStatus = null,
    pendingStatus = StringText("pending")
)

/**
 * Full-width booking button: weight(1f) stretches the button across the row inside the 24 dp
 * padding. The label depends only on canBookMeetingWithSubordinate. For example, a user who can
 * book with a leader but not with a subordinate gets meetings_book_new_mine. Whether the bar
 * appears at all is decided in MeetingsScaffold.
 */
@Composable
fun BookMeetingButton(
    onBookMeetingClick: () -> Unit,
    bottomAppBarState: BottomAppBarState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
    ) {
        PrimaryButton(
            modifier = Modifier.weight(1f),
            textRes =
                if (bottomAppBarState.canBookMeetingWithSubordinate)
                    R.string.meetings_book_new_my_team
                else
                    R.string.meetings_book_new_mine,
            onClick = onBookMeetingClick,
        )
    }
}

/**
 * Header for the booking sheet. The title is centred across the full width, and its 36 dp
 * horizontal padding keeps it clear of the close image pinned to the end. The Divider is emitted
 * after the Box as a sibling, so it lands in whatever layout calls this; in BookMeetingBottomSheet
 * that is the Column, which places it beneath the header.
 */
@Composable
fun BottomSheetCloseButton(onCloseClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(24.dp)
            .fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.meetings_book_new_my_team),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 36.dp),
            color = getThemeColors().primaryText,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )
        // Only the image is clickable, so onCloseClick fires on taps on the cross itself, not on
        // the title.
        Image(
            painter = painterResource(R.drawable.ic_cross_small),
            contentDescription = null,
            modifier = Modifier
                .clickable { onCloseClick() }
                .align(Alignment.CenterEnd)
        )
    }
    Divider()
}


/**
 * One tappable row of the booking sheet: an icon, then a semibold heading from text and a plain
 * line from text1, both looked up by resId. The 24 dp start padding sits outside the clickable
 * Row, so that inset strip does not react to taps.
 */
@Composable
fun BottomSheetOption(
    text: ResourceText,
    text1: ResourceText,
    icon: ImageVector,
    onClick: () -> Unit
) {
    Box(modifier = Modifier.padding(start = 24.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null, Modifier.padding(end = 16.dp).size(24.dp), getThemeColors().primaryText)
            Column {
                Text(text = stringResource(text.resId), color = getThemeColors().primaryText, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text(text = stringResource(text1.resId), color = getThemeColors().primaryText, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Single segment of SegmentedTabs. count is handed back unchanged through onClick; SegmentedTabs
 * passes the segment's index here, so the callback receives the position tapped. Unselected
 * segments have a transparent surface and use unselectedColor for their text, so the parent's
 * surface colour shows through.
 */
@Composable
fun SelectableLabel(
    label: String,
    selected: Boolean,
    count: Int,
    selectedColor: Color,
    unselectedColor: Color,
    textColor: Color,
    onClick: (Int) -> Unit
) {
    val bg = if (selected) selectedColor else Color.Transparent
    Surface(
        modifier = Modifier
            .clickable { onClick(count) }
            .fillMaxWidth(),
        shape = RoundedCornerShape(6),
        color = bg,
    ) {
        Text(
            text = label,
            color = if (selected) textColor else unselectedColor,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Status tab row for the three list filters. Tab i is selected when meetingStatusState.ordinal
 * equals i, and a tap on it reports MeetingStatusState.entries[i]. The enum's declaration order
 * must therefore match the label order future, awaiting, completed; reordering the enum would move
 * the highlight and swap the reported filters.
 */
@Composable
fun MeetingStatusTab(
    future: Int,
    awaiting: Int,
    completed: Int,
    meetingStatusState: MeetingStatusState,
    onStatusClick: (MeetingStatusState) -> Unit
) {
    // zIndex(1f) draws this strip above later siblings, so the 45 dp shadow falls over the list
    // below rather than under it. The background is applied after the shadow, so the strip itself
    // is opaque.
    Box(
        modifier = Modifier
            .zIndex(1f)
            .shadow(elevation = 45.dp, spotColor = getThemeColors().shadow)
            .fillMaxWidth()
            .background(getThemeColors().primaryBg)
            .padding(horizontal = 16.dp),
    ) {
        TabRow(
            selectedTabIndex = meetingStatusState.ordinal,
            containerColor = Color.Transparent,
            indicator = { tabPositions ->
                tabPositions.getOrNull(meetingStatusState.ordinal)?.let { position ->
                    with(TabRowDefaults) {
                        SecondaryIndicator(Modifier.tabIndicatorOffset(position))
                    }
                }
            },
            divider = {},
        ) {
            val labels = listOf(R.string.meetings_filter_future, R.string.meetings_filter_awaiting, R.string.meetings_filter_completed)
            // Counts and labels are paired by index. For example, awaiting = 3 makes the second
            // tab read meetings_filter_awaiting formatted with 3.
            listOf(future, awaiting, completed).forEachIndexed { index, count ->
                Tab(
                    selected = meetingStatusState.ordinal == index,
                    onClick = { onStatusClick(MeetingStatusState.entries[index]) },
                    // The tab's filter name (meetings_filter_*, formatted with its count).
                    text = { Text(text = stringResource(labels[index], count)) },
                )
            }
        }
    }
}

/**
 * Rounded pill of equal-width segments. unselectedColor fills the outer surface as the track, and
 * each segment sits in a Box with weight(1f), so three items each get a third of the row. weight
 * is used as padding in dp, so the default 2f insets the segments by 2 dp. In each
 * SelectableLabel, selected text takes backgroundColor and unselected text takes textColor, while
 * selectedColor fills only the chosen segment.
 */
@Composable
fun SegmentedTabs(
    modifier: Modifier = Modifier,
    weight: Float = 2f,
    items: List<String>,
    selectedIndex: Int,
    selectedColor: Color = Color(0xFF636366),
    unselectedColor: Color = Color(0x3D767680),
    textColor: Color = getThemeColors().primaryBg,
    backgroundColor: Color = getThemeColors().primaryBg,
    onItemSelected: (index: Int) -> Unit
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(11),
        color = unselectedColor,
    ) {
        Row(modifier = modifier.padding(weight.dp)) {
            items.forEachIndexed { index, item ->
                Box(modifier = Modifier.weight(1f)) {
                    SelectableLabel(
                        label = item,
                        selected = index == selectedIndex,
                        count = index,
                        selectedColor = selectedColor,
                        unselectedColor = textColor,
                        textColor = backgroundColor,
                        onClick = onItemSelected,
                    )
                }
            }
        }
    }
}

/**
 * Switch between the team list and the user's own meetings, shown on a strip coloured with
 * primaryText. Positions are fixed: 0 is meetings_list_my_team and 1 is meetings_list_my_meetings.
 * The highlighted position is meetingTypeState.index.
 */
@Composable
fun MeetingTypeTabs(
    meetingTypeState: MeetingTypeState,
    onItemSelected: (MeetingTypeState) -> Unit
) {

    // Labels are resolved to plain strings with the current context's resources, because
    // SegmentedTabs takes a List<String>.
    val items = listOf(
        ResourceText(R.string.meetings_list_my_team),
        ResourceText(R.string.meetings_list_my_meetings)
    ).map { it.resolve(LocalContext.current.resources) }

    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(getThemeColors().primaryText)
                .padding(horizontal = 16.dp, vertical = 22.dp)
        ) {
            // first throws NoSuchElementException if no MeetingTypeState has the tapped index, so
            // every segment position needs an entry with that index.
            SegmentedTabs(
                items = items,
                selectedIndex = meetingTypeState.index,
                onItemSelected = { index ->
                    onItemSelected(MeetingTypeState.entries.first { it.index == index })
                },
            )
        }
    }
}

/**
 * Sheet for choosing whom to book with. Choices are reported as indices, 0 for the employee option
 * and 1 for the manager option, so the caller must map them in the same order. onDismiss is wired
 * only to the close image in the header.
 */
@Composable
fun BookMeetingBottomSheet(
    onItemClick: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getThemeColors().primaryBg)
    ) {
        BottomSheetCloseButton(onDismiss)
        VerticalSpacer(16.dp)
        BottomSheetOption(
            text = ResourceText(R.string.meetings_bottom_sheet_option_emoloyee),
            text1 = ResourceText(R.string.book_meeting_with_your_employee),
            icon = Icons.Filled.Person,
            onClick = { onItemClick(0) }
        )
        VerticalSpacer(16.dp)
        Divider(startIndent = 24.dp)
        VerticalSpacer(16.dp)
        BottomSheetOption(
            text = ResourceText(R.string.meetings_bottom_sheet_option_manager),
            text1 = ResourceText(R.string.book_meeting_with_your_manager),
            icon = Icons.Filled.AccountCircle,
            onClick = { onItemClick(1) }
        )
        VerticalSpacer(16.dp)
        Divider(startIndent = 24.dp)
        VerticalSpacer(64.dp)
    }
}

/**
 * Entry point chosen by screenState. LOADING shows a 64 dp loader over the full size, and SUCCESS
 * passes every argument through to MeetingsScaffold. ERROR shows only MeetingsTopBar: the
 * navigation callback stays wired, but there is no list, no tabs and no booking bar. The meetings,
 * counts and filter states are ignored outside SUCCESS.
 */
@Composable
fun MeetingsScreenContent(
    meetingTypeState: MeetingTypeState,
    meetingStatusState: MeetingStatusState,
    meetings: List<MeetingUIModel>,
    showTypeFilter: Boolean,
    screenState: MeetingsScreenState,
    onNavigationIconClick: () -> Unit,
    onMeetingTypeSelected: (MeetingTypeState) -> Unit,
    onMeetingStatusSelected: (MeetingStatusState) -> Unit,
    futureCount: Int,
    awaitingCount: Int,
    completedCount: Int,
    bottomAppBarState: BottomAppBarState,
    onBookMeetingClick: () -> Unit,
    onMeetingClick: (MeetingUIModel) -> Unit,
    detailsEnabled: Boolean,
) {
    when (screenState) {
        MeetingsScreenState.LOADING -> Loader(
            LoaderModifiers(Modifier.fillMaxSize(), Modifier.size(64.dp))
        )

        MeetingsScreenState.SUCCESS -> MeetingsScaffold(
            meetingTypeState = meetingTypeState,
            meetingStatusState = meetingStatusState,
            meetings = meetings,
            onNavigationIconClick = onNavigationIconClick,
            showTypeFilter = showTypeFilter,
            onMeetingTypeSelected = onMeetingTypeSelected,
            onMeetingStatusSelected = onMeetingStatusSelected,
            futureCount = futureCount,
            awaitingCount = awaitingCount,
            completedCount = completedCount,
            bottomAppBarState = bottomAppBarState,
            onBookMeetingClick = onBookMeetingClick,
            onMeetingClick = onMeetingClick,
            detailsEnabled = detailsEnabled,
        )

        MeetingsScreenState.ERROR -> MeetingsTopBar(
            onNavigationIconClick = onNavigationIconClick
        )
    }
}

@Composable
fun MeetingsScaffold(
    meetingTypeState: MeetingTypeState,
    meetingStatusState: MeetingStatusState,
    meetings: List<MeetingUIModel>,
    onNavigationIconClick: () -> Unit,
    showTypeFilter: Boolean,
    onMeetingTypeSelected: (MeetingTypeState) -> Unit,
    onMeetingStatusSelected: (MeetingStatusState) -> Unit,
    futureCount: Int,
    awaitingCount: Int,
    completedCount: Int,
    bottomAppBarState: BottomAppBarState,
    onBookMeetingClick: () -> Unit,
    onMeetingClick: (MeetingUIModel) -> Unit,
    detailsEnabled: Boolean,
) {
    // primaryText is used as the scaffold background colour here, as in MeetingsTopBar and
    // MeetingTypeTabs.
    val background = getThemeColors().primaryText
    // The booking bar shows if either permission is set. For example, leader true and subordinate
    // false shows it with the mine label, while both false hides it entirely.
    val showBookAction = bottomAppBarState.canBookMeetingWithLeader
        || bottomAppBarState.canBookMeetingWithSubordinate

    AppScaffold(
        title = {},
        backgroundColor = background,
        navigationIcon = {},
        showBottomBar = showBookAction,
        onNavigationIconClick = onNavigationIconClick,
        bottomBar = {
            BookMeetingButton(
                onBookMeetingClick = onBookMeetingClick,
                bottomAppBarState = bottomAppBarState,
            )
        },
    ) {
        Column {
            // When showTypeFilter is false, meetingTypeState still shapes the empty-state text
            // below.
            if (showTypeFilter) {
                MeetingTypeTabs(
                    meetingTypeState = meetingTypeState,
                    onItemSelected = onMeetingTypeSelected
                )
            }
            // The status tabs always show on success, even when the list is empty, so the user can
            // switch filter from the empty state.
            MeetingStatusTab(
                future = futureCount,
                awaiting = awaitingCount,
                completed = completedCount,
                meetingStatusState = meetingStatusState,
                onStatusClick = onMeetingStatusSelected
            )
            // The empty state shows when the list is empty, the rows otherwise.
            when {
                // (No spinner here: the lowered list content, app/compose/screens/MeetingListContent,
                // shows the empty state or the rows, and passes detailsEnabled to each row.)
                meetings.isEmpty() -> EmptyMeetingsState(
                    meetingStatusState = meetingStatusState,
                    meetingTypeState = meetingTypeState
                )

                // Only this inner column scrolls; the filter tabs above it stay in place. Rows
                // are tappable while the view-details flag is on.
                else -> Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Every meeting is composed directly inside the scrolling Column, with no lazy
                    // list, so all rows are built up front rather than as they scroll into view.
                    // detailsEnabled is passed to each row as isSelected.
                    meetings.forEach { meeting ->
                        meetingItem(meetingUIModel = meeting, isSelected = detailsEnabled, onclick = { onMeetingClick(meeting) })
                    }
                }
            }
        }
    }
}

/**
 * Empty-list art and message picked from the current filters. Any status other than UPCOMING and
 * AWAITING falls into the completed image and text. The type matters only for upcoming meetings:
 * OWN gets meetings_empty_list_future, and every other type gets the team variant.
 */
@Composable
fun EmptyMeetingsState(meetingStatusState: MeetingStatusState, meetingTypeState: MeetingTypeState) {
    val icon = when(meetingStatusState){
        MeetingStatusState.UPCOMING -> R.drawable.meetings_empty_state_future
        MeetingStatusState.AWAITING -> R.drawable.meetings_empty_state_awaiting
        else -> R.drawable.meetings_empty_state_completed
    }
    val text = when(meetingStatusState){
        MeetingStatusState.UPCOMING -> when (meetingTypeState){
            MeetingTypeState.OWN -> R.string.meetings_empty_list_future
            else -> R.string.meetings_empty_list_future_team
        }

        MeetingStatusState.AWAITING -> R.string.meetings_empty_list_awaiting
        else -> R.string.meetings_empty_list_completed
    }
    // fillMaxSize with centred arrangement places the image and message in the middle of the space
    // left under the tabs.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .size(150.dp))
        Text(
            text = stringResource(text),
            color = getThemeColors().secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
    }
}

/**
 * Scaffold with no body and the bottom bar forced off, leaving just the app bar and its navigation
 * callback; MeetingsScreenContent uses it for the error state.
 */
@Composable
fun MeetingsTopBar(onNavigationIconClick: () -> Unit) {
    AppScaffold(
        title = {},
        backgroundColor = getThemeColors().primaryText,
        navigationIcon = {},
        showBottomBar = false,
        onNavigationIconClick = onNavigationIconClick,
    ) {
    }
}
