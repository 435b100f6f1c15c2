/*
 * Backs the payslips and tax documents screens: it holds their state in StateFlows and LiveData,
 * mutable internally and read through public properties, and starts its loads in viewModelScope.
 * Creating it picks the start screen, builds the year list from the employment start date and
 * loads the initial data for the current year. User actions (choosing a year, a tax document type
 * or a document) mark the matching state busy or loading, then hand the work to a request object
 * that receives this view model. Downloads end in processFile, which publishes the file and the
 * action to take on it.
 */
package com.zenvonor.hr.payroll.payslips.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.ui.views.BaseViewModel
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import com.zenvonor.hr.attachments.repository.FileDirectory
import app.payslips.chart.SelectableItem
import app.payslips.chart.TitledItem
import app.payslips.chart.LatestLanvoDexMapper
import app.attachment.FileModel
import java.time.LocalDate
import java.time.Month
import java.time.Year
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import en.PayslipsPerYearState
import app.preferences.AccountPreferences
import java.time.format.DateTimeFormatter

class PayslipsViewModel(
    userDataStore: AccountPreferences,
    repository: ISageHRRepository,
    val pageRouter: LatestLanvoDexMapper,
    val documentLoader: LatestLanvoDexMapper,
    private val attachmentRepository: FileRepository,
    internal val dispatcher: EventListener2,
    internal val eventLogger: ResultCallback,
    selectedScreenIndex: Int,
) : BaseViewModel(repository, userDataStore) {

    /**
     * Set once in the first init block from the stored user's employee_id, before the properties
     * below are initialised.
     */
    internal val employeeId: String

    init {
        employeeId = userDataStore.getUser {}.employee_id.orEmpty()
    }

    /**
     * Start screen: index 0 opens payslips, and any other index opens tax documents.
     */
    internal val selectedScreen =
        MutableStateFlow(if (selectedScreenIndex == 0) AvailableScreens.PAYSLIPS else AvailableScreens.TAX_DOCUMENTS)
    val selectedScreenState = selectedScreen.asStateFlow()
    internal val busyFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val busyState = busyFlag.asStateFlow()
    internal val taxDocsBusyFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val taxDocsBusyState = taxDocsBusyFlag.asStateFlow()
    internal val selectedDocument = MutableLiveData<FileModel?>(null)
    val selectedDocumentState = selectedDocument
    internal val fileActionFlow: MutableStateFlow<FileAction> = MutableStateFlow(FileAction.NONE)
    val fileActionState = fileActionFlow.asStateFlow()
    internal val downloadedFile = MutableLiveData<TitledItem?>(null)
    val downloadedFileState = downloadedFile
    internal val taxDocuments = MutableLiveData<List<SelectableItem>>(emptyList())
    val taxDocumentsState = taxDocuments
    internal val taxDocumentsFlow: MutableStateFlow<List<Pair<String, String>>> = MutableStateFlow(emptyList())
    val taxDocumentsFlowState = taxDocumentsFlow.asStateFlow()

    /**
     * Starts in loading with no payslips; updatePayslipsByYear keeps the old list while a year
     * reloads.
     */
    internal val listState = MutableLiveData(
        PayslipsPerYearState(isLoading = true, payslips = listOf())
    )
    val listStateLive: MutableLiveData<PayslipsPerYearState> = listState
    /**
     * Year labels, newest first, from the work_start_date year (parsed as yyyy-MM-dd) to the
     * current year. If the date cannot be parsed, or reading the user throws, the start falls back
     * to the current year and gives a single option. For example, "2021-06-15" in March 2024 gives
     * 2024, 2023, 2022, 2021.
     */
    val yearOptions = MutableLiveData(
        getYearOptions(
            employmentStartDate = runCatching { LocalDate.parse(
                userDataStore.getUser {}.work_start_date,
                DateTimeFormatter.ofPattern("yyyy-MM-dd"),
            ) }.getOrNull()?.year ?: Year.now().value,
            currentDate = LocalDate.now(),
        ).map { year -> year.toString() }
    )

    internal val screenState = MutableLiveData(PayslipsScreenState.LOADING)
    val screenStateLive = screenState

    internal val selectedTabIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    val selectedTabIndexState = selectedTabIndex.asStateFlow()

    /** The year chosen in the year selector: an index into [yearOptions] (the current year's, whose payslips load first). */
    internal val selectedYearIndex: MutableStateFlow<Int> = MutableStateFlow(currentYearIndex())
    val selectedYearState = selectedYearIndex.asStateFlow()

    internal val localization = MutableStateFlow(PayslipLocalization.UK)
    val localizationState = localization.asStateFlow()

    enum class FileAction {
        NONE, OPEN, SHARE
    }

    /**
     * This second init block runs after every property above is initialised, so the first load
     * sees finished state holders.
     */
    init {
        screenStateLive.setValue(PayslipsScreenState.LOADING)
        getInitialData(yearToDate = Year.now())
    }

    /** Loads the screen again from the start (the error screen's reload). */
    fun reload() {
        screenState.value = PayslipsScreenState.LOADING
        // Resets the year selector to the current year so that the selector matches the data this
        // reload fetches.
        selectedYearIndex.update { currentYearIndex() }
        getInitialData(yearToDate = Year.now())
    }

    /** In December the next year comes first in [yearOptions], yet the current year's payslips are the ones loaded. */
    private fun currentYearIndex(): Int = yearOptions.value.orEmpty().indexOf(Year.now().toString()).coerceAtLeast(0)

    private fun getInitialData(yearToDate: Year) {
        viewModelScope.launch {
            GetInitialData(this@PayslipsViewModel, yearToDate).run(this)
        }
    }

    companion object {
        /** Years from the employment start up to the current one (or the next one in December), newest first. */
        private fun getYearOptions(employmentStartDate: Int, currentDate: LocalDate): IntProgression {
            // Example: on 10 December 2024 the end is 2025, so a 2023 start gives 2025, 2024, 2023
            // and currentYearIndex returns 1. A start year after the end gives an empty
            // progression, and currentYearIndex then returns 0.
            val endDate = if (currentDate.month == Month.DECEMBER) {
                Year.now().value + 1
            } else {
                Year.now().value
            }
            return (employmentStartDate..endDate)
                .reversed()
        }

        /** Downloads the file and, on success, publishes it together with the requested action. */
        internal suspend fun PayslipsViewModel.processFile(
            fileName: String?,
            activityType: FileAction,
        ) {
            // Both outcomes clear busyFlag, which downloadTaxDocs raised. A failure publishes
            // neither a document nor an action.
            val currentBusyFlag = busyFlag
            // The file name is decoded from the URL and the raw URL is passed as uri; a null name
            // becomes an empty string for both.
            attachmentRepository
                .retrieveFile(
                    directoryProvider = FileDirectory(0),
                    fileName = FileRepository.decodeUrlFileName(url = fileName.orEmpty()),
                    uri = fileName.orEmpty(),
                    true,
                )
                .onSuccess { data: FileModel ->
                    fileActionFlow.update { activityType }
                    // Set after fileActionFlow, so anything reacting to the new document reads the
                    // matching action already in place.
                    selectedDocument.setValue(data)
                    currentBusyFlag.update { false }
                }
                .onFailure {
                    currentBusyFlag.update { false }
                }
        }
    }

    fun downloadTaxDocs(documentId: String, id: Int?) {
        // Raised before the coroutine starts so that the busy state shows at once; processFile is
        // where it is cleared on either outcome.
        busyFlag.update { true }
        viewModelScope.launch {
            DownloadTaxDocsRequest(this@PayslipsViewModel, documentId, id).run()
        }
    }

    /** A tax document type picked in the tax documents tab (label, type): loads that type's documents. */
    fun selectTaxDocType(type: Pair<*, *>) {
        // The label may be null and becomes empty, while the type is cast to a non-null String.
        getTaxDocs((type.first as String?).orEmpty() to type.second as String)
    }

    /** Reloads the payslip list for [year] (a year option, e.g. "2024"). */
    fun updatePayslipsByYear(year: String) {
        // Keeps the current payslips while isLoading is true, so the list does not empty during
        // the reload.
        listState.value = PayslipsPerYearState(isLoading = true, payslips = listState.value?.payslips.orEmpty())
        viewModelScope.launch {
            UpdatePayslipsByYearRequest(this@PayslipsViewModel, year).run()
        }
    }

    fun getTaxDocs(type: Pair<String, String>) {
        // This flag is separate from busyFlag, so loading tax documents and downloading a file
        // each show their own busy state.
        taxDocsBusyFlag.update { true }
        viewModelScope.launch {
            GetTaxDocsRequest(this@PayslipsViewModel, type).run()
        }
    }
}
