/*
 * Shows acknowledgement rows that the caller has already grouped into a map of lists. Only the
 * rows are drawn; the map keys are never displayed. Sections come out in the map's iteration
 * order, each followed by one divider.
 */
package com.zenvonor.hr.documents.details.status

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.settings.DateUtils
import com.zenvonor.hr.model.DocumentRequestStatusListItem

/**
 * Who has acknowledged a document: one section per status group (the user's own first, then
 * approved, declined, awaiting), each row with its title (status or "your status"), the person
 * and the date of the last change.
 */
@Composable
fun DocumentStatusScreen(
    title: String,
    groups: Map<String, List<DocumentRequestStatusListItem>>,
    onNavigationIconClick: () -> Unit,
) {
    val resources = LocalContext.current.resources
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
            // The back control is a text button showing "<" that only calls onNavigationIconClick.
            TextButton(onClick = onNavigationIconClick) { Text(text = "<") }
            Text(text = title, fontWeight = FontWeight.Bold)
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // An empty group still emits its divider, so two dividers can sit next to each other.
            groups.forEach { (_, rows) ->
                items(rows) { row ->
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                        // Each of the three lines is skipped when its value is missing, and a
                        // blank name is skipped as well.
                        row.header?.let { Text(text = it.resolve(resources), fontWeight = FontWeight.Bold) }
                        row.fulName?.takeIf { it.isNotBlank() }?.let { Text(text = it) }
                        // Only the date part of updatedAt is formatted; the time of day is dropped
                        // before formatting.
                        row.updatedAt?.let { Text(text = DateUtils.formatIso(it.toLocalDate())) }
                    }
                }
                item { HorizontalDivider() }
            }
        }
    }
}
