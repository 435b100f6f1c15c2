package com.zenvonor.hr.payroll.payslips.breakdown

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.FileModel
import app.preferences.AccountPreferences
import app.ui.form.FormItem
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.attachments.repository.FileDirectory
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.DownloadPayrollStatusModel
import com.zenvonor.hr.model.PayslipModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * One payslip of the payslip breakdown graph (written from its callers: BreakdownPayslipFragment,
 * BreakdownDetailPayslipFragment and FullPayslipFragment share it, scoped to
 * payslip_breakdown_graph; BreakdownPayslipContent, BreakdownPayslipFragmentCallback): loads the
 * payslip, remembers the tapped breakdown item, and downloads the payslip's PDF to open or share
 * it (the server answers PENDING with a request id until the file is COMPLETE).
 */
class BreakdownPayslipViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    private val fileRepository: FileRepository,
    val payslipId: String,
) : BaseViewModel(repository, preferences) {

    private val employeeId: String = preferences.getUser {}.employee_id

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _breakdown = MutableStateFlow<PayslipModel?>(null)
    /** The payslip (null until loaded, or when the server has none with this id). */
    val breakdown: StateFlow<PayslipModel?> = _breakdown.asStateFlow()

    private val _messageText = MutableStateFlow<IText?>(null)
    /** A message shown instead of the payslip (the payslip could not be loaded). */
    val messageText: StateFlow<IText?> = _messageText.asStateFlow()

    private val _actionEnabled = MutableStateFlow(false)
    /** Download and share are offered once the payslip is loaded and while no download runs. */
    val actionEnabled: StateFlow<Boolean> = _actionEnabled.asStateFlow()

    /** The breakdown item the user tapped last (its screen opens from the breakdown). */
    val selectedItem: MutableStateFlow<FormItem?> = MutableStateFlow(null)

    private val _attachment = MutableLiveData<FileModel?>(null)
    /** The downloaded PDF; the screen opens or shares it as [pendingDownload] says. */
    val attachment: LiveData<FileModel?> get() = _attachment

    private val _pendingDownload = MutableStateFlow(FileAction.NONE)
    val pendingDownload: StateFlow<FileAction> = _pendingDownload.asStateFlow()

    enum class FileAction { NONE, OPEN, SHARE }

    init {
        load()
    }

    fun load() {
        _loading.value = true
        viewModelScope.launch {
            when (val result = repository.getPayslip(employeeId, payslipId)) {
                is RequestResult.Success -> {
                    val payslip = result.response.payslip
                    _breakdown.value = payslip
                    _messageText.value = if (payslip == null) ResourceText(R.string.payslip_not_found) else null
                    _actionEnabled.value = payslip != null
                }
                is RequestResult.Error -> {
                    consumeError(result)
                    _messageText.value = ResourceText(R.string.payslip_not_found)
                }
            }
            _loading.value = false
        }
    }

    /** Downloads the payslip's PDF, then publishes it for [action] (open or share). */
    fun download(action: FileAction, requestId: Int? = null) {
        _actionEnabled.value = false
        _loading.value = true
        viewModelScope.launch {
            when (val result = repository.downloadPayslips(employeeId, payslipId, requestId)) {
                is RequestResult.Success -> {
                    val download = result.response
                    when (download.status) {
                        // Still being made: ask again with the request id the server gave.
                        DownloadPayrollStatusModel.PENDING -> {
                            download(action, download.requestId)
                            return@launch
                        }
                        DownloadPayrollStatusModel.COMPLETE -> processFile(download.url, action)
                        null -> Unit
                    }
                }
                is RequestResult.Error -> consumeError(result)
            }
            _loading.value = false
            _actionEnabled.value = _breakdown.value != null
        }
    }

    private suspend fun processFile(url: String?, action: FileAction) {
        fileRepository.retrieveFile(FileDirectory(0), FileRepository.decodeUrlFileName(url ?: ""), url ?: "", true)
            .onSuccess { file ->
                // The action is set before the file: the screen's effect is keyed on the file.
                _pendingDownload.value = action
                _attachment.value = file
            }
    }

    /** Called once the screen has opened or shared the file. */
    fun consumeDownload() {
        _pendingDownload.value = FileAction.NONE
    }
}
