package com.zenvonor.hr.documents.details

import app.preferences.AccountPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import app.documents.navigation.PendingDocumentDetailsFragmentArgs
import app.attachment.FileModel
import app.callbacks.ResultCallback
import events.Event
import featureflags.store.FlagStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Pending Documents details ViewModel
 */
class PendingDocumentsDetailsViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    val args: PendingDocumentDetailsFragmentArgs,
    val mapper: FlagStore,
    val attachmentRepository: FileRepository,
    val analytics: ResultCallback
) : BaseViewModel(repository, preferences) {

    /**
     * Document detail state flow
     */
    val documentState = MutableStateFlow(LoadingState<DocumentsItemModel>())

    /**
     * Replaced on every details load. It stays empty until the first load finishes or when the
     * response carries no categories.
     */
    var categories = emptyList<DocumentsCategoryModel>()

    /**
     * Attachment download in-progress loading state
     */
    val downloading = MutableStateFlow(false)

    /**
     * Loading state for the Accept and Reject buttons
     */
    val approvalInProgress = MutableStateFlow(false)
    val rejectInProgress = MutableStateFlow(false)

    /**
     * Logged in user
     */
    val user = preferences.getUser { }

    val comment = MutableStateFlow("")

    /** The status code an acknowledgement returned ("approved", "declined"...): the screen then closes. */
    val deleteRequest = MutableLiveData<String?>()

    /** True once the document is deleted. */
    val successSignal = MutableLiveData(false)

    /** The upload screen's arguments for answering this request, once loaded. */
    val attachmentState = MutableStateFlow(DocumentDetailsComposeViewModel.DocumentEditState())

    val refreshFlag = MutableStateFlow(false)

    /** A downloaded file, handed once to the viewer or the share sheet. */
    val fileEvent = MutableStateFlow<Event<FileModel>?>(null)

    val fileAction = MutableStateFlow(FileAction.NONE)

    val fileActionFlow = fileAction.asStateFlow()

    init {
        // Details start loading as soon as the ViewModel is created.
        getDocumentDetails()
    }

    /**
     * Gets the current document details for the employee
     */
    fun getDocumentDetails() {
        viewModelScope.launch {
            documentState.value = LoadingState(documentState.value.data, isLoading = true)
            // The document, the user's categories and the documents info load together
            // (loadDocumentDetails).
            loadDocumentDetails()
        }
    }

    fun downloadAttachment(file: AttachmentModel, action: FileAction) {
        downloading.value = true
        viewModelScope.launch {
            downloadAttachmentFile(file, action)
        }
    }

    /**
     * Set the refreshing state
     *
     * @param refreshing
     */
    fun setRefreshing(refreshing: Boolean) {
        refreshFlag.update { refreshing }
    }

    /**
     * Updates the status of the document resource
     * @param status String (approved or declined)
     */
    fun updateDocumentStatus(status: String) {
        viewModelScope.launch {
            // A success publishes the returned status code on deleteRequest.
            updateDocumentStatusRequest(status)
            downloading.value = false
        }
    }

    /** Deletes the document; successSignal turns true when done. */
    fun deleteDocument() {
        downloading.value = true
        viewModelScope.launch { deleteDocumentRequest() }
    }

    enum class FileAction {
        NONE,
        DOWNLOAD,
        PREVIEW
    }
}
