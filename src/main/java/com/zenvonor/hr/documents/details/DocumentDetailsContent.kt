/*
 * Renders the document details screen for either of two fragment types, each reading its own view
 * model's flows as Compose state. While a download or delete runs, a full-size loading indicator
 * replaces the screen. Otherwise the loaded document goes to the fragment's DocumentDetailsScreen,
 * with lambdas that call back into fragment or view model methods. Banner messages and downloaded
 * files reach the fragment through keyed effects, and a delete confirmation dialog shows while
 * refreshFlag is true. A fragment of any other type renders nothing.
 */
package com.zenvonor.hr.documents.details

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.e1
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import dialogs.ConfirmationDialog
import events.FileEvent
import files.FileResult
import progress.LoadingIndicator

/**
 * Document details screen composable
 */
@Composable
fun DocumentDetailsContent(fragment: BaseFragmentMigrationToCompose) {
    when (fragment) {
        is DocumentDetailsComposeFragment -> {
            val state by fragment.viewModel.documentState.collectAsState()
            val downloading by fragment.viewModel.downloading.collectAsState()
            // Read in the accept/decline callback below: a tap while an approval is running is
            // dropped, so rapid taps send one request.
            val approvalInProgress = fragment.viewModel.approvalInProgress.collectAsState()
            val rejectDialogVisible by fragment.viewModel.rejectDialogVisible.collectAsState()
            val rejectInProgress by fragment.viewModel.rejectInProgress.collectAsState()
            val bannerMessage = fragment.viewModel.bannerMessage.collectAsState()
            val deleteItemName by fragment.viewModel.deleteItemName.collectAsState()
            val refreshFlag by fragment.viewModel.refreshFlag.collectAsState()
            val fileEvent = fragment.viewModel.fileEvent.observeAsState(FileEvent(FileResult()))
            val fileAction = fragment.viewModel.fileActionFlow.collectAsState()
            val launcher = rememberLauncherForActivityResult(e1(5)) { }
            // refreshFlag, set through setRefreshing, drives the delete confirmation here.
            // Confirming calls the fragment's onDeleteConfirmed; dismissing clears the flag, which
            // removes the dialog on the next recomposition.
            if (refreshFlag) {
                ConfirmationDialog(
                    title = stringResource(R.string.doc_delete_alert_title),
                    text = stringResource(R.string.doc_delete_alert_description, deleteItemName),
                    confirmText = stringResource(R.string.delete),
                    dismissText = stringResource(R.string.close),
                    onConfirm = { fragment.onDeleteConfirmed() },
                    onDismiss = { fragment.viewModel.setRefreshing(false) }
                )
            }
            // Keyed on the message, so each change shows the banner once; the same message set
            // twice in a row does not restart the effect.
            LaunchedEffect(bannerMessage.value) {
                fragment.showBanner(bannerMessage.value)
            }
            // Restarts only when the file event changes. The action is read when the effect
            // starts, so changing fileAction alone does not handle a file again.
            LaunchedEffect(fileEvent.value) {
                fragment.handleFileEvent(fileEvent.value, fileAction.value, launcher)
            }
            // The indicator replaces the whole screen, so no button can be tapped during a
            // download or delete.
            if (downloading) {
                LoadingIndicator(Modifier.fillMaxSize().size(64.dp))
            } else {
                // Until the first fetch returns data, nothing is drawn.
                state.data?.let { data ->
                    fragment.DocumentDetailsScreen(
                        data,
                        rejectDialogVisible,
                        rejectInProgress,
                        fragment.viewModel.status,
                        { attachment -> fragment.onAttachmentClick(attachment) },
                        { fragment.onBackClick() },
                        { status ->
                            if (!approvalInProgress.value) fragment.viewModel.updateDocumentStatus(status)
                        },
                        { fragment.onDeleteClick(data) },
                        { fragment.onDownloadClick(data) }
                    )
                }
            }
        }
        is PendingDocumentDetailsFragment -> {
            // Mirrors the branch above, but the delete dialog names the item from comment, and the
            // screen gets state.data even when it is null.
            val state by fragment.viewModel.documentState.collectAsState()
            val downloading by fragment.viewModel.downloading.collectAsState()
            val approvalInProgress by fragment.viewModel.approvalInProgress.collectAsState()
            val rejectInProgress by fragment.viewModel.rejectInProgress.collectAsState()
            val bannerMessage = fragment.viewModel.bannerMessage.collectAsState()
            val refreshFlag by fragment.viewModel.refreshFlag.collectAsState()
            val comment by fragment.viewModel.comment.collectAsState()
            val fileEvent = fragment.viewModel.fileEvent.observeAsState(FileEvent(FileResult()))
            val fileAction = fragment.viewModel.fileActionFlow.collectAsState()
            val launcher = rememberLauncherForActivityResult(e1(5)) { }
            LaunchedEffect(fileEvent.value) {
                fragment.handleFileEvent(fileEvent.value, fileAction.value, launcher)
            }
            if (refreshFlag) {
                ConfirmationDialog(
                    title = stringResource(R.string.doc_delete_alert_title),
                    text = stringResource(R.string.doc_delete_alert_description, comment),
                    confirmText = stringResource(R.string.delete),
                    dismissText = stringResource(R.string.close),
                    onConfirm = { fragment.onDeleteConfirmed() },
                    onDismiss = { fragment.viewModel.setRefreshing(false) }
                )
            }
            LaunchedEffect(bannerMessage.value) {
                fragment.showBanner(bannerMessage.value)
            }
            if (!downloading) {
                val viewModel = fragment.viewModel
                // Name of the category the current document belongs to
                val categoryName = viewModel.categories.firstOrNull {
                    // A missing category_id becomes "-1", which matches no category unless one has
                    // that id; with no match the name is empty. Example: category_id 12 is
                    // compared as "12" against each category's id string.
                    it.id == (viewModel.documentState.value.data?.category_id ?: -1).toString()
                }?.name ?: ""
                // Accept and decline go through DocumentStatusHandler, which asks for confirmation
                // before a decline, instead of a direct view model call.
                fragment.DocumentDetailsScreen(
                    state.data,
                    rejectInProgress,
                    approvalInProgress,
                    categoryName,
                    { attachment -> fragment.onAttachmentClick(attachment) },
                    { fragment.onBackClick() },
                    DocumentStatusHandler(fragment),
                    { fragment.onDeleteClick() },
                    { fragment.onDownloadClick() }
                )
            } else {
                LoadingIndicator(Modifier.fillMaxSize().size(64.dp))
            }
        }
    }
}
