package com.zenvonor.hr.api

import com.zenvonor.hr.api.authentication.Tkn
import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.request.safeApiFileCall
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.model.AnnouncementMentionableModel
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsCommentsModel
import com.zenvonor.hr.model.CompanyModel
import com.zenvonor.hr.model.DownloadPayrollDataModel
import com.zenvonor.hr.model.SimpleGoalDataModel
import com.zenvonor.hr.model.TknModel
import dispatch.Dispatcher
import okhttp3.ResponseBody
import app.callbacks.ResultCallback

// Suspend calls to the backend for file and payroll downloads, email
// discovery, token exchange, goal freezing and announcement data.
class ApiHelper : BackendManager.OnBackendManagerChangeListener {
    /**
     * lateinit: api, dispatcher and crashManager must all be assigned before any method here runs,
     * or Kotlin throws UninitializedPropertyAccessException on first access.
     */
    private lateinit var api: SageHRApi
    private lateinit var dispatcher: Dispatcher
    private lateinit var crashManager: ResultCallback

    suspend fun emailDiscovery(url: String, email: String): RequestResult<CompanyModel> =
        safeApiCall(dispatcher, crashManager) { api.emailDiscovery(url, email) }

    /**
     * The raw JWT is wrapped in Tkn before it is sent, so the API receives that object, not a bare
     * string.
     */
    suspend fun exchangeTokenFromGoogle(jwtToken: String): RequestResult<TknModel> =
        safeApiCall(dispatcher, crashManager) { api.exchangeTokenFromGoogle(Tkn(jwtToken)) }

    suspend fun freezeGoal(goalId: String, keyResultId: String): RequestResult<SimpleGoalDataModel> =
        safeApiCall(dispatcher, crashManager) { api.freezeGoal(goalId, keyResultId) }

    /**
     * requestId may be null and is passed through unchanged; the same holds for the P60 and tax
     * document downloads.
     */
    suspend fun downloadPayslip(employeeId: String, payslipId: String, requestId: Int?)
            : RequestResult<DownloadPayrollDataModel> =
        safeApiCall(dispatcher, crashManager) { api
            .downloadPayslip(employeeId, payslipId, requestId) }

    suspend fun downloadP60(employeeId: String, p60Id: String, requestId: Int?)
            : RequestResult<DownloadPayrollDataModel> =
        safeApiCall(dispatcher, crashManager) { api
            .downloadP60(employeeId, p60Id, requestId) }

    suspend fun downloadTaxDocument(employeeId: String, documentId: String, requestId: Int?)
            : RequestResult<DownloadPayrollDataModel> =
        safeApiCall(dispatcher, crashManager) { api
            .downloadTaxDocument(employeeId, documentId, requestId) }

    /**
     * Uses safeApiFileCall, not safeApiCall, because the result is the raw ResponseBody rather
     * than a parsed model.
     */
    suspend fun downloadFile(url: String) : RequestResult<ResponseBody> =
        safeApiFileCall(dispatcher, crashManager) { api.downloadFile(url) }

    suspend fun getAnnouncementDetails(postId: Int)
            : RequestResult<AnnouncementModel> =
        safeApiCall(dispatcher, crashManager) { api.getAnnouncementDetails(postId) }


    suspend fun getAnnouncementComments(postId: Int)
            : RequestResult<AnnouncementsCommentsModel> =
        safeApiCall(dispatcher, crashManager) { api.getAnnouncementComments(postId) }


    suspend fun getAnnouncementMentionables(postId: Int)
            : RequestResult<AnnouncementMentionableModel> =
        safeApiCall(dispatcher, crashManager) {
            api.getAnnouncementMentionables(postId)
        }
}
