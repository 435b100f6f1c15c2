/*
 * Holds the display data for a feedback summary and runs attachment downloads. Each display field
 * is filled once from args.model.miviTor at construction. When miviTor is null, the text and image
 * fields stay null and the attachment list is empty. downloadAttachment shows the loading state
 * and fetches the file on viewModelScope. On success it publishes a one-shot event paired with the
 * requested action. Success and failure both hide the loading state again.
 */
package com.zenvonor.hr.mivitor.summary

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import app.attachment.EmptyFileModel
import events.Event
import app.preferences.AccountPreferences
import app.util3.UiUtils
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.attachments.repository.FileDirectory
import mivitor.summary.internal.FileWrapper
import mivitor.summary.internal.MiviTorSummaryFragmentArgs
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.launch
import java.util.Locale

class MiviTorSummaryViewModel(
    args: MiviTorSummaryFragmentArgs,
    accountPrefs: AccountPreferences,
    repository: ISageHRRepository,
    private val fileRepository: FileRepository,
) : BaseViewModel(repository, accountPrefs) {

    enum class FileAction { NONE, OPEN }

    /**
     * Starts as GONE and is VISIBLE only while a download is in progress.
     */
    val loadingVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val reviewerImage: MutableLiveData<String?>
    val reviewerName: MutableLiveData<String?>
    val badgeImage: MutableLiveData<String?>
    val badgeName: MutableLiveData<String?>
    val comment: MutableLiveData<String?>
    val attachments: MutableLiveData<List<AttachmentModel>>
    val onBehalfOf: MutableLiveData<String?>
    val downloadEvent: MutableLiveData<FileWrapper>

    init {
        val miviTorData = args.model

        reviewerImage = MutableLiveData(miviTorData.miviTor?.reviewee?.image)
        reviewerName = MutableLiveData(miviTorData.miviTor?.reviewee?.fullName)
        badgeImage = MutableLiveData(miviTorData.miviTor?.badge?.image)
        badgeName = MutableLiveData(miviTorData.miviTor?.badge?.name)
        comment = MutableLiveData(miviTorData.miviTor?.comment)
        // A single attachment is wrapped in a one-element list, so the grid always receives a
        // list, even when it is empty.
        attachments = MutableLiveData(
            if (miviTorData.miviTor?.attachment != null) {
                UiUtils.singletonListOf(miviTorData.miviTor.attachment)
            } else {
                emptyList()
            })
        // Only the first character is changed, using the default locale: "team lead" becomes "Team
        // lead", and null stays null.
        onBehalfOf =
            MutableLiveData(miviTorData.miviTor?.onBehalfOf?.capitalize(Locale.getDefault()))
        // LiveData with an initial value hands it to new observers, so the first emission is this
        // NONE placeholder around an EmptyFileModel.
        downloadEvent = MutableLiveData(FileWrapper(Event(EmptyFileModel()), FileAction.NONE))
    }

    fun downloadAttachment(attachmentModel: AttachmentModel?, fileAction: FileAction) {
        loadingVisibility.value = View.VISIBLE
        // viewModelScope runs on the main thread, so the LiveData values can be set directly in
        // the callbacks.
        viewModelScope.launch {
            fileRepository.retrieveFile(
                FileDirectory(6),
                attachmentModel?.fileName ?: "",
                attachmentModel?.url ?: "",
                forceDownload = false
            )
                .onSuccess {
                    // A fresh wrapper is posted each time, so opening the same file twice still
                    // emits twice.
                    downloadEvent.value = FileWrapper(Event(it), fileAction)
                    loadingVisibility.value = View.GONE
                }.onFailure {
                    // A failure only hides the loading state, and no download event is posted.
                    loadingVisibility.value = View.GONE
                }
        }
    }
}
