package com.zenvonor.hr.api

import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.requests.ExpenseClaimRequest
import com.zenvonor.hr.api.requests.SessionRequest
import com.zenvonor.hr.api.requests.TimeOffRequest
import com.zenvonor.hr.api.requests.TimesheetRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.model.DeleteDocumentModel
import com.zenvonor.hr.model.EmptyModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.SessionModel
import com.zenvonor.hr.model.SuccessModel
import com.zenvonor.hr.model.TimeOffRequestModel
import app.callbacks.ResultCallback
import dispatch.Dispatcher

/**
 * Wraps each SageHRApi call in dispatcher.safeApiCall so every request returns a RequestResult and
 * shares the same crashManager.
 */
class ApiHelper(
    private val retrofitBuilder: RetrofitBuilder,
    private val backendManager: BackendManager,
    private val crashManager: ResultCallback,
    private val dispatcher: Dispatcher
): BackendManager.OnBackendManagerChangeListener {
    /**
     * A var so it can be swapped when the backend changes. Each request lambda reads it when it
     * runs, so calls made after a switch use the new instance.
     */
    private var api = retrofitBuilder.create(SageHRApi::class.java)
    init {
        // Must stay after the api initializer above. Kotlin runs initializers in order, so a
        // backend change can never reach refreshApi before api exists.
        backendManager.setBackendChangeListener(this)
    }

    suspend fun createSession(url: String, sessionRequest: SessionRequest): RequestResult<SessionModel> =
        dispatcher.safeApiCall(crashManager) { api.createSession(url, sessionRequest.getPartMapRequest()) }

    suspend fun deleteSession(url: String): RequestResult<SessionModel> =
        dispatcher.safeApiCall(crashManager) { api.deleteSession(url) }

    suspend fun deleteSessionWithTkn(url: String, tkn: String): RequestResult<SessionModel> =
        dispatcher.safeApiCall(crashManager) { api.deleteSessionWithTkn(url, tkn) }

    suspend fun cancelWorkdays(employeeId: String, date: String): RequestResult<SuccessModel> =
        dispatcher.safeApiCall(crashManager) { api.cancelWorkdays(employeeId, TimesheetRequest(date)) }

    suspend fun deleteDocument(documentId: Int): RequestResult<DeleteDocumentModel> =
        dispatcher.safeApiCall(crashManager) { api.deleteDocument(documentId) }

    suspend fun createExpenseClaimRequest(employeeId: String, request: ExpenseClaimRequest): RequestResult<ExpenseClaimModel> =
        dispatcher.safeApiCall(crashManager) { api.createExpenseClaimRequest(employeeId, request.getPartMapRequest(), request.getCustomField(), request.getMultipartAttachment()) }

    suspend fun createTimeOffRequest(request: TimeOffRequest): RequestResult<TimeOffRequestModel> =
        dispatcher.safeApiCall(crashManager) { api.createTimeOffRequest(request.getPartMapRequest(), request.getMultipartAttachments(), request.getMultipartAdditionalAttachments()) }

    suspend fun dismissSignableDocument(documentId: Int): RequestResult<EmptyModel> =
        dispatcher.safeApiCall(crashManager) { api.dismissSignableDocument(documentId) }

    suspend fun deleteSignableDocument(documentId: Int): RequestResult<EmptyModel> =
        dispatcher.safeApiCall(crashManager) { api.deleteSignableDocument(documentId) }

    suspend fun acceptUserAgreement(): RequestResult<SuccessModel> =
        dispatcher.safeApiCall(crashManager) { api.acceptUserAgreement() }

    private fun refreshApi() {
        api = retrofitBuilder.create(SageHRApi::class.java)
    }

    /**
     * Rebuilds the client on every backend change. restoreOldState does not alter this.
     */
    override fun onChangeBackend(backend: Backends, restoreOldState: Boolean) {
        refreshApi()
    }
}
