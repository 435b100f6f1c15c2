package com.zenvonor.hr.documents.details

import app.preferences.AccountPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import banner.BannerState
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import documents.DocumentBannerModel
import app.documents.navigation.DocumentDetailsComposeFragmentArgs
import events.FileEvent
import files.FileResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigFetcher

/**
 * The init block does not load the document; getDocumentDetails must be called before
 * documentState holds data.
 */
class DocumentDetailsComposeViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    private val args: DocumentDetailsComposeFragmentArgs,
    private val remote: RemoteConfigFetcher,
    private val attachmentRepository: FileRepository
) : BaseViewModel(repository, preferences) {

    /**
     * Document detail state flow
     */
    val documentState = MutableStateFlow(LoadingState<DocumentsItemModel>())

    val downloading = MutableStateFlow(false)

    /**
     * Taken from navigation args, so it stays fixed for the ViewModel's lifetime.
     */
    val status = args.status

    /**
     * Current logged in employee ID
     */
    val employeeId = preferences.getUser { }.employee_id

    val noteText = MutableStateFlow("")

    val approvalInProgress = MutableStateFlow(false)

    val rejectDialogVisible = MutableStateFlow(false)

    val rejectInProgress = MutableStateFlow(false)

    val bannerMessage = MutableStateFlow(BannerState(DocumentBannerModel("", "", "", "", null, null), false))

    val attachmentState = MutableLiveData(false)

    val deleteItemName = MutableStateFlow("")

    val refreshFlag = MutableStateFlow(false)

    init {
        preferences.getUser { }
    }

    val fileEvent = MutableLiveData(FileEvent(FileResult()))

    val fileAction = MutableStateFlow(FileAction.NONE)

    val fileActionFlow = fileAction.asStateFlow()

    /**
     * Retrieves the details of the selected document
     */
    fun getDocumentDetails() {
        viewModelScope.launch {
            // Loading replaces the previous state, so data is null until the fetch returns. A null
            // response leaves it null.
            documentState.value = LoadingState(isLoading = true)
            val document = repository.getDocument(args.documentId)
            documentState.value = LoadingState(
                data = document?.Object,
                isLoading = false
            )
        }
    }

    fun downloadAttachment(file: AttachmentModel, action: FileAction) {
        // Set before launching so the loader appears immediately, not after the coroutine starts.
        downloading.value = true
        viewModelScope.launch {
            val result = attachmentRepository.downloadFile(args.documentId, file)
            // A null download result resets the action to NONE, so a file that was not fetched is
            // never opened.
            fileAction.value = if (result != null) action else FileAction.NONE
            downloading.value = false
        }
    }

    /**
     * Updates the document status
     *
     * @param status Document status
     */
    fun updateDocumentStatus(status: String) {
        viewModelScope.launch {
            approvalInProgress.value = true
            // If the user has no employee id, an empty string is sent. The note text is sent with
            // every status.
            val response = repository.updateDocument(employeeId.orEmpty(), args.documentId, status, noteText.value)
            // All three flags are cleared whatever the response. Only a ResultCode of 200 triggers
            // a reload.
            approvalInProgress.value = false
            rejectInProgress.value = false
            rejectDialogVisible.value = false
            if (response?.ResultCode == 200) {
                getDocumentDetails()
            }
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

    enum class FileAction {
        NONE,
        DOWNLOAD,
        PREVIEW
    }
}
