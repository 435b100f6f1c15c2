/*
 * Renders one signable document from the StateFlows of DocumentsSignDetailsViewModel, collected as
 * Compose state so the screen redraws whenever the view model updates them. Navigation never
 * happens here directly: each link builds an argument Bundle and passes a destination id to
 * onNavigate, while dismiss, download and delete call the view model. The caller's
 * DocumentsSignDetailsArgs supply the document id and the viewing employee's id, which decides
 * whose signature entry counts as the user's.
 */
package com.zenvonor.hr.documents.sign.details

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.appColors
import scaffold.AppScaffold
import signdetails.DocumentsSignDetailsArgs

/**
 * The signable document's details: its title, who added it and when, the deadline, the user's
 * status message, the signers and their status, who it is shared with (tap to see them), and the
 * actions the document's permissions allow: sign, dismiss, delete, and download once a signed copy
 * exists. onNavigate opens another destination (id, arguments); onBack leaves the screen.
 */
@Composable
fun DocumentsSignDetailsContent(
    args: DocumentsSignDetailsArgs,
    viewModel: DocumentsSignDetailsViewModel,
    onNavigate: (Int, Bundle) -> Unit,
    onBack: () -> Unit,
) {
    val resources = LocalContext.current.resources
    val isLoading by viewModel.isLoadingState.collectAsState()
    val document by viewModel.documentState.collectAsState()
    // Several flows are read under different local names: documentTitleState gives the upload
    // text, documentDescriptionState the deadline, signatureNameState the status message,
    // documentStatusState the shared-with text, attachmentsState the shared-with list and
    // selectedEmployeesState the preview pages.
    val uploadedOn by viewModel.documentTitleState.collectAsState()
    val deadline by viewModel.documentDescriptionState.collectAsState()
    val statusMessage by viewModel.signatureNameState.collectAsState()
    val sharedWithText by viewModel.documentStatusState.collectAsState()
    val sharedWith by viewModel.attachmentsState.collectAsState()
    val requestStatus by viewModel.requestStatusState.collectAsState()
    val isExpired by viewModel.isExpiredState.collectAsState()
    // The permissions as the loader stores them: isDownloading = sign, isDeleting = dismiss,
    // isSigning = delete; isSent = a signed copy can be downloaded.
    val canSign by viewModel.isDownloadingState.collectAsState()
    val canDismiss by viewModel.isDeletingState.collectAsState()
    val canDelete by viewModel.isSigningState.collectAsState()
    val hasCopy by viewModel.isSentState.collectAsState()
    val previewPages by viewModel.selectedEmployeesState.collectAsState()

    // The scaffold's back icon calls onBack, which is kept separate from onNavigate.
    AppScaffold(
        title = { Text(stringResource(R.string.sign_doc_detail_nav_title)) },
        containerColor = appColors().background,
        onNavigationIconClick = onBack,
    ) {
        val current = document
        // Until a document is loaded, the body is only a centred box. It holds a spinner while
        // isLoading is true and is blank otherwise.
        if (current == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (isLoading) CircularProgressIndicator()
            }
            // This return leaves only the scaffold's content lambda, so the title bar and back
            // action stay on screen.
            return@AppScaffold
        }
        // The user's own signatory is found by matching employee ids against args.employeeId. When
        // no signatory matches, the let below receives null and awaitingMe is false.
        val mySignature = requestStatus.signatories.find { it.employee.id == args.employeeId }
        // A code of "pending" or "awaiting_signature" gives true; any other code, or none, gives
        // false.
        val awaitingMe = mySignature?.status?.userSignatureStatusCode.let { it == "pending" || it == "awaiting_signature" }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            Text(text = current.title, fontWeight = FontWeight.Bold)
            Text(text = stringResource(R.string.sign_doc_detail_added_by) + ": " + current.createdBy.fullName)
            Text(text = stringResource(R.string.sign_doc_detail_uploaded) + ": " + uploadedOn.resolve(resources))
            val deadlineText = deadline.resolve(resources)
            // A blank deadline text hides the sign-by line instead of showing an empty label.
            if (deadlineText.isNotBlank()) {
                Text(text = stringResource(R.string.sign_doc_detail_sign_by) + ": " + deadlineText)
            }
            if (isExpired) Text(text = stringResource(R.string.sign_doc_detail_expired_message))
            val message = statusMessage.resolve(resources)
            if (message.isNotBlank()) Text(text = message, modifier = Modifier.padding(top = 8.dp))

            // The preview link appears only when there is at least one page. The bundle carries
            // the title and the page URLs in list order, so three pages arrive as a three-element
            // string array.
            if (previewPages.isNotEmpty()) {
                OutlinedButton(
                    onClick = {
                        onNavigate(
                            R.id.SellaDorPreviewFragment,
                            Bundle().apply {
                                putString("title", current.title)
                                putStringArray("pages", previewPages.map { it.url }.toTypedArray())
                            },
                        )
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                ) { Text(stringResource(R.string.sign_doc_detail_preview)) }
            }

            HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
            Text(
                text = stringResource(R.string.sign_doc_detail_signature_status_title),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Tapping the section title opens the full status screen with the same
                        // document and employee ids this screen received.
                        onNavigate(
                            R.id.DocumentsSignSignatureStatusFragment,
                            Bundle().apply {
                                putInt("documentId", args.documentId)
                                putString("employeeId", args.employeeId)
                            },
                        )
                    }
                    .padding(vertical = 8.dp),
            )
            // Each signatory gets one plain line made of its name, a dash and its status text,
            // whatever that status is.
            requestStatus.signatories.forEach { signatory ->
                Text(text = signatory.employee.fullName + " - " + signatory.status.userSignatureStatus)
            }

            HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
            // The shared-with row can be tapped only when the list is non-empty. Its entries are
            // copied into an ArrayList under "share_with", as putParcelableArrayList requires.
            Text(
                text = stringResource(R.string.sign_doc_detail_shared_with) + ": " + sharedWithText.resolve(resources),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = sharedWith.isNotEmpty()) {
                        onNavigate(
                            R.id.action_DocumentsSignDetailsFragment_to_documentsSignShareWithFragment,
                            Bundle().apply { putParcelableArrayList("share_with", ArrayList(sharedWith)) },
                        )
                    }
                    .padding(vertical = 8.dp),
            )

            // Signing needs all three conditions: the permission, the user's own signature still
            // awaited, and a deadline that has not passed.
            if (canSign && awaitingMe && !isExpired) {
                Button(
                    onClick = {
                        onNavigate(
                            R.id.DocumentsSignSignatureFragment,
                            Bundle().apply {
                                putInt("documentId", args.documentId)
                                putString("employeeId", args.employeeId)
                            },
                        )
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                ) { Text(stringResource(R.string.ESIGN_SIGN_DOCUMENT)) }
            }
            // Dismiss ignores expiry. For an expired document still awaiting the user, with both
            // permissions granted, dismiss shows and sign does not.
            if (canDismiss && awaitingMe) {
                OutlinedButton(
                    onClick = { viewModel.dismissSignableDocument() },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                ) { Text(stringResource(R.string.sign_doc_detail_dismiss_button)) }
            }
            // Download and delete depend only on their own flags, not on the user's signature
            // status.
            if (hasCopy) {
                OutlinedButton(
                    onClick = { viewModel.downloadDocument() },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                ) { Text(stringResource(R.string.download)) }
            }
            if (canDelete) {
                OutlinedButton(
                    onClick = { viewModel.deleteSignableDocument() },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                ) { Text(stringResource(R.string.delete)) }
            }
        }
    }
}
