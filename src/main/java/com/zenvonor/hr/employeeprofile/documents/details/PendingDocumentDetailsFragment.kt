package com.zenvonor.hr.employeeprofile.documents.details

import analytics.AnalyticsTracker

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.DownloadAction
import com.zenvonor.hr.attachments.FileAction
import com.zenvonor.hr.attachments.FileActionContract
import com.zenvonor.hr.employeeprofile.documents.details.ui.DocumentDetailsContent
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.compose.AppScaffold
import com.zenvonor.hr.ui.compose.atoms.BasicAlertDialog
import com.zenvonor.hr.ui.compose.atoms.shrloader.CircularProgressLoader
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.composeBuilder
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.views.customtoast.CustomToastView

import downloads.downloadAttachment
import extensions.navigateSafely

import kotlinx.coroutines.flow.update

import navigation.EditDocumentAction
import navigation.PendingDocumentDetailsFragmentArgs

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import receivers.AttachmentDownloadReceiver

class PendingDocumentDetailsFragment :
    BaseFragmentMigrationToCompose<PendingDocumentsDetailsViewModel>() {

    /**
     * This is assigned when details with an attachment are shown or when an attachment is tapped.
     * Reading it before either happens throws UninitializedPropertyAccessException.
     */
    lateinit var selectedAttachment : AttachmentModel
    var fileDownloader: AttachmentDownloadReceiver? = null

    private val navArgs: PendingDocumentDetailsFragmentArgs by navArgs()

    /**
     * The ViewModel is built with the navigation arguments, so the arguments must be present when
     * viewModel is first touched in onCreateView.
     */
    override val viewModel: PendingDocumentsDetailsViewModel by viewModel {
        parametersOf(navArgs)
    }

    val downloadAction: DownloadAction = DownloadAction.DOWNLOAD

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?
    ): View {
        setupView()

        collectFlow(viewModel.documentDeleted) { hasBeenDeleted ->
            if (hasBeenDeleted) {
                showToast(
                    type = CustomToastView.Type.SUCCESS,
                    align = CustomToastView.Align.TOP,
                    title = getString(R.string.doc_delete_confirmation)
                )
                this.findNavController().s()
            }
        }

        val creationContext = themeConfig()

        val composable: @Composable () -> Unit = {
            val pendingApprovalDetails by viewModel.documentState.collectAsState()
            val pendingApprovalDetailsLoading by viewModel.isLoading.collectAsState()
            val showAddAttachments by viewModel.showRemoveAttachments.collectAsState()
            val canManageDoc by viewModel.canManageDocument.collectAsState()
            val snackBarUIState by viewModel.navigationState.collectAsState()
            val showDeleteAlert by viewModel.showDeleteAlert.collectAsState()
            val deleteDocNameObserver by viewModel.deleteDocumentName.collectAsState()

            if (showDeleteAlert) BasicAlertDialog(
                dialogTitle = stringResource(R.string.doc_delete_alert_title),
                dialogText = stringResource(R.string.doc_delete_alert_description, deleteDocNameObserver),
                dismissButtonText = stringResource(R.string.close),
                confirmButtonText = stringResource(R.string.delete),
                dismissButton = { viewModel.setDeleteAlertVisible(false) },
                confirmButton = {
                    viewModel.deleteDocument()
                    viewModel.setDeleteAlertVisible(false)
                }
            )

            // Consume the pending navigation request before opening the edit screen.
            LaunchedEffect(snackBarUIState) {
                if (snackBarUIState.navigate) {
                    // The flag is cleared before navigating so the edit screen opens once per
                    // request. The effect is keyed on the whole state, so this update restarts it,
                    // and the rerun sees navigate false and does nothing.
                    viewModel.navigationState.update { it.copy(navigate = false) }
                    navigateSafely(
                        EditDocumentAction(
                            snackBarUIState.data.documentId,
                            snackBarUIState.data.title,
                            snackBarUIState.data.categoryId,
                            snackBarUIState.data.description,
                            snackBarUIState.data.status,
                            snackBarUIState.data.expirationDate
                        )
                    )
                }
            }

            if (!pendingApprovalDetailsLoading) {
                val details = pendingApprovalDetails.data

                val categoryName = viewModel.categories.firstOrNull {
                    // A document without category_id is compared as "-1". Unless some category has
                    // that id, the name falls back to an empty string. Category ids are strings,
                    // so the number is converted before comparing.
                    it.id == (viewModel.documentState.value.data?.category_id ?: -1).toString()
                }?.name ?: ""

                DocumentDetailsView(
                    item = details,
                    category = categoryName,
                    onAttachmentSelected = { attachment ->
                        selectedAttachment = attachment
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            attachment.contract?.openAttachment(requireContext(), attachment)
                        } else permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    },
                    onCloseScreen = { findNavController().s() },
                    navigateToStatus = { status ->
                        if (status == "declined") {
                            // Declining needs confirmation, and only the positive button sends the
                            // status. If the fragment has no activity, no dialog is shown and
                            // nothing is sent.
                            val dialog = activity?.let {
                                val builder = AlertDialog.Builder(it)
                                builder.setPositiveButton(R.string.confirm) { _, _ ->
                                    viewModel.updateDocumentStatus(status)
                                }
                                builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                                builder.setTitle(R.string.doc_detail_alert_reject_title)
                                builder.setMessage(R.string.doc_detail_alert_reject_message)
                                builder.create()
                            }
                            dialog?.show()
                        } else if (status == "approved") {
                            viewModel.updateDocumentStatus(status)
                            AnalyticsTracker.trackEvent("document_accept_tap")
                        }
                    },
                    isManageDocVisible = canManageDoc,
                    showRemoveAttachments = showAddAttachments,
                    openAddAttachmentScreen = {
                        viewModel.navigationState.update { it.copy(navigate = true) }
                    },
                    showDeleteAlert = { viewModel.setDeleteAlertVisible(true) }
                )
            } else {
                // A loader is shown while loading. Once loading ends with no data, only the top
                // bar is shown.
                CircularProgressLoader {}
            }
        }

        return composeBuilder(
            creationContext = creationContext,
            composableContent = composable,
        )
    }

    override fun onDestroyView() {
        // The receiver registered while showing the attachment is released here, before the view
        // is torn down. It is null when the document had no attachment.
        fileDownloader?.unregister(
            context = requireContext()
        )
        fileDownloader = null
        super.onDestroyView()
    }

    override fun setObservers() {
        observeErrors { error -> showError(error) }
        // Any status emitted here closes the screen first. A toast follows only for "approved" or
        // "declined".
        viewModel.documentStatus.observe(viewLifecycleOwner) { status ->
            findNavController().s()
            if (status == "approved") {
                showToast(
                    type = CustomToastView.Type.SUCCESS,
                    align = CustomToastView.Align.TOP,
                    title = getString(R.string.doc_detail_banner_accepted)
                )
            } else if (status == "declined") {
                showToast(
                    type = CustomToastView.Type.INFO,
                    align = CustomToastView.Align.TOP,
                    title = getString(R.string.doc_detail_banner_rejected)
                )
            }
        }
    }

    @Composable
    fun DocumentDetailsView(
        item: DocumentsItemModel?,
        category: String,
        onAttachmentSelected: (AttachmentModel) -> Unit,
        onCloseScreen: () -> Unit,
        navigateToStatus: (String) -> Unit,
        isManageDocVisible: Boolean,
        showRemoveAttachments: Boolean,
        openAddAttachmentScreen: () -> Unit,
        showDeleteAlert: () -> Unit
    ) {
        val showDropdownOptions = remember { mutableStateOf(false) }
        AppScaffold(
            navigationIcon = {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            },
            backgroundColor = appColors().background,
            centerTitle = false,
            showShadow = false,
            onActionClick = { showDropdownOptions.value = true },
            onNavigationClick = onCloseScreen,
            actionIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.icon_ellipsis_top),
                    contentDescription = "action_icon"
                )
            }
        ) {
            item?.let { model ->
                val attachment = model.attachment
                val contract = if (attachment != null) {
                    val attachmentContract = remember(attachment) { getAttachmentContract(attachment) }
                    LaunchedEffect(attachment) {
                        // The document's own attachment becomes the default selection, so
                        // performDownloadShare and the permission callback have a target before the
                        // user picks one.
                        selectedAttachment = attachment
                        fileDownloader?.unregister(
                            context = requireContext()
                        )
                        fileDownloader = AttachmentDownloadReceiver(listOf(attachment)).also {
                            it.register(requireContext())
                        }
                        // The contract is stored on the selected attachment because onFileReady and
                        // performDownloadShare reach it through selectedAttachment.contract. They read
                        // it when they run, so they act on whatever attachment is selected at that
                        // moment.
                        selectedAttachment.contract = attachmentContract
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (selectedAttachment.contract != null) {
                                // On R and above the download starts as soon as the details are shown,
                                // and only when a contract was attached.
                                downloadAttachment(requireContext(), selectedAttachment)
                            }
                        } else permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    attachmentContract
                } else null

                val generalAttributes = viewModel.documentState.value.data?.custom_attributes
                    ?.filter {
                        // Entries with a null key go to complianceDetails instead, so the two
                        // lists never share an entry. Keys expires, expiration_date and
                        // document_number appear in neither list.
                        it.key != null &&
                                it.key != "expires" &&
                                it.key != "expiration_date" &&
                                it.key != "document_number"
                    }.orEmpty()
                val complianceDetails = viewModel.documentState.value.data?.custom_attributes
                    ?.filter {
                        it.key == null
                    }.orEmpty()

                DocumentDetailsContent(
                    model,
                    category,
                    generalAttributes,
                    complianceDetails,
                    contract,
                    showDropdownOptions,
                    onAttachmentSelected,
                    { performDownloadShare() },
                    navigateToStatus,
                    isManageDocVisible,
                    showRemoveAttachments,
                    openAddAttachmentScreen,
                    showDeleteAlert
                )
            }
        }
    }

    private fun getAttachmentContract(attachment: AttachmentModel): FileActionContract =
        FileActionContract(
            FileAction.DOWNLOAD,
            onError = {
                showToast(
                    type = CustomToastView.Type.ERROR,
                    align = CustomToastView.Align.TOP,
                    title = requireContext().getString(R.string.message_couldnt_show_file)
                )
            },
            onDownloaded = { uri, name ->
                selectedAttachment = attachment.copy(uri = uri, fileName = name ?: "")
                    .also { it.contract = attachment.contract }
                AnalyticsTracker.trackEvent("documentPreview_download_tap")
            },
            onFileReady = { _, uri, contentType, name ->
                selectedAttachment.contract?.handleDownload(
                    requireContext(),
                    downloadAction,
                    uri,
                    contentType,
                    name
                )
            }
        )

    fun performDownloadShare() {
        AnalyticsTracker.trackEvent("documentDetails_download_tap")
        // This changes the action on the shared contract, so later callbacks of the same contract
        // also see OPEN rather than DOWNLOAD.
        selectedAttachment.contract?.fileAction = FileAction.OPEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            selectedAttachment.contract?.handleDownload(
                requireContext(),
                DownloadAction.SHARE,
                selectedAttachment.uri,
                selectedAttachment.contentType,
                selectedAttachment.fileName
            )
        } else permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * The launcher is registered as a property so registration happens during construction, before
     * the fragment reaches STARTED, as the Activity Result API requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val attachment = selectedAttachment
            attachment.contract?.handleDownload(
                requireContext(),
                DownloadAction.DOWNLOAD,
                attachment.uri,
                attachment.contentType,
                attachment.fileName
            )
        }
    }
}
