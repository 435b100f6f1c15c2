/*
 * Loads one P60 for the employee and document in the navigation args, and downloads it as a file
 * on request. Construction starts the fetch, which fills the P60 data and loading flows that the
 * screen reads. downloadP60 keeps asking the server while the download is pending. processFile
 * then retrieves the file, caches it, and publishes an action and the file through LiveData for
 * the fragment, which calls onFileHandled to reset them. Later requests reuse the cached file
 * instead of downloading again.
 */
package com.zenvonor.hr.payroll.payslips.p60details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.FileModel
import app.callbacks.EventListener2
import app.p60detail.P60DetailFragmentArgs
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.attachments.repository.FileDirectory
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.DownloadPayrollStatusModel
import com.zenvonor.hr.model.P60DataModel
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class P60DetailViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    private val args: P60DetailFragmentArgs,
    private val attachmentsRepository: FileRepository,
    private val analytics: EventListener2
) : BaseViewModel(repository, accountPreferences) {


    val numberRounding: Flow<Int> get() = _numberRounding.asStateFlow()
    /**
     * Read once at construction from the company modules, and a local error there is ignored.
     */
    private val _numberRounding: MutableStateFlow<Int> = MutableStateFlow(accountPreferences.getCompanyModules(onLocalError = {}).numberRounding)

    /**
     * Starts as an empty P60DataModel until the fetch succeeds, so the screen has a value to show
     * from the start.
     */
    private val _p60Data: MutableStateFlow<P60DataModel> = MutableStateFlow(P60DataModel())
    val p60Data: Flow<P60DataModel> get() = _p60Data.asStateFlow()

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: Flow<Boolean> get() = _isLoading.asStateFlow()

    val fileInfoData: LiveData<FileModel> get() = fileInfo
    val fileActionData: LiveData<FileAction> get() = fileAction

    /** The downloaded P60, published again when the user opens or shares it once more. */
    private var downloadedFile: FileModel? = null

    /**
     * This block runs before fileInfo and fileAction below are initialised, so nothing reached
     * from here may touch them. fetchData only uses the flows declared above.
     */
    init {
        _isLoading.value = true
        fetchData()
    }

    private fun fetchData() = viewModelScope.launch {
        // Every outcome clears loading. A success with a null p60 is still published and is only
        // tracked as an empty result.
        when (val apiCall = repository.getP60(args.employeeId, args.documentId)) {
            is RequestResult.Error -> {
                analytics.onBundleEnd(null, "p60_detail_api_error")
                consumeError(apiCall)
                _isLoading.value = false
            }

            is RequestResult.Success -> {
                val p60Data = apiCall.response as P60DataModel
                analytics.onBundleEnd(null, "user_track_p60_view")
                if (p60Data.p60 == null) {
                    analytics.onBundleEnd(null, "p60_detail_api_empty")
                }

                _p60Data.value = p60Data
                _isLoading.value = false
            }
        }
    }

    fun downloadP60(requestId: Int?, action: FileAction) {
        // Every call downloads until processFile caches a file. After that, the cached file is
        // republished with the new action.
        if (downloadedFile == null) {
            _isLoading.value = true

            viewModelScope.launch {
                when (val apiCall = repository.downloadP60(args.employeeId, args.documentId, requestId)) {
                    is RequestResult.Error -> {
                        consumeError(apiCall)
                        _isLoading.value = false
                    }
                    is RequestResult.Success -> {
                        val download = apiCall.response
                        when (download.status) {
                            DownloadPayrollStatusModel.PENDING -> {
                                // Asks the server again with the requestId it returned,
                                // re-entering the uncached branch. For example, PENDING, PENDING,
                                // COMPLETE makes three requests, and only the first uses the
                                // caller's requestId.
                                downloadP60(download.requestId, action)
                            }

                            DownloadPayrollStatusModel.COMPLETE -> {
                                viewModelScope.launch {
                                    processFile(download.url, action)
                                }
                            }

                            // A missing status ends loading without publishing a file.
                            null -> _isLoading.value = false
                        }
                    }
                }
            }
        } else {
            // onFileHandled cleared the published file, so publishing the stored one again
            // changes the fragment's effect key and the effect runs with the new action.
            fileAction.value = action
            downloadedFile?.let { fileInfo.value = it }
        }
    }

    /** Called by the fragment once it has opened or shared the file. */
    fun onFileHandled() {
        // Both values are cleared so that a later observer does not open or share the file again,
        // while downloadedFile keeps the cached copy.
        fileAction.value = FileAction.NONE
        fileInfo.value = FileModel(absolutePath = "", mimeType = "")
    }

    private val fileInfo: MutableLiveData<FileModel> = MutableLiveData(FileModel(absolutePath = "", mimeType = ""))
    private val fileAction: MutableLiveData<FileAction> = MutableLiveData(FileAction.NONE)

    /**
     * Retrieves the file at [url] and publishes it together with [action] for the fragment
     * */
    internal suspend fun processFile(url: String?, action: FileAction) {
        val result = attachmentsRepository.retrieveFile(
            FileDirectory(0),

                FileRepository.decodeUrlFileName(url ?: ""), url ?: "",
            true
        )

        if (result.isSuccess) {
            val fileName: FileModel = result.getOrThrow()

            downloadedFile = fileName

            // The action is set before the file because the fragment's effect is keyed on the file
            // and reads the action when it runs.
            fileAction.value = action
            fileInfo.value = fileName
            _isLoading.value = false
        }

        // Failure only clears loading; downloadedFile stays null, so the next download request
        // tries again.
        if (result.isFailure) {
            _isLoading.value = false
        }
    }

    enum class FileAction {
        /**
         * NONE marks that no action is pending, and the fragment does nothing for it.
         */
        OPEN, SHARE, NONE
    }
}
