package com.zenvonor.hr.payroll.payslips.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.ui.views.BaseViewModel
import core.AppDispatchers
import core.EventLogger
import dates.parseLocalDate
import documents.DocumentItem
import documents.DocumentLoader
import documents.PageRouter
import files.DownloadedFile
import java.time.LocalDate
import java.time.Month
import java.time.Year
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listing.ListState
import userdata.UserDataStore

class PayslipsViewModel(
    userDataStore: UserDataStore,
    repository: ISageHRRepository,
    val pageRouter: PageRouter,
    val documentLoader: DocumentLoader,
    private val attachmentRepository: FileRepository,
    private val dispatcher: AppDispatchers,
    private val eventLogger: EventLogger,
    selectedScreenIndex: Int,
) : BaseViewModel(repository, userDataStore) {

    private val employeeId: String

    init {
        // When no user is stored, or it has no employee id, this is an empty string rather than
        // null.
        employeeId = preferencesRepository.getUser().getOrNull()?.employee_id.orEmpty()
    }

    /**
     * Index 0 selects payslips. Any other value, including one out of range, selects tax
     * documents.
     */
    private val selectedScreen =
        MutableStateFlow(if (selectedScreenIndex == 0) AvailableScreens.PAYSLIPS else AvailableScreens.TAX_DOCUMENTS)
    val selectedScreenState = selectedScreen.asStateFlow()
    private val busyFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val busyState = busyFlag.asStateFlow()
    private val taxDocsBusyFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val taxDocsBusyState = taxDocsBusyFlag.asStateFlow()
    private val selectedDocument = MutableLiveData(DownloadedFile())
    val selectedDocumentState = selectedDocument
    private val fileActionFlow: MutableStateFlow<FileAction> = MutableStateFlow(FileAction.NONE)
    val fileActionState = fileActionFlow.asStateFlow()
    private val downloadedFile = MutableLiveData<DownloadedFile?>(null)
    val downloadedFileState = downloadedFile
    private val taxDocuments = MutableLiveData<List<DocumentItem>>(emptyList())
    val taxDocumentsState = taxDocuments
    private val taxDocumentsFlow: MutableStateFlow<List<DocumentItem>> = MutableStateFlow(emptyList())
    val taxDocumentsFlowState = taxDocumentsFlow.asStateFlow()

    /**
     * Starts as refreshing with no items, so the first render shows a loading list before any data
     * arrives.
     */
    private val listState = MutableLiveData(
        ListState(refreshing = true, items = listOf())
    )
    val listStateLive: MutableLiveData<ListState> = listState
    /**
     * If the start date is missing or not in yyyy-MM-dd form, the current year is used. The list
     * then holds only the current year, plus the next one in December.
     */
    val yearOptions = MutableLiveData(
        getYearOptions(
            employmentStartDate = parseLocalDate(
                userDataStore.getPersistedUserData().work_start_date,
                "yyyy-MM-dd",
            )?.year ?: Year.now().value,
            currentDate = LocalDate.now(),
        ).map { year -> year.toString() }
    )

    private val screenState = MutableLiveData(PayslipsScreenState.LOADING)
    val screenStateLive = screenState

    private val selectedTabIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    val selectedTabIndexState = selectedTabIndex.asStateFlow()

    private val localization = MutableStateFlow(PayslipLocalization.UK)
    val localizationState = localization.asStateFlow()

    enum class FileAction {
        NONE, OPEN
    }

    /**
     * Property initialisers and init blocks run in source order, so every flow and LiveData above
     * already exists when loading starts here.
     */
    init {
        screenStateLive.k(PayslipsScreenState.LOADING)
        getInitialData(yearToDate = Year.now())
    }

    private fun getInitialData(yearToDate: Year) {
        viewModelScope.launch {
            getInitialDataImpl(yearToDate)
        }
    }

    companion object {
        /** Years from the employment start up to the current one (or the next one in December), newest first. */
        private fun getYearOptions(employmentStartDate: Int, currentDate: LocalDate): IntProgression {
            // In December the following year is offered too. For example, a start three years back
            // gives four entries, or five in December.
            val endDate = if (currentDate.month == Month.DECEMBER) {
                Year.now().value + 1
            } else {
                Year.now().value
            }
            // If the start year is after the end year, the progression is empty and no options are
            // shown.
            return (employmentStartDate..endDate)
                .reversed()
        }

        /** Downloads the file and, on success, publishes it together with the requested action. */
        private suspend fun PayslipsViewModel.processFile(
            fileName: String?,
            activityType: FileAction,
        ) {
            // On both success and failure the busy flag is cleared. A failure leaves the file
            // action and the selected document unchanged.
            val currentBusyFlag = busyFlag
            attachmentRepository
                .retrieveFile(
                    prefix = PrefixType.DOWNLOADED_DOCUMENT,
                    fileName = FileRepository.decodeUrlFileName(fileUrl = fileName.orEmpty()),
                    url = fileName.orEmpty(),
                    true,
                )
                .onSuccess { data: DownloadedFile ->
                    fileActionFlow.update { activityType }
                    selectedDocument.k(data)
                    currentBusyFlag.update { false }
                }
                .onFailure {
                    currentBusyFlag.update { false }
                }
        }
    }

    fun downloadTaxDocs(documentId: String, id: Int?) {
        // Set before launching so observers see the busy state before the download coroutine
        // starts.
        busyFlag.update { true }
        viewModelScope.launch {
            downloadTaxDocsImpl(documentId, id, FileAction.OPEN)
        }
    }

    fun getTaxDocs(type: Pair<String, String>) {
        // Set synchronously for the same reason, so the tax-documents loading state shows at once.
        taxDocsBusyFlag.update { true }
        viewModelScope.launch {
            getTaxDocsImpl(type)
        }
    }
}
