/*
 * Shows and edits whether a new document must be acknowledged, entirely from the content and
 * deadline label the caller passes in. The title, subtitle, deadline caption and missing-deadline
 * text all come from content. The switch and the deadline row only report taps through their
 * callbacks. Done's enabled state is worked out here from content alone.
 */
package com.zenvonor.hr.documents.upload.steptwo.requiretoaccept

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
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
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent

/**
 * Whether the new document must be acknowledged, and by when. Done is enabled once a required
 * acknowledgement has its deadline.
 */
@Composable
fun RequireToAcceptScreen(
    content: SHRAcceptanceDependantContentContent,
    deadlineLabel: String?,
    onBack: () -> Unit,
    onRequiredChange: (Boolean) -> Unit,
    onDeadlineClick: () -> Unit,
    onDone: () -> Unit,
) {
    val resources = LocalContext.current.resources
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
            TextButton(onClick = onBack) { Text(text = "<") }
            Text(text = content.titleText.resolve(resources), fontWeight = FontWeight.Bold)
        }
        Text(text = content.subtitleText.resolve(resources), modifier = Modifier.padding(horizontal = 16.dp))
        // This reuses the same yes and no strings as step two's review row, so the two screens
        // describe the setting in the same words.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = stringResource(if (content.enabled) R.string.doc_create_review_yes else R.string.doc_create_review_no),
                modifier = Modifier.weight(1f),
            )
            Switch(checked = content.enabled, onCheckedChange = onRequiredChange, modifier = Modifier.testTag("requireToAcceptSwitch"))
        }
        HorizontalDivider()
        // The deadline row is composed only while acknowledgement is required; turning the switch
        // off removes it along with its divider.
        if (content.enabled) {
            Text(
                text = content.extraText.resolve(resources) + ": " +
                    (deadlineLabel ?: content.extraErrorText?.resolve(resources).orEmpty()),
                modifier = Modifier.fillMaxWidth().testTag("requireToAcceptDeadline").clickable { onDeadlineClick() }.padding(16.dp),
            )
            HorizontalDivider()
        }
        // Example: with the switch off, Done is enabled whatever the deadline is; with it on and
        // content.deadline null, Done is disabled. The check reads content.deadline, not
        // deadlineLabel, so a label passed without a matching deadline shows a date while Done
        // stays disabled.
        Button(
            onClick = onDone,
            enabled = !content.enabled || content.deadline != null,
            modifier = Modifier.padding(16.dp).testTag("requireToAcceptDone"),
        ) {
            Text(text = stringResource(R.string.doc_create_save))
        }
    }
}
