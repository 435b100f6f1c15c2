package com.zenvonor.hr.documents.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.documents.navigation.ActionPendingDocumentDetailsToDocumentUpload
import app.documents.navigation.PendingDocumentActions
import app.documents.navigation.PendingDocumentDetailsFragmentArgs
import app.utils.ComposeUtils.Companion.navigateTo
import app.callbacks.EventListener2
import org.koin.android.ext.android.inject
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PendingDocumentDetailsFragment :
    BaseFragmentMigrationToCompose<PendingDocumentsDetailsViewModel>() {

    /**
     * The view model below takes these args as a constructor parameter, so it must not be touched
     * before the fragment's arguments are set.
     */
    private val args: PendingDocumentDetailsFragmentArgs by navArgs()

    override val viewModel: PendingDocumentsDetailsViewModel by viewModel { parametersOf(args) }

    /** Logs the accept and reject taps (DocumentStatusHandler, RejectConfirmListener). */
    val analytics: EventListener2 by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        // This observer is registered before the Compose view is returned.
        viewModel.successSignal.consumeObserve(PendingDocumentActions(this, 0))
        // The Compose tree is built with the fragment's themeProvider.
        return AppTheme.createComposeView(this, themeProvider) {
            val document = viewModel.documentState.collectAsState()
            val downloading = viewModel.downloading.collectAsState()
            val canEdit = viewModel.approvalInProgress.collectAsState()
            val canDelete = viewModel.rejectInProgress.collectAsState()
            val fileEvent = viewModel.fileEvent.collectAsState()
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            // Opens or shares a downloaded file once, depending on the requested action.
            LaunchedEffect(fileEvent.value) {
                val file = fileEvent.value?.getContentIfNotHandled()
                if (file != null) {
                    when (viewModel.fileAction.value) {
                        PendingDocumentsDetailsViewModel.FileAction.PREVIEW -> openFile(file.contentUri, file.mimeType, launcher)
                        PendingDocumentsDetailsViewModel.FileAction.DOWNLOAD -> shareFile(file.contentUri, file.mimeType, file.fileName, launcher)
                        PendingDocumentsDetailsViewModel.FileAction.NONE -> Unit
                    }
                }
            }
            DocumentDetailsScreen(
                model = document.value.data,
                isLoading = document.value.isLoading || downloading.value,
                canAcknowledge = document.value.data?.permissions?.approve == true,
                canDelete = canDelete.value,
                onAttachmentClick = { action ->
                    document.value.data?.attachment?.let {
                        viewModel.downloadAttachment(it, if (action == DocumentDetailsComposeViewModel.FileAction.DOWNLOAD) PendingDocumentsDetailsViewModel.FileAction.DOWNLOAD else PendingDocumentsDetailsViewModel.FileAction.PREVIEW)
                    }
                },
                onNavigationIconClick = { findNavController().popBackStack() },
                // Declining asks for confirmation first (DocumentStatusHandler).
                onAcknowledge = { accepted -> DocumentStatusHandler(this).invoke(if (accepted) "approved" else "declined") },
                onStatusItemClick = {},
                onShareWithClick = {},
                onDelete = { viewModel.deleteDocument() },
                // Answering the request: the upload screen, with the request's ids and deadline.
                canEdit = canEdit.value || document.value.data?.attachment == null,
                onEdit = {
                    viewModel.attachmentState.value.content?.let { content ->
                        navigateTo(
                            ActionPendingDocumentDetailsToDocumentUpload(
                                content.documentId, content.documentCategoryId, content.employeeId,
                                content.employeeName, content.requestStatus, content.deadline,
                            )
                        )
                    }
                },
            )
        }
    }

    override fun setObservers() {
        registerErrorObserver(PendingDocumentActions(this, 1))
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // recreated view therefore never gets a second observer.
        viewModel.deleteRequest.observe(
            viewLifecycleOwner,
            PendingDocumentActions(this, 2)::invoke
        )
    }
}
