package com.zenvonor.hr.documents.details

import app.preferences.AccountPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import banner.BannerState
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import documents.PendingDocumentBannerModel
import app.documents.navigation.PendingDocumentDetailsFragmentArgs
import events.FileEvent
import files.FileResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigFetcher
import tracking.IAnalytics

/**
 * Pending Documents details ViewModel
 */
class PendingDocumentsDetailsViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    private val args: PendingDocumentDetailsFragmentArgs,
    private val remote: RemoteConfigFetcher,
    private val attachmentRepository: FileRepository,
    private val analytics: IAnalytics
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

    val deleteRequest = MutableLiveData<Boolean>()

    val bannerMessage = MutableStateFlow(BannerState(PendingDocumentBannerModel("", "", "", "", null, null), false))

    val attachmentState = MutableLiveData(false)

    val refreshFlag = MutableStateFlow(false)

    val fileEvent = MutableLiveData(FileEvent(FileResult()))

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
            documentState.value = LoadingState(isLoading = true)
            // Categories are fetched before the document so the category name lookup has them once
            // data arrives.
            categories = repository.getCategories().Object ?: emptyList()
            val document = repository.getEmployeeDocument(args.employeeId)
            // The document is picked by args.id from the employee's whole list; if none matches,
            // data stays null.
            documentState.value = LoadingState(
                data = document?.Object?.documents?.find { item -> item.id == args.id },
                isLoading = false
            )
        }
    }

    fun downloadAttachment(file: AttachmentModel, action: FileAction) {
        downloading.value = true
        viewModelScope.launch {
            // Files are requested by employeeId, not by a document id.
            val result = attachmentRepository.downloadFile(args.employeeId, file)
            fileAction.value = if (result != null) action else FileAction.NONE
            downloading.value = false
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
            val response = repository.updateDocument(
                args.employeeId, null, status, if (status == "declined") comment.value else null
            )
            // Both flags are cleared whatever the response. Only a ResultCode of 200 reloads the
            // details.
            approvalInProgress.value = false
            rejectInProgress.value = false
            if (response?.ResultCode == 200) {
                getDocumentDetails()
            }
        }
    }

    enum class FileAction {
        NONE,
        DOWNLOAD,
        PREVIEW
    }
}
