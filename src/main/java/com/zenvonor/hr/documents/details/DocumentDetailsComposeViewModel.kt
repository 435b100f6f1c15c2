package com.zenvonor.hr.documents.details

import app.preferences.AccountPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import app.attachment.FileModel
import app.documents.navigation.DocumentDetailsComposeFragmentArgs
import app.documents.navigation.EditDocumentArgs
import events.Event
import featureflags.store.FlagStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The init block does not load the document; getDocumentDetails must be called before
 * documentState holds data.
 */
class DocumentDetailsComposeViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    val args: DocumentDetailsComposeFragmentArgs,
    val featureFlags: FlagStore,
    val attachmentRepository: FileRepository
) : BaseViewModel(repository, preferences) {

    /**
     * Document detail state flow
     */
    val documentState = MutableStateFlow(LoadingState<DocumentsItemModel>())

    val downloading = MutableStateFlow(false)

    /** The document's file name, shown as the screen's title once loaded. */
    val title = MutableStateFlow("")

    /**
     * Current logged in employee ID
     */
    val employeeId = preferences.getUser { }.employee_id

    val noteText = MutableStateFlow("")

    val approvalInProgress = MutableStateFlow(false)

    val rejectDialogVisible = MutableStateFlow(false)

    val rejectInProgress = MutableStateFlow(false)

    /** Accept/decline show only for a document of someone else's that asks the user to acknowledge it. */
    val approvalVisibility = MutableStateFlow(false)

    val editVisibility = MutableStateFlow(false)

    val deleteVisibility = MutableStateFlow(false)

    /** What the edit (upload) screen is opened with, and whether to open it now. */
    val attachmentState = MutableStateFlow(DocumentEditState())

    /** True once the document is deleted (the fragment then leaves the screen). */
    val deleteRequest = MutableLiveData(false)

    /** The status code an acknowledgement returned ("accepted", "rejected"). */
    val statusEvents = MutableSharedFlow<String?>(replay = 1)

    val deleteItemName = MutableStateFlow("")

    val refreshFlag = MutableStateFlow(false)

    init {
        preferences.getUser { }
    }

    /** A downloaded file, handed once to the viewer or the share sheet. */
    val fileEvent = MutableStateFlow<Event<FileModel>?>(null)

    val fileAction = MutableStateFlow(FileAction.NONE)

    val fileActionFlow = fileAction.asStateFlow()

    /**
     * Retrieves the details of the selected document
     */
    fun getDocumentDetails() {
        viewModelScope.launch {
            // Loading keeps the previous data until the fetch returns (runProcessDocumentInfo).
            documentState.value = LoadingState(documentState.value.data, isLoading = true)
            runGetDocumentDetails()
        }
    }

    fun downloadAttachment(file: AttachmentModel, action: FileAction) {
        // Set before launching so the loader appears immediately, not after the coroutine starts.
        downloading.value = true
        viewModelScope.launch {
            // A failed download leaves the action as it was, so a file that was not fetched is
            // never opened.
            runDownloadAttachment(file, action)
        }
    }

    /** Opens (or shares) a document's file: the same as [downloadAttachment]. */
    fun openAttachment(file: AttachmentModel, action: FileAction) = downloadAttachment(file, action)

    /** Deletes the document; [deleteRequest] turns true when done. */
    fun deleteDocument() {
        downloading.value = true
        viewModelScope.launch { runDeleteDocument() }
    }

    /**
     * Updates the document status
     *
     * @param status Document status
     */
    fun updateDocumentStatus(status: String) {
        viewModelScope.launch {
            approvalInProgress.value = true
            // The status is sent for the document's owner; a success publishes the returned code
            // on statusEvents, which reloads the document.
            runUpdateDocumentStatus(status)
            // All three flags are cleared whatever the response.
            approvalInProgress.value = false
            rejectInProgress.value = false
            rejectDialogVisible.value = false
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

    /** The edit (upload) screen's arguments, once the document is loaded, and whether to open it now. */
    data class DocumentEditState(val content: EditDocumentArgs? = null, val canNavigate: Boolean = false)

    enum class FileAction {
        NONE,
        DOWNLOAD,
        PREVIEW
    }
}
