/*
 * Renders the announcements screen with Jetpack Compose. AnnouncementsScaffold picks a progress
 * indicator, an empty state or the body, based on isLoading and the paging load state. The body
 * stacks a shadowed topic filter row above the paged list, and shows a sort bottom sheet while a
 * saveable flag, set by the sort action, is true. Each list row resolves its topic from topicsById
 * before it is drawn, and a failed refresh reaches onListError through a LaunchedEffect keyed on
 * the refresh state. Extension helpers filter emoji choices against existing reactions, turn hex
 * code points into characters, and flag the reactions a given employee made.
 */
package announcements.ui2

import app.callbacks.EventListener2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.AnnouncementSortType
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AnnouncementsTopicModel
import com.zenvonor.hr.model.orEmpty
import com.zenvonor.hr.ui.theme.appColors
import scaffold.AppScaffold
import announcements.ui.SortBottomSheet
import announcements.ui.TopicFilterRow
import com.zenvonor.hr.ui.theme.textStyleBody as bodyTextStyle
import com.zenvonor.hr.ui.theme.appTypography

/**
 * Lays out the announcement list in a full-size, horizontally centered column.
 *
 * @param onAddReactionClick Callback when a reaction emoji is clicked.
 * @param onImageClick Callback when an announcement image is clicked.
 * @param onNavigateToDetailClick Callback to navigate to announcement detail.
 * @param onListError Callback for list errors.
 */
@Composable
fun AnnouncementList(
    tagManager: EventListener2,
    topicsById: Map<Int?, AnnouncementsTopicModel>,
    reactionDetails: Map<Int, List<AnnouncementReactionModel>>,
    configModel: AnnouncementsConfigModel?,
    announcements: LazyPagingItems<AnnouncementModel>,
    onAddReactionClick: (AnnouncementModel, String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
    onNavigateToDetailClick: (AnnouncementModel) -> Unit,
    onListError: () -> Unit
) {
    // Only wraps AnnouncementListContent in a full-size, centered column; every argument is passed
    // on unchanged.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnnouncementListContent(
            tagManager = tagManager,
            topicsById = topicsById,
            reactionDetails = reactionDetails,
            configModel = configModel,
            announcements = announcements,
            onAddReactionClick = onAddReactionClick,
            onImageClick = onImageClick,
            onNavigateToDetailClick = onNavigateToDetailClick,
            onListError = onListError
        )
    }
}

/**
 * Empty state that AnnouncementsScaffold shows when loading has finished with no items and no
 * refresh error: an illustration, a title and a body text, centered vertically.
 */
@Composable
fun EmptyAnnouncements() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.announcements_empty),
            contentDescription = "",
            modifier = Modifier.size(width = 125.dp, height = 212.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.announcements_list_empty_title),
            style = appTypography().title.copy(fontWeight = FontWeight.SemiBold)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.announcements_list_empty_body),
            style = bodyTextStyle()
        )
        // Because the column centers its children as one group, this extra 70.dp at the bottom
        // moves the visible group upward by half that amount.
        Spacer(modifier = Modifier.height(70.dp))
    }
}

/**
 * Lazy list of the paged announcements.
 *
 * @param onAddReactionClick Callback when a reaction emoji is clicked.
 * @param onImageClick Callback when an announcement image is clicked.
 * @param onNavigateToDetailClick Callback to navigate to announcement detail.
 * @param onListError Callback for list errors.
 */
@Composable
fun AnnouncementListContent(
    tagManager: EventListener2,
    topicsById: Map<Int?, AnnouncementsTopicModel>,
    reactionDetails: Map<Int, List<AnnouncementReactionModel>>,
    configModel: AnnouncementsConfigModel?,
    announcements: LazyPagingItems<AnnouncementModel>,
    onAddReactionClick: (AnnouncementModel, String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
    onNavigateToDetailClick: (AnnouncementModel) -> Unit,
    onListError: () -> Unit
) {
    // The 24.dp top and bottom padding sits inside the scrollable content, so it scrolls with the
    // items instead of clipping them.
    val contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
    val verticalSpacing: Arrangement.Vertical = Arrangement.spacedBy(space = 24.dp)
    val horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    LazyColumn(
        contentPadding = contentPadding,
        verticalArrangement = verticalSpacing,
        horizontalAlignment = horizontalAlignment
    ) {
        // There is one slot per position the pager reports. Reading announcements[index] also
        // tells paging which index was accessed, so it can load further pages. A null entry, a
        // placeholder not yet loaded, renders nothing for that slot.
        items(count = announcements.itemCount) { index ->
            val announcement = announcements[index] ?: return@items
            // Resolves the topic before AnnouncementItem is composed, so the row can use it; this
            // runs again each time the row recomposes.
            assignTopic(announcement, topicsById)
            AnnouncementItem(
                announcement = announcement,
                tagManager = tagManager,
                configModel = configModel,
                reactionDetails = reactionDetails,
                onAddReactionClick = onAddReactionClick,
                onImageClick = onImageClick,
                onNavigateToDetailClick = onNavigateToDetailClick
            )
        }
        // Adds one extra item only while the refresh is in the Error state. The effect calls
        // onListError when that item enters composition, and again if the refresh state object
        // changes while it remains an error.
        if (announcements.loadState.refresh is LoadState.Error) {
            item {
                LaunchedEffect(announcements.loadState.refresh) { onListError() }
            }
        }
    }
}

/**
 * Displays the sort icon, using the active variant when [showUpArrow] is set.
 */
@Composable
fun SortArrowIcon(showUpArrow: Boolean) {
    // showUpArrow only picks between two drawables. The test tag lets UI tests find the sort icon.
    Image(
        painter = painterResource(
            id =
                if (showUpArrow)
                    R.drawable.ic_sort_down_active
                else
                    R.drawable.ic_sort_down
        ),
        contentDescription = "",
        modifier = Modifier.size(20.dp).testTag("announcements_sort")
    )
}

/**
 * Displays the screen-level scaffold with the sort action and the announcement content.
 *
 * The sort action is hidden once loading finished without any announcements.
 *
 * @param sortType Currently selected sort type.
 * @param sortTypes Available sort type options.
 * @param onSortTypeSelected Callback when sort type changes.
 * @param selectedTopicModel The currently selected topic.
 * @param onTopicSelected Callback when a topic filter is selected.
 * @param onNavigationIconClick Callback when the navigation icon is clicked.
 * @param onAddReactionClick Callback when a reaction emoji is clicked.
 * @param onImageClick Callback when an announcement image is clicked.
 * @param onNavigateToDetailClick Callback to navigate to announcement detail.
 * @param onListError Callback for list errors.
 */
@Composable
fun AnnouncementsScaffold(
    tagManager: EventListener2,
    topicsById: Map<Int?, AnnouncementsTopicModel>,
    reactionDetails: Map<Int, List<AnnouncementReactionModel>>,
    isLoading: Boolean,
    announcements: LazyPagingItems<AnnouncementModel>,
    configModel: AnnouncementsConfigModel?,
    sortType: AnnouncementSortType,
    sortTypes: List<AnnouncementSortType>,
    onSortTypeSelected: (AnnouncementSortType) -> Unit,
    selectedTopicModel: AnnouncementsTopicModel?,
    onTopicSelected: (AnnouncementsTopicModel?) -> Unit,
    onNavigationIconClick: () -> Unit,
    onAddReactionClick: (AnnouncementModel, String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
    onNavigateToDetailClick: (AnnouncementModel) -> Unit,
    onListError: () -> Unit
) {
    // rememberSaveable keeps the sheet-open flag across configuration changes. The same
    // MutableState goes to AnnouncementsBody, which shows the sheet while it is true and clears it
    // on dismiss.
    val openSortBottomSheet = rememberSaveable { mutableStateOf(false) }
    // Empty once the source is no longer refreshing, the refresh did not fail, and it holds no items
    val isEmpty = announcements.loadState.source.refresh !is LoadState.Loading &&
        announcements.loadState.refresh !is LoadState.Error && announcements.itemCount == 0
    // The icon uses its active variant whenever the selected sort is not the first declared entry
    // of AnnouncementSortType. For example, with entries [A, B], choosing B shows the active icon
    // and choosing A shows the plain one.
    val sortAction: @Composable () -> Unit = {
        SortArrowIcon(showUpArrow = sortType != AnnouncementSortType.entries.first())
    }
    val onSortClick = { openSortBottomSheet.value = true }
    // In the empty state the action is hidden, its click does nothing and no icon is given, so the
    // sort sheet cannot be opened.
    AppScaffold(
        title = { Text(text = stringResource(id = R.string.announcements_title)) },
        containerColor = appColors().background,
        showAction = !isEmpty,
        onActionClick = if (isEmpty) ({}) else onSortClick,
        onNavigationIconClick = onNavigationIconClick,
        actionButton = if (isEmpty) null else sortAction
    ) {
        // isLoading is checked before isEmpty, so it always shows only the progress indicator.
        // When the refresh has failed, isEmpty is false even with zero items, so the body is
        // shown; that lets the list's error item call onListError.
        when {
            isLoading -> ListSpacer()
            isEmpty -> EmptyAnnouncements()
            else -> AnnouncementsBody(
                tagManager = tagManager,
                topicsById = topicsById,
                reactionDetails = reactionDetails,
                announcements = announcements,
                configModel = configModel,
                openSortBottomSheet = openSortBottomSheet,
                sortType = sortType,
                sortTypes = sortTypes,
                onSortTypeSelected = onSortTypeSelected,
                selectedTopicModel = selectedTopicModel,
                onTopicSelected = onTopicSelected,
                onAddReactionClick = onAddReactionClick,
                onImageClick = onImageClick,
                onNavigateToDetailClick = onNavigateToDetailClick,
                onListError = onListError
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnnouncementsBody(
    tagManager: EventListener2,
    topicsById: Map<Int?, AnnouncementsTopicModel>,
    reactionDetails: Map<Int, List<AnnouncementReactionModel>>,
    announcements: LazyPagingItems<AnnouncementModel>,
    configModel: AnnouncementsConfigModel?,
    openSortBottomSheet: MutableState<Boolean>,
    sortType: AnnouncementSortType,
    sortTypes: List<AnnouncementSortType>,
    onSortTypeSelected: (AnnouncementSortType) -> Unit,
    selectedTopicModel: AnnouncementsTopicModel?,
    onTopicSelected: (AnnouncementsTopicModel?) -> Unit,
    onAddReactionClick: (AnnouncementModel, String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
    onNavigateToDetailClick: (AnnouncementModel) -> Unit,
    onListError: () -> Unit
) {
    // Sheet state and coroutine scope are remembered at body level, so they persist while the flag
    // toggles the sheet in and out. Both are handed to SortBottomSheet.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        val shadowSpotColor = appColors().shadowSpot
        // The 40.dp shadow uses theme ambient and spot colors to separate the filter row from the
        // list scrolling beneath it.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation = 40.dp, ambientColor = appColors().shadowAmbient, spotColor = shadowSpotColor)
        ) {
            TopicFilterRow(
                configModel = configModel,
                selectedTopic = selectedTopicModel,
                onTopicSelected = onTopicSelected
            )
        }
        // The reaction and image lambdas forward their arguments unchanged to the callbacks
        // received by this body.
        AnnouncementList(
            tagManager = tagManager,
            topicsById = topicsById,
            reactionDetails = reactionDetails,
            configModel = configModel,
            announcements = announcements,
            onAddReactionClick = { announcement, emoji -> onAddReactionClick(announcement, emoji) },
            onImageClick = { announcement, imageIndex -> onImageClick(announcement, imageIndex) },
            onNavigateToDetailClick = onNavigateToDetailClick,
            onListError = onListError
        )
        // The sheet is composed only while the flag is true. onDismiss sets it to false, which
        // removes the sheet on the next recomposition.
        if (openSortBottomSheet.value) {
            SortBottomSheet(
                modalBottomSheetState = sheetState,
                scope = scope,
                sortOptions = sortTypes,
                sortType = sortType,
                onSelectedChange = onSortTypeSelected,
                onDismiss = { openSortBottomSheet.value = false }
            )
        }
    }
}

/**
 * Shows a 32.dp circular progress indicator; AnnouncementsScaffold uses it while isLoading is
 * true.
 */
@Composable
fun ListSpacer() {
    CircularProgressIndicator(modifier = Modifier.size(32.dp))
}

/**
 * Looks up the topic by topicId, treating a null id as 0. If that key has no entry, it falls back
 * to the entry stored under the null key, passed through orEmpty. For example, topicId 7 with no
 * key 7 in the map uses topicModelsMap[null].orEmpty(); topicId null with a key 0 uses the entry
 * at key 0.
 */
private fun assignTopic(
    itemAnnouncement: AnnouncementModel,
    topicModelsMap: Map<Int?, AnnouncementsTopicModel>
) {
    itemAnnouncement.initializeTopic(
        // an announcement without topic id is looked up as topic 0
        topicModelsMap[itemAnnouncement.topicId ?: 0]
            ?: topicModelsMap[null].orEmpty()
    )
}

/**
 * Filters out emojis that already appear in [reactions].
 * Nothing is kept when [reactions] is null.
 */
internal fun List<String>.excludeReactedEmojis(
    reactions: List<AnnouncementReactionModel>?
) = filter {
    // For each candidate emoji, rebuilds the list of reacted emojis and checks whether it contains
    // the candidate. A null reactions list gives true, so every candidate is excluded. For
    // example, ["a", "b"] with reaction emojis ["b"] gives ["a"]; duplicates among the candidates
    // are kept or dropped together.
    val shouldExclude = reactions?.map { reaction ->
        reaction.emoji
    }?.contains(it) ?: true

    // filter keeps an element when the lambda returns true, hence the negation.
    shouldExclude.not()
}

/**
 * Converts a hexadecimal code point (e.g. "1F44D") to its character.
 * "X" and empty strings are returned unchanged.
 */
internal fun String.hexToEmoji(): String {
    // These two cases return before parsing, so they never reach toUInt.
    if (this == "X" || length == 0) return this
    // toUInt(16) parses hexadecimal and throws NumberFormatException for non-hex text or values
    // beyond UInt range. For example, "1F44D" is 65536 + 61440 + 1024 + 64 + 13 = 128077, which is
    // above 0xFFFF, so Character.toChars returns a surrogate pair. Values above the Unicode
    // maximum make toChars throw IllegalArgumentException.
    val codePoint = toUInt(16)
    return String(Character.toChars(codePoint.toInt()))
}

internal fun AnnouncementModel.markReactionGivenByUser(
    employeeId: String
) {
    // Sets isReactionGivenByUser to true on each reaction whose reactedBy list holds an entry
    // whose id equals employeeId. It never sets the flag to false, so earlier true values stay.
    // Null reactions or null reactedBy lists are skipped.
    reactions?.forEach { reaction ->
        reaction.reactedBy?.firstOrNull { reactedBy ->
            reactedBy.id == employeeId
        }?.let {
            reaction.isReactionGivenByUser = true
        }
    }
}
