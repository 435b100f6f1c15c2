package com.zenvonor.hr.api

import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.api.responses.ClockedEntry
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AnnouncementsPostsModel
import com.zenvonor.hr.model.AvailablePoliciesModel
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.model.ClockInsModel
import com.zenvonor.hr.model.CloudIDSessionModel
import com.zenvonor.hr.model.CompanyModel
import com.zenvonor.hr.model.EmployeePelleFenLeaveDataModel
import crash.CrashManager
import dispatch.Dispatcher

/**
 * Every endpoint goes through safeApiCall with the same dispatcher and crash manager and returns a
 * RequestResult, so a new endpoint should follow the same one-line pattern. `api` is a var and
 * each lambda reads it only when invoked.
 */
class ApiHelper(private val dispatcher: Dispatcher,
                private val crashManager: CrashManager,
                private var api: SageHRApi) : BackendManager.OnBackendManagerChangeListener {
    /**
     * Arguments, including nulls, pass to the api unchanged; no checking or defaulting happens
     * here.
     */
    suspend fun getCompany(url: String?): RequestResult<CompanyModel> = safeApiCall(dispatcher, crashManager) { api.getCompany(url) }
    suspend fun getCloudIDSessionInfo(url: String?, user: String?): RequestResult<CloudIDSessionModel> = safeApiCall(dispatcher, crashManager) { api.getCloudIDSessionInfo(url, user) }
    suspend fun getBookingInfo(employeeId: String?, dateFrom: String?, dateTo: String?): RequestResult<BookingInfoModel> = safeApiCall(dispatcher, crashManager) { api.getBookingInfo(employeeId, dateFrom, dateTo) }
    suspend fun getAnnouncementsConfig(): RequestResult<AnnouncementsConfigModel> = safeApiCall(dispatcher, crashManager) { api.getAnnouncementsConfig() }
    /**
     * perPage, nextToken and topicId are nullable and forwarded as given, so null handling depends
     * on SageHRApi.
     */
    suspend fun getAnnouncementsPosts(sortBy: String?, perPage: Int?, nextToken: Int?, topicId: Int?): RequestResult<AnnouncementsPostsModel> = safeApiCall(dispatcher, crashManager) { api.getAnnouncementsPosts(sortBy, perPage, nextToken, topicId) }
    suspend fun getAvailablePolicies(): RequestResult<AvailablePoliciesModel> = safeApiCall(dispatcher, crashManager) { api.getAvailablePolicies() }
    suspend fun getBankAccounts(employeeId: String?): RequestResult<List<BankAccount>> = safeApiCall(dispatcher, crashManager) { api.getBankAccounts(employeeId) }
    suspend fun getClockInEntries(employeeId: String?, startDateTime: String?, endDateTime: String?): RequestResult<List<ClockedEntry>> = safeApiCall(dispatcher, crashManager) { api.getClockInEntries(employeeId, startDateTime, endDateTime) }
    suspend fun getClockIns(employeeId: String?): RequestResult<ClockInsModel> = safeApiCall(dispatcher, crashManager) { api.getClockIns(employeeId) }
    suspend fun getPelleFenLeave(employeeId: String?, dateFrom: String?): RequestResult<EmployeePelleFenLeaveDataModel> = safeApiCall(dispatcher, crashManager) { api.getPelleFenLeave(employeeId, dateFrom) }

}
