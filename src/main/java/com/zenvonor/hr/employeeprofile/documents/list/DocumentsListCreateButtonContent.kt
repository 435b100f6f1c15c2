/*
 * Shows a padded create action button only when showCreateButton is true; otherwise it emits
 * nothing and takes no space.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.ActionButton
import com.zenvonor.hr.ui.theme.DefaultPadding

@Composable
internal fun DocumentsListCreateButtonContent(
    showCreateButton: Boolean,
    onCreateClick: () -> Unit
) {
    if (showCreateButton) {
        Box(modifier = Modifier.padding(DefaultPadding)) {
            // The label comes from a string resource, and taps go straight to onCreateClick.
            ActionButton(textRes = R.string.doc_create_button, onClick = onCreateClick)
        }
    }
}
