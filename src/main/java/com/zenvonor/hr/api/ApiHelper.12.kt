package com.zenvonor.hr.api

import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.requests.GeoFencingConsentRequest
import com.zenvonor.hr.api.requests.GoalStatusUpdateRequest
import com.zenvonor.hr.api.requests.InitiativeRequest
import com.zenvonor.hr.api.requests.KeyResultRequest
import com.zenvonor.hr.api.requests.SettingsRequest
import com.zenvonor.hr.api.requests.UpdateExpenseStatusRequest
import com.zenvonor.hr.api.requests.UpdateTimeOffStatusRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.model.EmployeeImageModel
import com.zenvonor.hr.model.EmployeePersonalInformationDataModel
import com.zenvonor.hr.model.EmptyModel
import com.zenvonor.hr.model.GeoFencingConsentModel
import com.zenvonor.hr.model.MessageModel
import com.zenvonor.hr.model.SimpleGoalDataModel
import com.zenvonor.hr.model.SuccessModel
import crash.CrashManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Helper class that contains all functions to call the Api.
 * Each call runs through safeApiCall and returns a RequestResult.
 */
class ApiHelper(
    builder: RetrofitBuilder,
    manager: BackendManager,
    private val crashManager: CrashManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BackendManager.OnBackendManagerChangeListener {

    // Assigned during initialisation and whenever the backend changes.
    private var api: SageHRApi

    /**
     * employeeDetails is a ready RequestBody and is passed through untouched, so the caller sets
     * its content and media type.
     */
    suspend fun updateEmployeePersonalDetails(
        employeeId: String,
        employeeDetails: RequestBody,
    ): RequestResult<EmployeePersonalInformationDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            // api is read when this block runs on the dispatcher, not when the method is called,
            // so a backend switch in between sends the request to the new backend.
            api.updateEmployeePersonalDetails(employeeId, employeeDetails)
        }
    }

    suspend fun updateExpenseStatus(
        employeeId: String,
        expenseId: String,
        update: UpdateExpenseStatusRequest
    ): RequestResult<MessageModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.updateExpenseStatus(employeeId, expenseId, update)
        }
    }

    suspend fun updateGoalStatus(
        goalId: String,
        request: GoalStatusUpdateRequest
    ): RequestResult<EmptyModel> {
        return safeApiCall(dispatcher, crashManager) {
            // The request object is never sent whole; its part map and attachment go as separate
            // multipart parts, so both must be prepared on the request before this call.
            api.updateGoalStatus(
                goalId,
                request.partMapRequest,
                request.multipartAttachment
            )
        }
    }

    suspend fun updateInitiative(
        goalId: String,
        initiativeId: String,
        initiative: InitiativeRequest
    ): RequestResult<EmptyModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.updateInitiative(goalId, initiativeId, initiative)
        }
    }

    suspend fun updateKeyResult(
        goalId: String,
        keyResultId: String,
        keyresult: KeyResultRequest
    ): RequestResult<SimpleGoalDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.updateKeyResult(goalId, keyResultId, keyresult)
        }
    }

    /**
     * Unlike most other calls here, settings carry no employee id, so the backend decides which
     * user they apply to.
     */
    suspend fun updateSettings(settings: SettingsRequest): RequestResult<SuccessModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.updateSettings(settings)
        }
    }

    suspend fun updateTimeOffStatus(
        employeeId: String,
        timeOffId: String,
        update: UpdateTimeOffStatusRequest
    ): RequestResult<MessageModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.updateTimeOffStatus(employeeId, timeOffId, update)
        }
    }

    suspend fun updateUserGeoFencingConsent(
        employeeId: String,
        geoFencingConsentRequest: GeoFencingConsentRequest
    ): RequestResult<GeoFencingConsentModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.updateUserGeoFencingConsent(employeeId, geoFencingConsentRequest)
        }
    }

    /**
     * The caller builds the whole multipart part, including its form field name, and this method
     * adds nothing to it.
     */
    suspend fun uploadEmployeeImage(
        employeeId: String,
        employeeImage: MultipartBody.Part
    ): RequestResult<EmployeeImageModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.uploadEmployeeImage(employeeId, employeeImage)
        }
    }
}
