/*
 * Renders a single-choice picker: a header with the field name above a scrolling list of options.
 * Tapping a row marks it as chosen, and tapping the header hands the chosen value back.
 * showFieldOptions owns the selection state and tells each row whether it is checked. showTextRow
 * only draws a row and reports its text when clicked. Nothing is passed back until the header is
 * tapped.
 */
package app.ui.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.overtime.getCheckIcon
import app.ui.CookieText
import app.ui.DividerLine
import app.ui.IconBox
import app.utils.getTextStyle
import app.utils.getThemeColors

@Composable
fun showFieldOptions(
    fieldName: String,
    value: String?,
    options: List<String>,
    onBackAndSaveClick: (value: String?) -> Unit
) {
    // Seeded from value only on the first composition, because remember has no key, so later
    // changes to value are ignored. With a null value, no row is checked until one is tapped.
    var selectedOption by remember { mutableStateOf(value) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Surface(color = getThemeColors().headerBackground) {
            // Header with the field name; leaving it saves the current selection
            Text(
                text = fieldName,
                modifier = Modifier.clickable {
                    // Passes the current choice. This is still the original value, possibly null,
                    // if no row was tapped.
                    onBackAndSaveClick(selectedOption)
                }
            )
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(getThemeColors().listBackground, RectangleShape)
                .padding(start = 24.dp)
        ) {
            // Rows are compared by string equality, so duplicate options are checked together:
            // with options [A, A] and selection A, both rows show the check. Tapping a checked row
            // keeps it selected.
            items(options) { item ->
                showTextRow(
                    isChecked = item == selectedOption,
                    text = item,
                    onClick = { selectedOption = it }
                )
            }
        }
    }
}

@Composable
fun showTextRow(
    isChecked: Boolean,
    text: String,
    onClick: (String) -> Unit
) {
    // Drawn before the Row, so every item, the first one included, begins with a divider.
    DividerLine()
    // The clip comes before clickable, so press feedback stays inside the medium shape. The
    // padding comes after it, so the padded area is also clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClick(text) }
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight is 2 against the icon's 0.5, so in a checked row the text gets four fifths of
        // the width.
        CookieText(
            text = text,
            modifier = Modifier
                .weight(2f)
                .fillMaxWidth(),
            style = if (isChecked) getTextStyle().copy(fontWeight = FontWeight.Bold) else getTextStyle()
        )
        // Unchecked rows have no icon, so the text's weight is the only one and the text fills the
        // row.
        if (isChecked) {
            IconBox(
                icon = getCheckIcon(),
                tint = getThemeColors().accent,
                modifier = Modifier
                    .weight(0.5f, fill = false)
                    .padding(end = 24.dp)
            )
        }
    }
}
