/*
 * Holds the display state of one sent feedback entry as LiveData fields. If the navigation
 * arguments already carry the model, it is bound at once. Otherwise the entry is fetched by
 * feedback id for the current employee while loadingVisibility shows progress. bindFeedback maps
 * the model onto the fields and turns missing texts into empty strings. downloadAttachment
 * retrieves an attachment file and publishes it, with the requested action, in downloadResult.
 */
package com.zenvonor.hr.mivitor.details

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.zenvonor.hr.model.SingleMiviTorModel
import com.zenvonor.hr.ui.views.BaseViewModel
import app.preferences.AccountPreferences
import app.attachment.EmptyFileModel
import events.Event
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.attachments.repository.FileDirectory
import app.mivitor.details.MiviTorDetailsFragmentArgs
import kotlinx.coroutines.launch

class MiviTorDetailsViewModel(
    private val args: MiviTorDetailsFragmentArgs,
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    private val attachmentRepository: FileRepository
) : BaseViewModel(repository, preferences) {

    /**
     * Holds a View visibility constant; it starts hidden and is VISIBLE while a fetch or download
     * runs.
     */
    val loadingVisibility = MutableLiveData(View.GONE)

    val revieweeImage = MutableLiveData<String?>()

    val revieweeName = MutableLiveData<String?>()

    val reviewerName = MutableLiveData<String?>()

    val badgeImage = MutableLiveData<String?>()

    val badgeName = MutableLiveData<String?>()

    val comment = MutableLiveData<String?>()

    val attachments = MutableLiveData<List<AttachmentModel>?>(emptyList())

    val onBehalfOf = MutableLiveData<String?>()

    /**
     * Seeds an empty file with action NONE, so a new observer receives a state that opens nothing.
     */
    val downloadResult = MutableLiveData(
        FileDownloadState(
            Event(EmptyFileModel()),
            FileAction.NONE
        )
    )

    init {
        val model: SingleMiviTorDataModel? = args.model
        if (model == null) {
            val feedbackId = args.feedbackId

            // Set before the coroutine starts, so progress shows before the request is made.
            loadingVisibility.value = View.VISIBLE
            viewModelScope.launch {
                // The lambda handed to getUser posts a logout event marking inconsistent
                // preferences.
                val employeeId = preferences.getUser { logout.postValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)) }.employee_id

                val result = repository.getEmployeeMiviTor(employeeId, feedbackId)

                when (result) {
                    is RequestResult.Success -> {
                        // A success with no response or miviTor leaves every field at its
                        // previous value, because bindFeedback ignores null.
                        bindFeedback(result.response?.miviTor)

                        loadingVisibility.value = View.GONE
                    }

                    is RequestResult.Error -> {
                        loadingVisibility.value = View.GONE

                        // The spinner is hidden first, then the base class's consumeError handles
                        // the failure.
                        consumeError(result)
                    }
                }
            }
        } else {
            bindFeedback(model.miviTor)
        }
    }

    fun downloadAttachment(attachment: AttachmentModel?, fileAction: FileAction) {
        val loading = loadingVisibility

        loading.value = View.VISIBLE

        viewModelScope.launch {
            // A null attachment is requested with an empty file name and url.
            val result = attachmentRepository.retrieveFile(
                FileDirectory(0),
                attachment?.fileName.orEmpty(),
                attachment?.url.orEmpty(),
                false
            )

            // A Result either succeeds or holds an exception, so exactly one of these two steps
            // hides the spinner.
            if (result.isSuccess) {
                downloadResult.value = FileDownloadState(Event(result.getOrThrow()), fileAction)

                loading.value = View.GONE
            }

            result.exceptionOrNull()?.let { loading.value = View.GONE }
        }
    }

    fun bindFeedback(model: SingleMiviTorModel?) {
        // A null model leaves every field at its previous value.
        if (model == null) return

        revieweeImage.value = model.reviewee?.image.orEmpty()
        revieweeName.value = model.reviewee?.fullName.orEmpty()

        reviewerName.value = model.reviewer?.fullName.orEmpty()

        badgeImage.value = model.badge?.image.orEmpty()
        badgeName.value = model.badge?.name.orEmpty()

        comment.value = model.comment.orEmpty()

        // At most one attachment is shown: a present attachment becomes a one-item list, and none
        // becomes an empty list.
        val attachment = model.attachment?.let { listOf(it) } ?: emptyList()
        attachments.value = attachment

        val onBehalfOfValue = model.onBehalfOf
        val feedbackFrom = model.feedbackFrom

        // onBehalfOf is set only when both values are present; otherwise it is cleared to null.
        if (onBehalfOfValue != null && feedbackFrom != null) {
            // The match ignores case, so "Yourself" also takes this branch. The name then comes
            // from the navigation model's reviewer, which gives null when the entry was fetched by
            // id, since args.model was null then.
            if (feedbackFrom.equals("yourself", ignoreCase = true)) {
                val reviewerName = args.model?.miviTor?.reviewer?.fullName
                onBehalfOf.value = reviewerName
            } else {
                onBehalfOf.value = onBehalfOfValue
            }
        } else {
            onBehalfOf.value = null
        }
    }

    /**
     * NONE marks the initial download state; OPEN makes the fragment open the downloaded file.
     */
    enum class FileAction {
        OPEN, NONE
    }
}
