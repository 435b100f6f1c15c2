/*
 * Lays out one document from a DocumentsItemModel and a set of flags and callbacks, all supplied
 * by the caller, and keeps no state apart from the scroll position. Buttons only report intents
 * upward: the file buttons pass a FileAction, accept and reject pass true or false to
 * onAcknowledge, and the other rows call their own lambdas. Which actions appear depends entirely
 * on canAcknowledge, canEdit and canDelete.
 */
package com.zenvonor.hr.documents.details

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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentsItemModel

/**
 * One document: its file name, category type, description, who added it and its deadline; the
 * file (open or download); the acknowledgement status list and who it is shared with; accept and
 * reject when it asks the user to acknowledge it; edit and delete when the user may.
 */
@Composable
fun DocumentDetailsScreen(
    model: DocumentsItemModel?,
    isLoading: Boolean,
    canAcknowledge: Boolean,
    canDelete: Boolean,
    onAttachmentClick: (DocumentDetailsComposeViewModel.FileAction) -> Unit,
    onNavigationIconClick: () -> Unit,
    onAcknowledge: (Boolean) -> Unit,
    onStatusItemClick: () -> Unit,
    onShareWithClick: () -> Unit,
    onDelete: () -> Unit,
    canEdit: Boolean = false,
    onEdit: () -> Unit = {},
) {
    // The whole screen scrolls as one column, so a long description or status list pushes the
    // buttons down instead of being clipped.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
            TextButton(onClick = onNavigationIconClick) { Text(text = "<") }
            // With no model yet, the header shows an empty title next to the back button.
            Text(text = model?.name.orEmpty(), fontWeight = FontWeight.Bold)
        }
        // This spinner does not replace the content: when a model is present, it shows above the
        // details while a reload runs.
        if (isLoading) {
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        // Everything below needs a loaded model. While it is null, only the header and possibly
        // the spinner are drawn.
        if (model != null) {
            Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = stringResource(R.string.doc_detail_name) + ": " + model.name)
                if (model.documentType.isNotBlank()) Text(text = stringResource(R.string.doc_detail_category) + ": " + model.documentType)
                // A null, empty or whitespace-only description adds no line at all.
                model.description?.takeIf { it.isNotBlank() }?.let { Text(text = it) }
                model.created_by?.full_name?.let { Text(text = stringResource(R.string.document_uploaded_on) + ": " + it) }
                model.deadline?.let { Text(text = stringResource(R.string.doc_detail_review_by) + ": " + it) }
                model.status?.let { Text(text = stringResource(R.string.doc_status_your_status) + ": " + it) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both file buttons go through the same callback and differ only in the
                    // FileAction value they send.
                    OutlinedButton(onClick = { onAttachmentClick(DocumentDetailsComposeViewModel.FileAction.PREVIEW) }) {
                        Text(text = stringResource(R.string.doc_open_file))
                    }
                    OutlinedButton(onClick = { onAttachmentClick(DocumentDetailsComposeViewModel.FileAction.DOWNLOAD) }) {
                        Text(text = stringResource(R.string.doc_download_file))
                    }
                }
            }
            HorizontalDivider(modifier = Modifier.padding(top = 8.dp))
            // The status row is offered only when there is at least one request status to list.
            if (model.request_status.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.doc_detail_view_status_list),
                    modifier = Modifier.fillMaxWidth().clickable { onStatusItemClick() }.padding(16.dp),
                )
                HorizontalDivider()
            }
            val shared = model.shared_with
            // The count falls back to 0 when shared_with is null. The everyone label is used only
            // when the flag is exactly true, so a null flag also shows the count.
            Text(
                text = stringResource(R.string.share_with) + ": " +
                    if (shared?.everyone == true) stringResource(R.string.doc_detail_shared_everyone) else (shared?.count ?: 0).toString(),
                modifier = Modifier.fillMaxWidth().clickable { onShareWithClick() }.padding(16.dp),
            )
            HorizontalDivider()
            // Accept sends true and reject sends false to the same callback.
            if (canAcknowledge) {
                Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { onAcknowledge(true) }) { Text(text = stringResource(R.string.doc_detail_accept)) }
                    OutlinedButton(onClick = { onAcknowledge(false) }) { Text(text = stringResource(R.string.doc_detail_reject)) }
                }
            }
            // This row is always laid out, so with canEdit and canDelete both false it is an empty
            // padded row. canEdit defaults to false, so callers that omit it never see the edit
            // button.
            Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (canEdit) OutlinedButton(onClick = onEdit) { Text(text = stringResource(R.string.doc_edit)) }
                if (canDelete) OutlinedButton(onClick = onDelete) { Text(text = stringResource(R.string.doc_delete)) }
            }
        }
    }
}
