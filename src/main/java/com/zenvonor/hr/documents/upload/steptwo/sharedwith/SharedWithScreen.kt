/*
 * Lists the sharing options as radio rows, all supplied by the caller, and reports every tap
 * through a callback instead of changing the selection itself. A row counts as chosen when its
 * option is the same kind as the selected one. When a several-people option is offered, a section
 * below holds the picker button and the people chosen so far. Done has no conditions and only
 * calls onDone.
 */
package com.zenvonor.hr.documents.upload.steptwo.sharedwith

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

/**
 * Who a new document is shared with: the options the view model offers (the person it is for or
 * you, everyone, several people); the button that opens the people picker (several people are
 * chosen by picking them: the view model reads one ticked person as that person alone), and with
 * several people the people picked so far. Done sends the choice back to step two.
 */
@Composable
fun SharedWithScreen(
    options: List<DocumentUploadSharedWithOption>,
    selected: DocumentUploadSharedWithOption,
    people: List<SHRSearchViewItem>,
    onBack: () -> Unit,
    onSelect: (DocumentUploadSharedWithOption) -> Unit,
    onPickPeople: () -> Unit,
    onDone: () -> Unit,
) {
    val resources = LocalContext.current.resources
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
            TextButton(onClick = onBack) { Text(text = "<") }
            Text(text = stringResource(R.string.doc_create_share_header), fontWeight = FontWeight.Bold)
        }
        options.forEach { option ->
            val isSelected = option::class == selected::class
            // Both the row and its radio button call onSelect with the same option; the radio
            // moves only when the caller passes the new selection back in.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().testTag("sharedWithOption").clickable { onSelect(option) }.padding(horizontal = 8.dp),
            ) {
                RadioButton(selected = isSelected, onClick = { onSelect(option) })
                Column {
                    Text(text = option.text.resolve(resources))
                    // A subtitle appears only when showSubtitle is true and subtitle is non-null.
                    if (option.showSubtitle) option.subtitle?.let { Text(text = it.resolve(resources)) }
                }
            }
            HorizontalDivider()
        }
        // The picker button shows whenever a MultiplePeople option is offered, even while another
        // option is selected; tapping it does not change the selection.
        if (options.any { it is DocumentUploadSharedWithOption.MultiplePeople }) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Only people whose isSelected is true are listed, and only while MultiplePeople
                // is the current selection. Example: two of five people ticked gives two names,
                // but none are listed if "everyone" is selected.
                if (selected is DocumentUploadSharedWithOption.MultiplePeople) people.filter { it.isSelected }.forEach { Text(text = it.name.resolve(resources)) }
                OutlinedButton(onClick = onPickPeople, modifier = Modifier.testTag("sharedWithPickPeople")) {
                    Text(text = stringResource(R.string.doc_create_select_employees))
                }
            }
        }
        // Done is always enabled: nothing here stops a MultiplePeople choice with nobody picked
        // from being sent back.
        Button(onClick = onDone, modifier = Modifier.padding(16.dp).testTag("sharedWithDone")) {
            Text(text = stringResource(R.string.doc_create_save))
        }
    }
}
