package com.zenvonor.hr.api

import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.SingleSurveyModel
import com.zenvonor.hr.api.responses.documentssign.DetailedSignableDocument
import com.zenvonor.hr.api.responses.documentssign.PreviewPage
import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.model.EmployeeShiftDataModel
import com.zenvonor.hr.model.PersonalGoalsModel
import com.zenvonor.hr.model.ReplacementsModel
import com.zenvonor.hr.model.RightToWorkDataModel
import com.zenvonor.hr.model.SingleFeedbackModel
import com.zenvonor.hr.timesheets.model.WorkdaysPeriodModel
import kotlinx.coroutines.CoroutineDispatcher
import app.callbacks.CrashManager

// Wraps SageHRApi calls in safeApiCall, run on the dispatcher together with the crash manager.
class ApiHelper(
        private val crashManager: CrashManager,
        private val dispatcher: CoroutineDispatcher,
) : BackendManager.OnBackendManagerChangeListener {

    /**
     * Read only inside the safeApiCall blocks, so each request uses the value held when it runs.
     * Reading it before any assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var api: SageHRApi


    /**
     * Every method here follows the same pattern: the API call runs inside safeApiCall with this
     * dispatcher and crash manager, and its outcome is returned as a RequestResult of the response
     * type.
     */
    suspend fun getPeriodsWorkdays(employeeId: String): RequestResult<List<WorkdaysPeriodModel>> =
            safeApiCall(dispatcher, crashManager) { api.getPeriodsWorkdays(employeeId) }

    suspend fun getPersonalGoals(): RequestResult<PersonalGoalsModel> =
            safeApiCall(dispatcher, crashManager) { api.getPersonalGoals() }

    suspend fun getReplacements(policyId: String): RequestResult<ReplacementsModel> =
            safeApiCall(dispatcher, crashManager) { api.getReplacements(policyId) }

    suspend fun getRightToWork(employeeId: String): RequestResult<RightToWorkDataModel> =
            safeApiCall(dispatcher, crashManager) { api.getRightToWork(employeeId) }

    suspend fun getShift(
            employeeId: String,
            shiftId: String,
    ): RequestResult<EmployeeShiftDataModel> =
            safeApiCall(dispatcher, crashManager) { api.getShift(employeeId, shiftId) }

    suspend fun getSignableDocument(
            employeeId: String,
            documentId: Int,
    ): RequestResult<DetailedSignableDocument> =
            safeApiCall(dispatcher, crashManager) { api.getSignableDocument(employeeId, documentId) }

    suspend fun getSignableDocumentPreview(
            employeeId: String,
            documentId: Int,
    ): RequestResult<List<PreviewPage>> =
            safeApiCall(dispatcher, crashManager) {
                api.getSignableDocumentPreview(
                        employeeId,
                        documentId,
                )
            }

    /**
     * perPage and nextToken may be null and are passed to the API unchanged. This method sets no
     * default page size and no starting token.
     */
    suspend fun getSignableDocuments(
            employeeId: String,
            perPage: Int?,
            nextToken: Int?,
    ): RequestResult<List<SignableDocument>> =
            safeApiCall(dispatcher, crashManager) {
                api.getSignableDocuments(
                        employeeId,
                        perPage,
                        nextToken,
                )
            }

    suspend fun getSingleFeedback(feedbackId: String): RequestResult<SingleFeedbackModel> =
            safeApiCall(dispatcher, crashManager) { api.getSingleFeedback(feedbackId) }

    suspend fun getSingleSurvey(surveyId: String): RequestResult<SingleSurveyModel> =
            safeApiCall(dispatcher, crashManager) { api.getSingleSurvey(surveyId) }

}
