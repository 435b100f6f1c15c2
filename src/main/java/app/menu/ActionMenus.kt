/*
 * Builds a bottom-sheet action menu in Compose from two fixed entry lists, a modal sheet with a
 * title row, and a lazy list of tappable rows. ContentActionSlotContent, and TitledDialog, which
 * only forwards to it, open a ModalBottomSheet with a ContentActionRow header first and the
 * caller's content beneath it. ContextMenu can fill that slot with one MenuItemRow per
 * BottomSheetMenuItem. Tapping a row runs the entry's own action and then the shared
 * onContentClick. The header's close icon and the sheet's own dismiss gestures call the same
 * dismiss callback.
 */
package app.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.bottomsheet.BottomSheetMenuItem
import com.zenvonor.hr.ui.theme.appColors

import com.zenvonor.hr.R

/**
 * Entries for an item's menu, shown top to bottom in this order; each pairs an icon resource and a
 * label with its action.
 */
val itemMenuActions =
    listOf(
        BottomSheetMenuItem(R.drawable.ic_cross_small, "Edit item") {},
        BottomSheetMenuItem(R.drawable.ic_cross_small, "Delete item") {},
    )

/**
 * Entries for a meeting's menu, shown top to bottom in this order.
 */
val meetingMenuActions =
    listOf(
        BottomSheetMenuItem(R.drawable.ic_cross_small, "Edit meeting") {},
        BottomSheetMenuItem(R.drawable.ic_cross_small, "Cancel meeting") {},
        BottomSheetMenuItem(R.drawable.ic_cross_small, "Delete meeting") {},
    )

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentActionSlotContent(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
    onDismissRequest: () -> Unit,
) {

    // The sheet state is remembered, so it survives recomposition while the sheet is shown;
    // onDismissRequest fires when the user swipes the sheet away or taps outside it.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(),
    ) {
        // The close icon reuses onDismissRequest, so closing by icon and closing by gesture take
        // the same path.
        ContentActionRow(text = title, onClick = onDismissRequest)

        // Runs in the sheet's ColumnScope, so the caller's content stacks below the header and its
        // divider.
        content()
    }
}

@Composable
fun ContentActionRow(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            modifier
                .padding(24.dp)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Two spacers of equal weight split the free width evenly, which places the title midway
        // between the row start and the close icon.
        Spacer(Modifier.weight(0.5f))

        // Title
        Text(
            text = text,
            style =
                LocalTextStyle.current.copy(
                    color = appColors().contentVisibility,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
        )

        Spacer(Modifier.weight(0.5f))

        // Close button
        Image(
            painter = painterResource(R.drawable.ic_cross_small),
            contentDescription = null,
            modifier = Modifier.clickable { onClick() },
        )
    }

    // Emitted after the Row, so the divider sits below the header when the caller lays out
    // children in a column, as the bottom sheet does.
    Divider()
}

@Composable
fun MenuItemRow(
    modifier: Modifier = Modifier,
    item: BottomSheetMenuItem,
    onClick: () -> Unit,
) {
    // The clickable modifier comes before padding, so the whole row, its padding included,
    // responds to taps.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable {
                    // The entry's own action runs first, then the caller's callback, for example
                    // to close the menu.
                    item.onClick()
                    onClick()
                }
                .padding(
                    start = 24.dp,
                    top = 14.dp,
                    end = 14.dp,
                    bottom = 14.dp,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Size is applied before padding, so the 16 dp end padding comes out of the 36 dp box and
        // the icon is drawn in a 20 dp wide area.
        Image(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier =
                Modifier
                    .size(36.dp)
                    .padding(end = 16.dp),
        )

        // Label
        Text(
            text = item.text,
            style =
                LocalTextStyle.current.copy(
                    color = appColors().contentVisibility,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                ),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledDialog(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
    onDismiss: () -> Unit,
) {
    // Maps onDismiss to onDismissRequest, so this too appears as a modal bottom sheet with the
    // same header.
    ContentActionSlotContent(
        modifier = modifier,
        title = title,
        onDismissRequest = onDismiss,
        content = content,
    )
}

@Composable
fun ContextMenu(
    modifier: Modifier = Modifier,
    menuItems: List<BottomSheetMenuItem>,
    onContentClick: () -> Unit,
) {
    LazyColumn(modifier = modifier) {
        // Every row gets the same onContentClick; an empty list renders no rows.
        items(menuItems) { menuItem ->
            MenuItemRow(
                item = menuItem,
                onClick = onContentClick,
            )
        }
    }
}
