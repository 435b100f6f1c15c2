/*
 * Backs a screen showing one pending document: it loads the document detail, the employee's
 * document categories and the trackable-category info in parallel, then derives the edit and
 * delete flags, a submit state and the document name from them. Status updates and deletion call
 * the repository with the same employee and document ids. Every repository failure is routed
 * through handleError into loadSideEffect. isLoading is shared by loading and status updates, so a
 * failed call in either clears it.
 */
package com.zenvonor.hr.employeeprofile.documents.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.accountswitching.LogoutType
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.SageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.getOrThrow
import com.zenvonor.hr.api.responses.toRequestResultError
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.ui.views.BaseViewModel
import dates.formatDeadline
import documents.PendingDocumentsIds
import documents.SubmitState
import documentstate.DocumentDetailsState
import events.Event
import featureflags.FeatureFlagProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import storage.SharedPrefs

class PendingDocumentsDetailsViewModel(
    private val repository: SageHRRepository,
    private val documentIds: PendingDocumentsIds,
    private val featureFlags: FeatureFlagProvider
) : BaseViewModel() {

    /**
     * Starts with no data and not loading, and is replaced by the detail response once a load
     * succeeds.
     */
    private val _loadingState = MutableStateFlow(LoadingState<DocumentsItemModel?>(null, false))

    /**
     * Holds the category list from the last successful load and is emptied when a load fails.
     */
    private var allDocuments: List<Any?> = emptyList()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Stays false until a load succeeds, so the edit action is off before details arrive or after
     * a first load fails.
     */
    private val _allowButtonClick = MutableStateFlow(false)
    val allowButtonClick = _allowButtonClick.asStateFlow()

    private val _canDelete = MutableStateFlow(false)
    val canDelete = _canDelete.asStateFlow()

    // Stored employee data is inconsistent: clear it and force a logout
    private val employee: UserModel = getEmployee {
        SharedPrefs.clear(getAppContext())
        logoutEvent.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }

    private val _documentName = MutableLiveData<String?>()
    val documentName: LiveData<String?> = _documentName

    private val _updateDocumentSideEffect = MutableLiveData<String>()
    val updateDocumentSideEffect: LiveData<String> = _updateDocumentSideEffect

    private val _submitState = MutableStateFlow(DocumentDetailsState())

    private val _deleteDocumentSideEffect = MutableLiveData<Boolean>()
    val deleteDocumentSideEffect: LiveData<Boolean> = _deleteDocumentSideEffect

    private val _loadSideEffect = MutableStateFlow<RequestResult.Error?>(null)
    val loadSideEffect = _loadSideEffect.asStateFlow()

    /**
     * isLoading is not set here. On success, true is posted through postValue. On error, loading
     * is cleared and the error is forwarded.
     */
    fun deleteDocument() {
        viewModelScope.launch {
            when (val result = repository.deleteDocument(documentIds.docId)) {
                is RequestResult.Success -> {
                    _deleteDocumentSideEffect.postValue(true)
                }
                is RequestResult.Error -> {
                    _isLoading.value = false
                    handleError(result)
                }
            }
        }
    }

    /**
     * On success, only the status code from the response is emitted and isLoading is left true.
     * Only the error branch clears it.
     */
    fun updateDocumentStatus(selectedStatusId: String) {
        viewModelScope.launch {
            _isLoading.value = true
            when (
                val result = repository.updateDocumentStatus(
                    employeeId = employee.employee_id,
                    requestId = documentIds.requestId,
                    documentId = documentIds.docId,
                    status = selectedStatusId
                )
            ) {
                is RequestResult.Success -> {
                    _updateDocumentSideEffect.value = result.response.status.code
                }
                is RequestResult.Error -> {
                    _isLoading.value = false
                    handleError(result)
                }
            }
        }
    }

    fun getDocumentDetails() {
        viewModelScope.launch {
            _isLoading.value = true

            // All three requests start at once as children of viewModelScope, so the total wait is
            // roughly that of the slowest. Loading is cleared only after every one has returned,
            // whatever their outcomes.
            val documentDetailDeferred = async {
                repository.getDocumentDetail(
                    employeeId = employee.employee_id,
                    requestId = documentIds.requestId,
                    documentId = documentIds.docId
                )
            }
            val documentsDeferred = async { repository.getDocumentsCategories(employeeId = employee.employee_id) }
            val trackableDocumentsDeferred = async { repository.getDocumentInfo() }

            val documentDetails = documentDetailDeferred.await()
            val documents = documentsDeferred.await()
            val trackableDocuments = trackableDocumentsDeferred.await()

            _isLoading.value = false

            // Each getOrThrow throws on an error result, so the first failed response stops every
            // state update that follows it, and onFailure reports that error.
            runCatching {
                val documentDetailResponse = documentDetails.getOrThrow()
                val documentsResponse = documents.getOrThrow()
                val trackableDocumentsResponse = trackableDocuments.getOrThrow()

                _loadingState.value = LoadingState(documentDetailResponse, false)

                // Collect all documents categories
                allDocuments = documentsResponse

                // Category ids are strings, so the numeric request id is converted before
                // comparing. For example, requestId 42 matches the category with id "42".
                val trackableDocument = trackableDocumentsResponse.categories.find {
                    // Compare request ids for identifying matched document details
                    it.id == documentIds.requestId.toString()
                }

                // Enable edit only for the specific document category
                val trackable = featureFlags.isEnabled(FeatureFlag.EDIT_DOCUMENTS) &&
                        (documentDetailResponse.permissions?.edit ?: false) &&
                        trackableDocument?.trackable != true

                // This is true only when the edit flag is enabled, the detail grants edit
                // permission and the matching category is not marked trackable. A missing category
                // or a null trackable value counts as not trackable.
                _allowButtonClick.value = trackable
                // Missing permissions count as no delete permission, so the result is false.
                _canDelete.value = featureFlags.isEnabled(FeatureFlag.DELETE_DOCUMENTS) &&
                        (documentDetailResponse.permissions?.delete ?: false)

                // copy keeps the other fields of the state. status comes from the first
                // request_status entry, or is null when that list is empty. deadline is formatted
                // only when one is present.
                _submitState.value = _submitState.value.copy(
                    submitState = SubmitState(
                        documentId = documentDetailResponse.id,
                        requestId = documentIds.requestId.toString(),
                        employeeId = employee.employee_id,
                        employeeName = employee.full_name,
                        status = documentDetailResponse.request_status.firstOrNull()?.status,
                        deadline = documentDetailResponse.deadline?.let { formatDeadline(it) }
                    )
                )

                _documentName.value = documentDetailResponse.name
            }.onFailure {
                // Only allDocuments is reset here. allowButtonClick, canDelete and the submit
                // state keep whatever a previous successful load set.
                allDocuments = emptyList()
                handleError(it.toRequestResultError())
            }
        }
    }

    /**
     * Each newer error replaces the previous value in the StateFlow.
     */
    private fun handleError(error: RequestResult.Error) {
        _loadSideEffect.value = error
    }
}
