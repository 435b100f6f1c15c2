/*
 * Draws a searchable, selectable list from a SearchViewContent state and reports every user action
 * through SearchViewEvents. A ResultsLayout, built with configureResultsLayout, switches row taps,
 * the search field and letter headers. showSearchResults draws the toolbar, the optional search
 * field, the select-all button and a lazy column of SearchRow rows. In single choice a tap returns
 * the item at once. In multiple choice a tap only asks for the item to be toggled, and the back
 * button returns the checked items. matches offers a case-insensitive test over an item's name and
 * extra info.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import search.view.ClearIconOption
import search.view.SearchViewContent
import search.view.SearchViewEvents

/** How the searchable list is laid out (set through [configureResultsLayout]). */
class ResultsLayout {
    /** Whether rows react to taps. */
    var isEnabled: Boolean = true

    /** Whether the search field is shown. */
    var selectedValue: Boolean = false

    /** Whether rows are grouped under their first letter. */
    var selectedFilter: Boolean = false
}

/** Builds a [ResultsLayout]. */
fun configureResultsLayout(block: ResultsLayout.() -> Unit): ResultsLayout = ResultsLayout().apply(block)

/** True when the item's name or extra info contains [query], ignoring case. */
fun SHRSearchViewItem.matches(query: String, resources: Resources): Boolean =
    name.resolve(resources).contains(query, ignoreCase = true) ||
        (extraInfo?.resolve(resources)?.contains(query, ignoreCase = true) ?: false)

/**
 * The searchable, selectable list: a toolbar (back, title, its action), an optional search field,
 * the select-all label for multiple choice, and the rows. Single choice returns the tapped item at
 * once; multiple choice toggles rows and returns the checked ones on back.
 */
@Composable
fun showSearchResults(viewModelState: SearchViewContent, layout: ResultsLayout, events: SearchViewEvents) {
    // These resources resolve the IText title, names and extra info that appear on this screen.
    val resources = LocalContext.current.resources
    // selectedID is used here as the multiple-choice flag. It decides the back action, whether
    // select-all is shown, and whether rows get checkboxes or radio buttons.
    val multiSelect = viewModelState.selectedID
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // In multiple choice, back returns the items whose isSelected is true, which may be an
            // empty list. In single choice, back returns null, meaning nothing was picked.
            IconButton(onClick = {
                if (multiSelect) events.navigateWithResults(viewModelState.items.filter { it.isSelected })
                else events.navigateWithResult(null)
            }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.close))
            }
            // weight(1f) gives the title all the width left in the row, which pushes any action to
            // the end.
            Text(
                viewModelState.title.resolve(resources),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
            )
            // Copying the action into a local val lets the is-check smart-cast it inside the click
            // lambda. Actions of any other type draw nothing.
            val action = viewModelState.toolbarAction
            if (action is ClearIconOption) {
                TextButton(onClick = { events.onToolbarActionClick(action) }) {
                    Text(stringResource(action.resId), color = AppTheme.colors.primary)
                }
            }
        }
        // The field shows only what the state holds in searchQuery. Typed text goes straight to
        // onSearchTextChange and is displayed once the state comes back.
        if (layout.selectedValue) {
            OutlinedTextField(
                value = viewModelState.searchQuery,
                onValueChange = events.onSearchTextChange,
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        // The current selectAllState is passed back to the event, and the same state supplies the
        // button's label.
        if (multiSelect) {
            TextButton(
                onClick = { events.onUpdateSelectAllAction(viewModelState.selectAllState) },
                modifier = Modifier.padding(horizontal = 8.dp),
            ) {
                Text(stringResource(viewModelState.selectAllState.labelResId), color = AppTheme.colors.primary)
            }
        }
        // weight(1f) gives the list all the height below the toolbar, the search field and the
        // select-all button.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            // lastLetter is tracked while the lazy content is being built. A header is added
            // whenever the uppercased first letter changes: names Anna, Adam, Ben give the header
            // A, Anna, Adam, then the header B, Ben. Items are expected to be sorted, because a
            // letter that returns later would repeat the "header-X" key, and LazyColumn rejects
            // duplicate keys. A row with an empty name gets no header and leaves lastLetter
            // unchanged.
            var lastLetter: Char? = null
            viewModelState.items.forEach { row ->
                val letter = row.name.resolve(resources).firstOrNull()?.uppercaseChar()
                if (layout.selectedFilter && letter != null && letter != lastLetter) {
                    lastLetter = letter
                    item(key = "header-$letter") {
                        Text(
                            letter.toString(),
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                }
                // Row ids serve as lazy keys, so they must be unique and must not clash with the
                // "header-" keys.
                item(key = row.id) {
                    // In multiple choice, rows stay tappable even when layout.isEnabled is false.
                    // For example, isEnabled = false with multiSelect = true gives enabled = true.
                    SearchRow(row, multiSelect, layout.isEnabled || multiSelect, events, resources)
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * One list row. The whole row handles the tap, and its checkbox or radio button only displays the
 * item's state.
 */
@Composable
private fun SearchRow(
    item: SHRSearchViewItem,
    multiSelect: Boolean,
    enabled: Boolean,
    events: SearchViewEvents,
    resources: Resources,
) {
    // In multiple choice, a tap only asks for the id to be toggled, and the new isSelected value
    // arrives through the state. In single choice, a tap returns the item at once.
    val onTap = {
        if (multiSelect) events.onUpdateSelectedItem(item.id) else events.navigateWithResult(item)
    }
    // The row is clickable only when the row is enabled and the item itself is selectable.
    Row(
        Modifier.fillMaxWidth()
            .clickable(enabled = enabled && item.isSelectable, onClick = onTap)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onCheckedChange set to null, the control takes no input of its own, so the tap goes
        // to the row's clickable.
        if (multiSelect) {
            Checkbox(checked = item.isSelected, onCheckedChange = null, enabled = item.isSelectable)
        } else {
            RadioButton(selected = item.isSelected, onClick = null, enabled = item.isSelectable)
        }
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(item.name.resolve(resources))
            // The secondary line appears only when extraInfo is present.
            item.extraInfo?.let { Text(it.resolve(resources), color = AppTheme.colors.secondary) }
        }
    }
}
