package com.zenvonor.hr.debugfragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.theme.captionStyle
import typography.labelStyle

/*
 * The debug screens' building blocks, written from their lowered forms in
 * entrypoints/DebugComposables.java (TitleText, ClickableLabel, ToggleRow, ToggleWithSubtitle)
 * under the names the restart lambdas of this package call.
 */

/** A one-line, centred, full-width title. */
@Composable
fun Title(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/** A section header card with its label as a [Title]; tapping it runs [onClick]. */
@Composable
fun SectionField(label: String, onClick: (() -> Unit)?) {
    val cardModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(5),
        colors = CardDefaults.cardColors(contentColor = MaterialTheme.colorScheme.onSurface),
    ) {
        Title(text = label, modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp))
    }
}

/** A full-width row: the label (in the field label style) and a switch. */
@Composable
fun SwitchWithText(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, modifier = Modifier.weight(0.8f), style = labelStyle())
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

/** [SwitchWithText] with a caption under it when [description] is not blank. */
@Composable
fun SwitchWithTextAndDescription(
    modifier: Modifier = Modifier,
    text: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(modifier = modifier) {
        SwitchWithText(text = text, checked = checked, enabled = true, onCheckedChange = onCheckedChange)
        if (description.isNotBlank()) {
            Text(text = description, style = captionStyle)
        }
    }
}
