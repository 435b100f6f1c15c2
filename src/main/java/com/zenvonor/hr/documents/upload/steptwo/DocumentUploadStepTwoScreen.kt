/*
 * Lays out step two of the document upload from caller-owned values; every switch, checkbox, row
 * and text field reports back through a callback instead of changing anything here. The content
 * runs top to bottom: sharing, extra access, expiry, acknowledgement, note, an optional error, and
 * the upload button. The expiry and review parts both read a SHRAcceptanceDependantContentContent
 * for their titles and enabled flags. Only isUploading changes what can be pressed.
 */
package com.zenvonor.hr.documents.upload.steptwo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.IText

/**
 * Step two of adding (or editing) a document: who it is shared with (opens the shared-with
 * screen), who else may see it (manager, leader), whether it expires and when, whether it must be
 * acknowledged and by when (opens the require-to-accept screen), a note, and the upload.
 */
@Composable
fun DocumentUploadStepTwoScreen(
    isEditing: Boolean,
    isUploading: Boolean,
    sharedWith: DocumentUploadSharedWithOption,
    accessOptions: List<SHRSearchViewItem>,
    showAccessOptions: Boolean,
    expiration: SHRAcceptanceDependantContentContent,
    expirationLabel: IText,
    review: SHRAcceptanceDependantContentContent,
    reviewDeadlineLabel: String?,
    note: String,
    errorText: String?,
    onBack: () -> Unit,
    onSharedWithClick: () -> Unit,
    onAccessOptionChange: (SHRSearchViewItem, Boolean) -> Unit,
    onExpiresChange: (Boolean) -> Unit,
    onExpirationDateClick: () -> Unit,
    onReviewClick: () -> Unit,
    onNoteChange: (String) -> Unit,
    onUpload: () -> Unit,
) {
    val resources = LocalContext.current.resources
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
            TextButton(onClick = onBack) { Text(text = "<") }
            Text(text = stringResource(R.string.doc_create_title), fontWeight = FontWeight.Bold)
        }
        // ifBlank shows "-" when the option's text resolves to an empty or blank string, so the
        // row never ends with a bare colon.
        Text(
            text = stringResource(R.string.doc_create_share_with) + ": " + sharedWith.text.resolve(resources).ifBlank { "-" },
            modifier = Modifier.fillMaxWidth().testTag("documentUploadSharedWith").clickable { onSharedWithClick() }.padding(16.dp),
        )
        // A subtitle needs both showSubtitle and a non-null subtitle; either one alone shows
        // nothing.
        if (sharedWith.showSubtitle) {
            sharedWith.subtitle?.let { Text(text = it.resolve(resources), modifier = Modifier.padding(horizontal = 16.dp)) }
        }
        HorizontalDivider()
        // Both the flag and a non-empty list are needed; otherwise the heading and its divider are
        // skipped along with the checkboxes.
        if (showAccessOptions && accessOptions.isNotEmpty()) {
            Text(text = stringResource(R.string.doc_create_share_with_also), modifier = Modifier.padding(16.dp))
            accessOptions.forEach { option ->
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 8.dp)) {
                    // The box shows option.isSelected as passed in, and a tap only reports the
                    // option and its new value, so the box flips only once the caller passes an
                    // updated list back.
                    Checkbox(checked = option.isSelected, onCheckedChange = { onAccessOptionChange(option, it) })
                    Text(text = option.name.resolve(resources))
                }
            }
            HorizontalDivider()
        }
        // weight(1f) on the text column takes the spare width, pushing the switch to the row's
        // end.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = expiration.titleText.resolve(resources), fontWeight = FontWeight.Bold)
                Text(text = expiration.subtitleText.resolve(resources))
            }
            Switch(checked = expiration.enabled, onCheckedChange = onExpiresChange, modifier = Modifier.testTag("documentUploadExpires"))
        }
        // The date row exists only while expiry is on. Its text is extraText, ": " and
        // expirationLabel, and tapping it calls onExpirationDateClick.
        if (expiration.enabled) {
            Text(
                text = expiration.extraText.resolve(resources) + ": " + expirationLabel.resolve(resources),
                modifier = Modifier.fillMaxWidth().testTag("documentUploadExpirationDate").clickable { onExpirationDateClick() }.padding(16.dp),
            )
        }
        HorizontalDivider()
        // The whole review block is one clickable area with no switch of its own; the yes or no
        // shown below only reflects review.enabled.
        Column(modifier = Modifier.fillMaxWidth().testTag("documentUploadReview").clickable { onReviewClick() }.padding(16.dp)) {
            Text(text = review.titleText.resolve(resources), fontWeight = FontWeight.Bold)
            Text(
                text = if (review.enabled) {
                    stringResource(R.string.doc_create_review_yes) + (reviewDeadlineLabel?.let { " (" + review.extraText.resolve(resources) + ": " + it + ")" } ?: "")
                } else {
                    stringResource(R.string.doc_create_review_no)
                }
            )
        }
        HorizontalDivider()
        OutlinedTextField(
            value = note,
            onValueChange = onNoteChange,
            label = { Text(text = stringResource(R.string.doc_create_note)) },
            modifier = Modifier.fillMaxWidth().testTag("documentUploadNote").padding(16.dp),
        )
        // A null errorText composes nothing, so the layout does not leave an empty gap.
        errorText?.let { Text(text = it, modifier = Modifier.padding(horizontal = 16.dp)) }
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // While uploading, the spinner sits above the button and the button is disabled, so
            // onUpload cannot be called again until the caller sets isUploading back to false.
            if (isUploading) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
            Button(onClick = onUpload, enabled = !isUploading, modifier = Modifier.testTag("documentUploadSave")) {
                // The same button reads "save" for an existing document and "create" for a new
                // one; it calls onUpload either way.
                Text(text = stringResource(if (isEditing) R.string.doc_create_save else R.string.doc_create_button))
            }
        }
    }
}
