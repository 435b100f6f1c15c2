/*
 * Shows one document's details in a Compose screen, backed by a view model built from this
 * fragment's navigation arguments. View-model state flows are collected inside the composition and
 * passed to DocumentDetailsScreen, and the screen's callbacks either call back into the view model
 * or navigate away. Editing is two steps: onEdit sets canNavigate, and an effect clears it again
 * before it opens the upload screen. Downloaded files arrive as one-shot events that are opened or
 * shared according to the current file action. Details reload on every resume, and status events
 * are collected only while the fragment is started.
 */
package com.zenvonor.hr.documents.details

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import app.documents.navigation.ActionToDocumentUpload
import app.documents.navigation.DocumentDetailsCallback
import app.documents.navigation.DocumentDecisionListener
import app.callbacks.EventListener2
import androidx.appcompat.app.AlertDialog
import org.koin.android.ext.android.inject
import app.documents.navigation.DocumentDetailsComposeFragmentArgs
import app.utils.ComposeUtils.Companion.navigateTo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.model.DocumentRequestStatusModel
import android.os.Bundle as NavBundle

class DocumentDetailsComposeFragment : BaseFragmentMigrationToCompose<DocumentDetailsComposeViewModel>() {

    /**
     * Passed to the view model's constructor and forwarded unchanged to the status and shared-with
     * destinations.
     */
    val sharedViewModelDelegate by navArgs<DocumentDetailsComposeFragmentArgs>()
    override val viewModel: DocumentDetailsComposeViewModel by viewModel { parametersOf(sharedViewModelDelegate) }
    var employeeId: String = ""

    /** The last acknowledgement status handled (DocumentStatusCollector). */
    var status: String? = null

    /** Logs the accept and reject taps (DocumentDecisionListener). */
    val analytics: EventListener2 by inject()

    /** Accepting updates at once; declining asks for confirmation first (DocumentDecisionListener). */
    private fun acknowledge(status: String) {
        // Only the exact string "declined" shows the confirmation dialog; any other value goes
        // straight to the listener. Cancelling only dismisses the dialog, so nothing is sent.
        if (status == "declined") {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.doc_detail_alert_reject_title)
                .setMessage(R.string.doc_detail_alert_reject_message)
                .setPositiveButton(R.string.confirm, DocumentDecisionListener(this, status, 1))
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        } else {
            // Invoked directly with a null dialog, so the listener's click handling must not
            // depend on the dialog.
            DocumentDecisionListener(this, status, 0).onClick(null, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        hideToolbar()
        // Registered each time the view is created, not in setObservers.
        viewModel.deleteRequest.consumeObserve(DocumentDetailsCallback(this, 0))
        return AppTheme.createComposeView(this, themeProvider) {
            val state = viewModel.attachmentState.collectAsState()
            val fileEvent = viewModel.fileEvent.collectAsState()
            val fileAction = viewModel.fileAction.collectAsState()
            // The result callback is empty, so results from the opened or shared file are ignored;
            // the launcher exists so openFile and shareFile can start activities.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            // Reruns on every new attachment state; the Unit key never changes and adds nothing.
            LaunchedEffect(key1 = state.value, key2 = Unit) {
                val content = state.value.content
                if (state.value.canNavigate && content != null) {
                    // Clearing canNavigate first is what stops repeat navigation: the update
                    // itself reruns this effect, which then finds canNavigate false, as does any
                    // later emission after returning from the upload screen.
                    viewModel.attachmentState.update {
                        it.copy(
                            canNavigate = false
                        )
                    }

                    navigateTo(
                        ActionToDocumentUpload(
                            documentId = content.documentId,
                            documentCategoryId = content.documentCategoryId,
                            employeeId = content.employeeId,
                            employeeName = content.employeeName,
                            requestStatus = content.requestStatus,
                            deadline = content.deadline
                        )
                    )
                }
            }
            // Opens or shares a downloaded file once, depending on the requested action
            LaunchedEffect(fileEvent.value) {
                // A null event, or one already consumed, does nothing, so recomposition or
                // re-collection does not reopen the same file.
                val file = fileEvent.value?.getContentIfNotHandled()
                if (file != null) {
                    // Uses whichever action the view model holds when the file arrives, not the
                    // one at click time.
                    when (fileAction.value) {
                        DocumentDetailsComposeViewModel.FileAction.PREVIEW ->
                            openFile(file.contentUri, file.mimeType, launcher)
                        DocumentDetailsComposeViewModel.FileAction.DOWNLOAD ->
                            shareFile(file.contentUri, file.mimeType, file.fileName, launcher)
                        DocumentDetailsComposeViewModel.FileAction.NONE ->
                            Log.d("FragmentCycle", "onCreateView: None")
                    }
                }
            }
            val document = viewModel.documentState.collectAsState()
            val approvalVisible = viewModel.approvalVisibility.collectAsState()
            val deleteVisible = viewModel.deleteVisibility.collectAsState()
            val downloading = viewModel.downloading.collectAsState()
            // The spinner shows while details load or a file downloads. Acknowledge buttons need
            // both the visibility flag and an approve permission of true, so missing data or
            // permissions hide them. Tapping an attachment with no attachment loaded does nothing.
            // onEdit sets canNavigate only when content exists, which triggers the upload
            // navigation effect above.
            DocumentDetailsScreen(
                model = document.value.data,
                isLoading = document.value.isLoading || downloading.value,
                canAcknowledge = approvalVisible.value && document.value.data?.permissions?.approve == true,
                canDelete = deleteVisible.value,
                onAttachmentClick = { action -> document.value.data?.attachment?.let { viewModel.openAttachment(it, action) } },
                onNavigationIconClick = { findNavController().popBackStack() },
                onAcknowledge = { accepted -> acknowledge(if (accepted) "approved" else "declined") },
                onStatusItemClick = { navigateTo(DocumentDetailsDirection(R.id.action_documentDetailsComposeFragment_to_documentRequestStatusFragment, sharedViewModelDelegate, document.value.data?.request_status.orEmpty())) },
                onShareWithClick = { navigateTo(DocumentDetailsDirection(R.id.action_documentDetailsComposeFragment_to_shareWithFragment, sharedViewModelDelegate, sharedWith = document.value.data?.shared_with?.employees.orEmpty())) },
                onDelete = { viewModel.deleteDocument() },
                canEdit = viewModel.editVisibility.collectAsState().value,
                onEdit = { viewModel.attachmentState.update { it.copy(canNavigate = it.content != null) } },
            )
        }
    }

    /**
     * Runs on every resume, so details refresh after returning from the upload, status or
     * shared-with screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getDocumentDetails()
    }

    override fun setObservers() {
        // Uses the same callback class as the delete observer, with a different second argument.
        registerErrorObserver(
            DocumentDetailsCallback(
                this,
                1
            )
        )

        lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and restarts from a fresh collector
            // on each start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.statusEvents.collect(DocumentStatusCollector(this@DocumentDetailsComposeFragment))
            }
        }

    }
}

/** From a document to its status list or its shared-with list: both read the document's ids. */
class DocumentDetailsDirection(
    override val actionId: Int,
    private val args: DocumentDetailsComposeFragmentArgs,
    private val statuses: List<DocumentRequestStatusModel> = emptyList(),
    private val sharedWith: List<CreatedByModel> = emptyList(),
) : NavDirections {
    /**
     * Builds a new bundle on each read and always writes every key; the list not supplied for a
     * given action is sent empty.
     */
    override val arguments: NavBundle
        get() = NavBundle().apply {
            putInt("category_id", args.categoryId)
            putInt("document_id", args.documentId)
            // The employee id is written under both key spellings so each destination finds the
            // key it reads.
            putString("employeeId", args.employeeId)
            // The status list reads these two (DocumentRequestStatusFragment.buildParams).
            putString("employee_id", args.employeeId)
            // Copied into an ArrayList because putParcelableArrayList accepts only that type.
            putParcelableArrayList("doc_request_status", ArrayList(statuses))
            // The shared-with list reads this one (ShareWithFragment).
            putParcelableArrayList("share_with", ArrayList(sharedWith))
        }
}
