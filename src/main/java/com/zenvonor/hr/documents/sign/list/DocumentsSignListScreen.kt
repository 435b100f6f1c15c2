/*
 * Shows signable documents from the list view model's loadingVisibility flow, whose state carries
 * a loading flag and an optional document list. The screen chooses between spinner, empty text and
 * rows from those two values. Each row reports a tap through onDocumentClick with the same
 * SignableDocument.
 */
package com.zenvonor.hr.documents.sign.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.SignableDocument

/**
 * The documents to sign and already signed, newest first as the API sends them: one row per
 * document with its title, the day it was uploaded, and, while the user's signature is awaited,
 * the deadline (or that it has passed). A spinner shows until the first load ends.
 */
@Composable
fun DocumentsSignListScreen(
    viewModel: DocumentsSignListViewModel,
    onDocumentClick: (SignableDocument) -> Unit,
) {
    val state by viewModel.loadingVisibility.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.sign_doc_category_cell),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(16.dp),
        )
        // The spinner and the rows can both show, since the list is drawn under the spinner
        // whenever data is present.
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        val documents = state.data ?: emptyList()
        // The empty text waits until loading ends, so a first load shows the spinner alone rather
        // than both.
        if (!state.isLoading && documents.isEmpty()) {
            Text(text = stringResource(R.string.sign_doc_empty_placeholder), modifier = Modifier.padding(16.dp))
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows are keyed by document id, so ids must be unique within the list, because
            // Compose's lazy list rejects duplicate keys.
            items(documents, key = { it.id }) { document ->
                DocumentsSignListItem(document, onDocumentClick)
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun DocumentsSignListItem(document: SignableDocument, onClick: (SignableDocument) -> Unit) {
    // Both dates are formatted as two-digit day, two-digit month and four-digit year, and a null
    // result becomes an empty string.
    val uploaded = DateUtils.formatDateTime(DateUtils.parseDateTimeOrNow(document.createdAt), "dd/MM/yyyy").orEmpty()
    val deadline = DateUtils.formatDateTime(DateUtils.parseDateTimeOrNow(document.deadline), "dd/MM/yyyy").orEmpty()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(document) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(text = document.docTitle)
        Text(text = stringResource(R.string.document_uploaded, uploaded))
        // Only the two unsigned statuses get a deadline line.
        if (document.userSignatureStatusCode == "awaiting_signature" || document.userSignatureStatusCode == "pending") {
            // isDeadlineMissed chooses between the expired wording and the deadline wording; both
            // receive the same formatted deadline.
            Text(
                text = if (document.isDeadlineMissed) stringResource(R.string.sign_document_task_expired, deadline)
                else stringResource(R.string.sign_document_task_deadline, deadline)
            )
        } else {
            // Any other status shows the status text itself in place of a deadline.
            Text(text = document.userSignatureStatus)
        }
    }
}
