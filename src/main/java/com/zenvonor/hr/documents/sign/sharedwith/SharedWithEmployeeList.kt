/*
 * Renders the people a document is shared with as a lazily composed, scrollable list, so only rows
 * on screen are built, with a divider under each row.
 */
package com.zenvonor.hr.documents.sign.sharedwith

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.api.responses.documentssign.SharedWithEmployee

/**
 * The people a signable document is shared with: one row per employee with the full name and,
 * when known, the position.
 */
@Composable
fun SharedWithEmployeeList(employees: List<SharedWithEmployee>) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Rows are keyed by employee id so each row keeps its identity when the list changes; a
        // list holding the same id twice makes LazyColumn throw.
        items(employees, key = { it.id }) { employee ->
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(text = employee.fullName)
                // A blank position is skipped, so the row has no empty second line.
                if (employee.position.isNotBlank()) Text(text = employee.position)
            }
            HorizontalDivider()
        }
    }
}
