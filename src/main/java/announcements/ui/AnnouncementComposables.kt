/*
 * Builds the announcement topic tab strip and a bottom-sheet sort picker. Every composable here is
 * stateless: it takes the current selection as a parameter and reports taps through callbacks, so
 * nothing moves until the caller recomposes with a new value. SortBottomSheet renders one
 * SortOptionRow per option, and on a pick it reports the choice, hides the sheet and then calls
 * onDismiss.
 */
package announcements.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.AnnouncementSortType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.utils.ComposeUtils
import com.zenvonor.hr.ui.theme.AppTheme

@Composable
fun TopicTabs(topics: List<String>, selectedIndex: Int, onTabClick: (Int) -> Unit) {
    // edgePadding puts 8dp at both ends of the scrolling row, and the empty divider slot removes
    // the default line under it.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        edgePadding = 8.dp,
        indicator = { tabPositions ->
            if (selectedIndex < tabPositions.size) {
                // The indicator is drawn only while selectedIndex is below the tab count. With
                // three topics and index 3, or with no topics, it is skipped instead of indexing
                // past tabPositions.
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                    height = 5.dp,
                    color = ComposeUtils.getThemeColors().primary
                )
            }
        },
        divider = {}
    ) {
        // Each tab passes back its own index, and the highlight moves only once the caller feeds
        // that index in as selectedIndex.
        topics.forEachIndexed { index, label ->
            Tab(
                selected = selectedIndex == index,
                onClick = { onTabClick(index) },
                text = { Text(label) }
            )
        }
    }
}

@Composable
fun SortOptionRow(
    sortType: AnnouncementSortType,
    selected: Boolean,
    onSelectedChange: (AnnouncementSortType) -> Unit
) {
    Divider(modifier = Modifier.padding(start = 24.dp))
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelectedChange(sortType) }
    ) {
        // The outer row and this selectable row both report the same sortType, so a tap anywhere
        // on the line picks the option, and this inner row also exposes radio-button semantics.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .selectable(
                    selected = selected,
                    role = Role.RadioButton,
                    onClick = { onSelectedChange(sortType) }
                )
                .padding(24.dp)
        ) {
            Text(
                text = stringResource(
                    when (sortType.ordinal) {
                        // Ordinals 0, 1 and 2 map to the new, old and reacted strings, and any
                        // later constant reaches the throw, so reordering or extending
                        // AnnouncementSortType needs this mapping changed.
                        0 -> R.string.announcements_sort_new
                        1 -> R.string.announcements_sort_old
                        2 -> R.string.announcements_sort_reacted
                        else -> throw NoWhenBranchMatchedException()
                    }
                ),
                modifier = Modifier
                    .padding(6.dp)
                    .weight(1f),
                style = AppTheme.bodyStyle().copy(
                    color = ComposeUtils.getThemeColors().sortOptionText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            // The whole row handles selection, so the toggle itself only shows the state.
            IconToggleButton(
                checked = selected,
                onCheckedChange = { onSelectedChange(sortType) },
                modifier = Modifier.size(24.dp),
                enabled = false
            ) {
                // The check mark shows only on the selected row and has no description, since
                // selectable already reports the selected state.
                if (selected) {
                    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortBottomSheet(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    sortOptions: List<AnnouncementSortType>,
    sortType: AnnouncementSortType,
    onSelectedChange: (AnnouncementSortType) -> Unit,
    onDismiss: () -> Unit
) {
    // Swipes and outside taps go straight to onDismiss. A row pick reports the choice first, then
    // hides the sheet and calls onDismiss from invokeOnCompletion, which runs whether the hide
    // finishes or is cancelled.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState,
        containerColor = ComposeUtils.getThemeColors().sheetBackground
    ) {
        sortOptions.forEach { option ->
            SortOptionRow(
                sortType = option,
                onSelectedChange = {
                    onSelectedChange(it)
                    scope.launch { modalBottomSheetState.hide() }.invokeOnCompletion { onDismiss() }
                },
                selected = option == sortType
            )
        }
    }
}
