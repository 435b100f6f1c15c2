package com.zenvonor.hr.api

import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.requests.ClockInOutRequest
import com.zenvonor.hr.api.requests.FeedbackRequest
import com.zenvonor.hr.api.requests.TimesheetOvertimeRequest
import com.zenvonor.hr.api.requests.WorkdayRequest
import com.zenvonor.hr.api.requests.documentssign.SignableDocumentFieldRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.documentssign.SignatureStatus
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.model.DocumentUpdateStatusModel
import com.zenvonor.hr.model.EmployeeDetailsDataModel
import com.zenvonor.hr.model.EmptyModel
import com.zenvonor.hr.model.FeedbackDataModel
import com.zenvonor.hr.model.SuccessModel
import gw.u
import okhttp3.RequestBody
import app.callbacks.f_2

/**
 * Every call reads api inside its safeApiCall block, so a backend swap applies to the next call
 * made. Reading api before it has been assigned throws UninitializedPropertyAccessException.
 */
class ApiHelper(
    private val crashManager: f_2,
    private val dispatcher: u
) : BackendManager.OnBackendManagerChangeListener {

    // Replaced whenever the backend changes.
    private lateinit var api: SageHRApi

    suspend fun putSignableDocumentField(
        documentId: Int,
        fieldId: Int,
        request: SignableDocumentFieldRequest
    ): RequestResult<EmptyModel> =
        safeApiCall(dispatcher, crashManager) {
            // The request's part map and attachments are passed by name, so their position in the
            // API signature can change without breaking this call.
            api.putSignableDocumentField(
                documentId,
                fieldId,
                partMapRequest = request.partMapRequest,
                multipartAttachments = request.multiPartAttachment
            )
        }

    suspend fun putSurvey(surveyId: String, feedback: FeedbackRequest): RequestResult<FeedbackDataModel> =
        safeApiCall(dispatcher, crashManager) {
            api.putSurvey(surveyId, feedback)
        }

    suspend fun saveWorkdays(
        employeeId: String,
        date: String,
        from: String,
        to: String,
        breakStart: String,
        breakEnd: String,
        breakLength: String,
        comments: List<Map<String, String>>
    ): RequestResult<SuccessModel> =
        safeApiCall(dispatcher, crashManager) {
            // Arguments are positional and mostly Strings, so they must follow WorkdayRequest's
            // constructor order. A swapped pair, such as from and to, still compiles.
            api.saveWorkdays(
                WorkdayRequest(
                    employeeId,
                    date,
                    from,
                    to,
                    breakStart,
                    breakEnd,
                    breakLength,
                    comments
                )
            )
        }

    suspend fun sendEmailChangeRequest(employeeId: String): RequestResult<EmptyModel> =
        safeApiCall(dispatcher, crashManager) {
            api.sendEmailChangeRequest(employeeId)
        }

    suspend fun signDocument(documentId: Int): RequestResult<SignatureStatus> =
        safeApiCall(dispatcher, crashManager) {
            api.signDocument(documentId)
        }

    suspend fun submitTimesheets(timesheet: TimesheetOvertimeRequest): RequestResult<SuccessModel> =
        safeApiCall(dispatcher, crashManager) {
            api.submitTimesheet(timesheet)
        }

    suspend fun toggleClockInOut(employeeId: String): RequestResult<EmptyModel> =
        safeApiCall(dispatcher, crashManager) {
            api.toggleClockInOut(employeeId)
        }

    /**
     * This is the same toggle as toggleClockInOut, but it also sends the location data with the
     * request.
     */
    suspend fun toggleClockInOutGeo(employeeId: String, geoLocationData: ClockInOutRequest): RequestResult<EmptyModel> =
        safeApiCall(dispatcher, crashManager) {
            api.toggleClockInOutGeo(employeeId, geoLocationData)
        }

    suspend fun updateDocumentStatus(
        employeeId: String,
        documentCategoryId: Int,
        documentId: Int,
        status: String
    ): RequestResult<DocumentUpdateStatusModel> =
        safeApiCall(dispatcher, crashManager) {
            // documentCategoryId and documentId are both Int, so swapping them compiles. Keep this
            // order in step with SageHRApi.updateDocumentStatus.
            api.updateDocumentStatus(employeeId, documentCategoryId, documentId, status)
        }

    suspend fun updateEmployeeDetails(employeeId: String, employeeDetails: RequestBody): RequestResult<EmployeeDetailsDataModel> =
        safeApiCall(dispatcher, crashManager) {
            api.updateEmployeeDetails(employeeId, employeeDetails)
        }
}
