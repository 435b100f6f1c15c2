/*
 * Holds the state of one signable document's details screen as separate MutableStateFlows, most of
 * them also exposed read-only through a matching State property. getData and the delete and
 * dismiss actions set isLoading, then launch their work in viewModelScope. downloadDocument builds
 * a DownloadManager request from documentUrl, the selected attachment and fileName, and hands it
 * to the injected downloader. Two MutableLiveData flags carry signals to the fragment:
 * isRefreshing makes it start a download, and isSignRequired makes it close the screen. The
 * employee id is read from preferences once, during construction.
 */
package com.zenvonor.hr.documents.sign.details

import app.callbacks.ResultCallback
import com.zenvonor.hr.accountswitching.AccountManager
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.documentssign.SignRequestStatus
import com.zenvonor.hr.api.responses.documentssign.DetailedSignableDocument
import com.zenvonor.hr.api.responses.documentssign.PreviewPage
import com.zenvonor.hr.api.responses.documentssign.SharedWithEmployee
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentAttachment
import com.zenvonor.hr.model.DeleteDocumentBottomSheetMenuItem
import com.zenvonor.hr.model.DownloadBottomSheetMenuItem
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.preferences.PreferenceDataException
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.BaseViewModel
import com.squareup.moshi.JsonDataException
import download.DocumentDownloader
import events.Event
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences
import signdetails.DocumentsSignDetailsArgs
import app.ui.compose.UrlText

class DocumentsSignDetailsViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    val args: DocumentsSignDetailsArgs,
    private val downloader: DocumentDownloader,
    resultCallback: ResultCallback
) : BaseViewModel(
    repository, preferences
) {

    /**
     * Starts true, so the screen begins in its loading state before any data is requested.
     */
    internal val isLoading = MutableStateFlow(true)
    val isLoadingState = isLoading.asStateFlow()

    /** Whether the document's deadline has passed (set with the details). */
    internal val isExpired = MutableStateFlow(false)
    val isExpiredState = isExpired.asStateFlow()

    /** The document as last loaded, null until the details arrive. */
    internal val document = MutableStateFlow<DetailedSignableDocument?>(null)
    val documentState = document.asStateFlow()
    /**
     * Watched by the fragment, which calls downloadDocument for every true value.
     */
    val isRefreshing = MutableLiveData(false)
    val isPreviewVisible = MutableStateFlow(false)
    val isPreviewVisibleState = isPreviewVisible.asStateFlow()

    // An unreadable stored user is reported, the account is cleared and the user is logged out
    val employeeId: String = runCatching { preferences.getUser { throw IOException("User data unreadable") } }.fold(
        onSuccess = { user -> user.employee_id },
        onFailure = { error ->
            if (error is IOException) {
                // Only IOException and JsonDataException are reported; failures of any other type
                // skip the report but still clear the accounts and trigger the logout.
                resultCallback.onError(PreferenceDataException("User data ioexception", error))
            } else if (error is JsonDataException) {
                resultCallback.onError(PreferenceDataException("User data are unrecoverable", error))
            }
            AccountManager.clearAccounts(accountManager)
            logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
            ""
        }
    )

    val signerName = MutableStateFlow<IText>(EmptyString)
    val signerNameState = signerName.asStateFlow()

    val signerEmail = MutableStateFlow<IText>(EmptyString)
    val signerEmailState = signerEmail.asStateFlow()

    val signerPhone = MutableStateFlow<IText>(EmptyString)
    val signerPhoneState = signerPhone.asStateFlow()

    /**
     * Starts empty; downloadDocument uses it both as the file name in the public Downloads folder
     * and as the download's title.
     */
    var fileName = ""

    val documentTitle = MutableStateFlow<IText>(EmptyString)
    val documentTitleState = documentTitle.asStateFlow()

    val documentDescription = MutableStateFlow<IText>(EmptyString)
    val documentDescriptionState =
        documentDescription.asStateFlow()

    val documentType = MutableStateFlow<IText>(EmptyString)
    val documentTypeState =
        documentType.asStateFlow()

    val documentStatus = MutableStateFlow<IText>(EmptyString)
    val documentStatusState =
        documentStatus.asStateFlow()

    val isSignable = MutableStateFlow(false)
    val isSignableState =
        isSignable.asStateFlow()

    // The people the document is shared with (shared_with.employees).
    val attachments = MutableStateFlow<List<SharedWithEmployee>>(listOf())
    val attachmentsState =
        attachments.asStateFlow()

    val pageCount = MutableStateFlow(0)
    val pageCountState: StateFlow<Int> = pageCount.asStateFlow()

    /**
     * Null until set; downloadDocument then falls back to an empty URI string.
     */
    internal val documentUrl = MutableStateFlow<UrlText?>(null)
    val isDownloading = MutableStateFlow(false)
    val isDownloadingState =
        isDownloading.asStateFlow()

    internal val isDeleting = MutableStateFlow(false)
    val isDeletingState =
        isDeleting.asStateFlow()

    internal val isSigning = MutableStateFlow(false)
    val isSigningState =
        isSigning.asStateFlow()

    internal val isSent = MutableStateFlow(false)
    val isSentState =
        isSent.asStateFlow()

    /**
     * Watched by the fragment: a true value is reset to false and the screen pops off the back
     * stack.
     */
    val isSignRequired = MutableLiveData(false)

    internal val requestStatus =
        MutableStateFlow(SignRequestStatus(count = 0, signatories = emptyList()))
    val requestStatusState = requestStatus.asStateFlow()

    internal val comments = MutableStateFlow("")
    val commentsState = comments.asStateFlow()

    internal val signatureUrl = MutableStateFlow<IText>(EmptyString)
    val signatureUrlState = signatureUrl.asStateFlow()

    val signatureName = MutableStateFlow<IText>(EmptyString)
    val signatureNameState: StateFlow<IText> =
        signatureName.asStateFlow()

    val isActionsVisible = MutableStateFlow(false)
    val isActionsVisibleState = isActionsVisible.asStateFlow()

    val isLoadingDetails = MutableStateFlow(false)
    val isLoadingDetailsState =
        isLoadingDetails.asStateFlow()

    // The document's preview pages.
    internal val selectedEmployees = MutableStateFlow(listOf<PreviewPage>())
    val selectedEmployeesState =
        selectedEmployees.asStateFlow()

    /**
     * Its contentType becomes the download's MIME type; null gives an empty type.
     */
    internal val selectedAttachment = MutableStateFlow<SignableDocumentAttachment?>(null)
    val selectedAttachmentState = selectedAttachment.asStateFlow()

    /**
     * Starts with a download entry and a delete entry, in that order.
     */
    val bottomSheetItems = MutableStateFlow(
        listOf<IBottomSheetMenuItem>(
            DownloadBottomSheetMenuItem(),
            DeleteDocumentBottomSheetMenuItem()
        )
    )
    val bottomSheetItemsState =
        bottomSheetItems.asStateFlow()

    /**
     * The combined flow is started eagerly in viewModelScope only for its onEach side effect, and
     * the returned StateFlow is not kept. isActionsVisible ends up true only when neither flag is
     * set: sent=false and signing=false gives true, while sent=true or signing=true gives false.
     */
    init {
        // Reacts to changes of the sent and signing flags while the view model is alive
        combine(isSentState, isSigningState) { sent, signing -> Pair(sent, signing) }
            .onEach { (sent, signing) ->
                isActionsVisible.update { !sent && !signing }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Pair(false, false))
    }

    fun getData() {
        // Set on the calling thread before the load is launched, so observers see loading without
        // waiting for the coroutine.
        isLoading.update { true }
        viewModelScope.launch {
            loadDocumentData()
        }
    }

    fun downloadDocument() {
        // A missing URL or attachment falls back to an empty string instead of stopping here; a
        // request that cannot be built or enqueued is caught below.
        val uri = documentUrl.value?.url ?: ""
        val type = selectedAttachmentState.value?.contentType ?: ""
        val name = fileName
        try {
            // The download lands in the public Downloads folder under fileName, with a
            // notification shown while it runs and after it completes.
            val request = DownloadManager.Request(Uri.parse(uri))
                .setMimeType(type)
                .setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
                .setTitle(name)

            // Enqueuing returns at once; the system DownloadManager carries out the download
            // itself.
            downloader.downloadManager.enqueue(request)
        } catch (e: Throwable) {
            // A failed download request is ignored
        }
    }

    fun setPreviewVisible(isVisible: Boolean) {
        isPreviewVisible.update { isVisible }
    }

    /** Deletes the document (the menu's delete entry); on success the screen closes. */
    fun deleteSignableDocument() {
        isLoading.update { true }
        viewModelScope.launch { deleteSignableDocumentAction() }
        // The preview is hidden right away, without waiting for the launched delete to finish.
        setPreviewVisible(false)
    }

    /** Dismisses the request to sign; on success the screen closes. */
    fun dismissSignableDocument() {
        // Unlike delete, this leaves the preview visibility unchanged.
        isLoading.value = true
        viewModelScope.launch { dismissSignableDocumentAction() }
    }
}
