/*
 * Renders search results as scrollable lists of tappable rows, either flat or grouped under
 * first-letter headers. The list builders pick a row composable for each item from its isSelected
 * flag, and every row hands a tap back to that item's own onSelected callback, so this code keeps
 * no selection state of its own. showSearchResults places the flat list inside a titled sheet. All
 * row variants share one layout: an optional round avatar, the name in bold or normal weight, an
 * optional extra line, an optional trailing mark, and an inset divider.
 */
package search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import lists.LazyListWithDefaults
import utils.ComposeUtils
import app.editor.compose.ComposeWidgets

/**
 * Builds a lazy list with one letter header per group, followed by that group's rows, each drawn
 * selected or unselected by its isSelected flag.
 */
@Composable
fun showGroupedList(
    result: List<SHRSearchViewItem>,
    header: HeaderBinding,
    styles: MeetingDetailsStyles
)
{
    // Items keyed by the upper-cased first letter of their resolved name, in encounter order
    val groupedMap: MutableMap<Char, MutableList<SHRSearchViewItem>> = mutableMapOf()
    // Grouping runs again on every recomposition. mutableMapOf keeps insertion order, so groups
    // follow the order in which their first item appears, not alphabetical order. For example,
    // "bob", "Anna", "ben" give B:[bob, ben] and then A:[Anna].
    for (row in result) {
        // Requires a non-empty resolved name, since index 0 is read directly. uppercaseChar puts
        // "anna" and "Alex" under the same key 'A'.
        val key = row.name.resolve(LocalContext.current.resources)[0].uppercaseChar()
        if (groupedMap.containsKey(key)) {
            groupedMap[key]!!.add(row)
        } else {
            // This branch runs only when the key is absent, so putIfAbsent acts as a plain put
            // that starts the group with this row.
            groupedMap.putIfAbsent(key, mutableListOf(row))
        }
    }

    LazyListWithDefaults {
        // Each header and each row is its own lazy item, so headers scroll like ordinary rows. No
        // keys are passed, so items are identified by position.
        for ((letter, rows) in groupedMap) {
            item {
                Text(text = letter.toString())
            }
            for (groupRow in rows) {
                item {
                    // The click lambda ignores the row it receives and calls onSelected with the
                    // captured groupRow. The caller's callback then decides what the new selection
                    // is.
                    if (groupRow.isSelected)
                        SelectedItemRow(groupRow,
                            onClick = {
                                val onSelected = groupRow.onSelected
                                onSelected(groupRow)
                            })
                    else
                        UnselectedItemRow(groupRow,
                            onClick = {
                                val onSelected = groupRow.onSelected
                                onSelected(groupRow)
                            })
                }
            }
        }
    }
}

/**
 * Same per-item choice as the grouped list, but with no headers, in the order of itemList.
 */
@Composable
fun showItemList(
    itemList: List<SHRSearchViewItem>,
    header: HeaderBinding,
    styles: MeetingDetailsStyles
)
{
    LazyListWithDefaults {
        for (row in itemList)
        {
            item {
                if (row.isSelected)
                    SelectedItemRow(row,
                        onClick = {
                            val onSelected = row.onSelected
                            onSelected(row)
                        })
                else
                    UnselectedItemRow(row,
                        onClick = {
                            val onSelected = row.onSelected
                            onSelected(row)
                        })
            }
        }
    }
}

/**
 * Row for a selected item: bold name plus a checked checkbox that takes no input, so the whole
 * Column is the tap target.
 */
@Composable
fun SelectedItemRow(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit){
    Column(
        modifier = Modifier
            .background(ComposeUtils.colors.surface)
            .clickable {
                onClick(item)
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ComposeUtils.colors.surface),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the text part all the width the checkbox leaves free, so the
            // checkbox sits at the end and a long name wraps rather than pushing it out.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar is drawn only when image is non-null, with the placeholder shown
                // while it loads. Without an image the text starts at the Column's 20dp padding.
                item.image?.let {
                    AsyncImage(
                        it,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .size(36.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(R.drawable.ic_image_file),
                    )
                }
                Column(modifier = Modifier.padding(20.dp)) {
                    Text(
                        text = item.name.resolve(LocalContext.current.resources),
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )

                    item.extraInfo?.let{
                        Text(text = it.resolve(LocalContext.current.resources),
                            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal))
                    }
                }
            }
            // With onCheckedChange null and enabled false, the box ignores taps and they reach the
            // outer clickable. A disabled box takes disabledColor, so setting it to primary keeps
            // the checked box in the primary color.
            Checkbox(
                checked = true,
                onCheckedChange = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 20.dp),
                enabled = false,
                colors = CheckboxDefaults.colors(
                    checkedColor = ComposeUtils.colors.primary,
                    uncheckedColor = ComposeUtils.colors.border,
                    checkmarkColor = ComposeUtils.colors.surface,
                    disabledColor = ComposeUtils.colors.primary
                )
            )
        }
        // The start padding makes the divider begin in line with the content instead of at the
        // screen edge.
        Divider(modifier = Modifier.padding(start = 20.dp))
    }
}


/**
 * Row for an unselected item. It has the same structure as SelectedItemRow but uses normal weight
 * and an unchecked box, and the outer Column also fills the width.
 */
@Composable
fun UnselectedItemRow(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ComposeUtils.colors.surface)
            .clickable {
                onClick(item)
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ComposeUtils.colors.surface)
        ) {
            // There is no SpaceBetween here, but weight(1f) alone still pushes the checkbox to the
            // end.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                item.image?.let {
                    AsyncImage(
                        it,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .size(36.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(R.drawable.ic_image_file),
                    )
                }
                Column(modifier = Modifier.padding(20.dp)) {
                    Text(
                        text = item.name.resolve(LocalContext.current.resources),
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
                    )

                    item.extraInfo?.let{
                        Text(text = it.resolve(LocalContext.current.resources),
                            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal))
                    }
                }
            }
            // Unchecked and disabled for the same reason as in the selected row. Here
            // disabledColor comes from the theme's disabled color.
            Checkbox(
                checked = false,
                onCheckedChange = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 20.dp),
                enabled = false,
                colors = CheckboxDefaults.colors(
                    checkedColor = ComposeUtils.colors.primary,
                    uncheckedColor = ComposeUtils.colors.border,
                    checkmarkColor = ComposeUtils.colors.surface,
                    disabledColor = ComposeUtils.colors.disabled
                )
            )
        }
        Divider(modifier = Modifier.padding(start = 20.dp))
    }
}

/**
 * Shows the flat result list as the content of a titled sheet. The header, close, confirm and
 * footer slots are given empty lambdas, so only the list is visible.
 */
@Composable
fun showSearchResults(items: SearchViewContent, header: HeaderBinding, styles: MeetingDetailsStyles){
    val results = items.results
    ComposeWidgets.TitledSheet(header = { },
        backgroundColor = ComposeUtils.colors.sheetBackground,
        onClose = { },
        onConfirm = { },
        footer = { },
        content = { showItemList(results, header, styles) }
    )

}

/**
 * Variant that marks an item with a check icon instead of a checkbox. It uses a bold name, as
 * SelectedItemRow does.
 */
@Composable
fun CheckedItemRow(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit){
    Column(
        modifier = Modifier
            .background(ComposeUtils.colors.surface)
            .clickable {
                onClick(item)
            },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                item.image?.let {
                    AsyncImage(
                        it,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .size(36.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(R.drawable.ic_image_file),
                    )
                }
                Column(modifier = Modifier.padding(20.dp)) {
                    Text(
                        text = item.name.resolve(LocalContext.current.resources),
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )

                    item.extraInfo?.let{
                        Text(text = it.resolve(LocalContext.current.resources),
                            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal))
                    }
                }
            }

            // The tint uses the primary color so the mark matches the checked checkbox in
            // SelectedItemRow.
            Icon(
                painter = painterResource(R.drawable.ic_baseline_check_24),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 20.dp),
                tint = ComposeUtils.colors.primary
            )
        }
        Divider(modifier = Modifier.padding(start = 20.dp))
    }
}

/**
 * Variant with no trailing mark: avatar, normal-weight name and optional extra line only.
 */
@Composable
fun PlainItemRow(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit) {
    Column(
        modifier = Modifier
            .background(ComposeUtils.colors.surface)
            .clickable {
                onClick(item)
            },
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            item.image?.let {
                AsyncImage(
                    it,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(36.dp)
                        .clip(CircleShape),
                    placeholder = painterResource(R.drawable.ic_image_file),
                )
            }
            // fillMaxWidth lets the text column take the rest of the row. The padding is applied
            // first, so the 20dp inset stays inside the row.
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = item.name.resolve(LocalContext.current.resources),
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )

                // The extra line appears only when extraInfo is non-null, so rows without it are
                // one text line shorter.
                item.extraInfo?.let{
                    Text(text = it.resolve(LocalContext.current.resources),
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal))
                }
            }
        }
        Divider(modifier = Modifier.padding(start = 20.dp))
    }
}
