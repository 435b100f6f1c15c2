package com.zenvonor.hr.api

import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.model.EmployeePersonalInformationDataModel
import com.zenvonor.hr.model.EmployeeShiftMonthlyDataModel
import com.zenvonor.hr.model.EmployeesModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ExpenseInfoModel
import com.zenvonor.hr.model.FeedbackTypesDataModel
import com.zenvonor.hr.model.QuickFeedbacksDataModel
import com.zenvonor.hr.model.SingleMiviTorDataModel
import coroutines.Dispatcher
import crash.BaseCrashManager

// Suspend calls that fetch employee, expense and feedback data from the SageHR API
// through the safe call wrapper.
class ApiHelper(
    private val backendManager: BackendManager,
    private val dispatcher: Dispatcher,
    private val crashManager: BaseCrashManager
) : BackendManager.OnBackendManagerChangeListener {

    /**
     * Assigned only in onUpdate, so any request made before the first onUpdate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: SageHRApi

    init {
        // Registered from init so every later backend change swaps the api instance.
        backendManager.registerListener(this)
    }

    /**
     * The passed collection is not read; the api is fetched again from backendManager.
     */
    override fun onUpdate(backendCollection: BackendCollection?) {
        api = backendManager.getApi(SageHRApi::class.java)
        // Runs after the api swap, so cached data from the previous backend is dropped.
        resetOldData()
    }

    private fun resetOldData() {
        // The spread operator passes the array's names as separate varargs.
        backendManager.resetAllBackends(*REPOSITORIES)
    }


    suspend fun getEmployeeMonthlyShifts(
        employeeId: String,
        dateFrom: String?
    ): RequestResult<EmployeeShiftMonthlyDataModel> {
        return safeApiCall(dispatcher, crashManager) { api.getEmployeeMonthlyShifts(employeeId, dateFrom) }
    }

    suspend fun getEmployeePersonalDetails(
        employeeId: String
    ): RequestResult<EmployeePersonalInformationDataModel> {
        return safeApiCall(dispatcher, crashManager) { api.getEmployeePersonalDetails(employeeId) }
    }

    suspend fun getEmployeeMiviTor(
        employeeId: String,
        feedbackId: String
    ): RequestResult<SingleMiviTorDataModel?> {
        return safeApiCall(dispatcher, crashManager) { api.getEmployeeMiviTor(employeeId, feedbackId) }
    }

    suspend fun getEmployeeMiviTorRequests(
        employeeId: String,
        year: Int
    ): RequestResult<QuickFeedbacksDataModel?> {
        // Unlike most calls here, the quick feedback list calls also hand employeeId to
        // safeApiCall.
        return safeApiCall(dispatcher, crashManager, { api.getEmployeeMiviTorRequests(employeeId, year) }, employeeId)
    }

    suspend fun getEmployeeQuickFeedbacks(
        employeeId: String,
        year: Int
    ): RequestResult<QuickFeedbacksDataModel?> {
        return safeApiCall(dispatcher, crashManager, { api.getEmployeeQuickFeedbacks(employeeId, year) }, employeeId)
    }

    suspend fun getEmployees(): RequestResult<EmployeesModel?> {
        return safeApiCall(dispatcher, crashManager) { api.getEmployees() }
    }

    suspend fun getExpenseClaim(
        employeeId: String,
        claimId: String
    ): RequestResult<ExpenseClaimModel?> {
        return safeApiCall(dispatcher, crashManager) { api.getExpenseClaim(employeeId, claimId) }
    }

    suspend fun getExpensesClaimHistory(
        employeeId: String,
        year: Int
    ): RequestResult<List<ExpenseClaimModel>?> {
        return safeApiCall(dispatcher, crashManager) { api.getExpensesClaimHistory(employeeId, year) }
    }

    suspend fun getExpensesInfo(
        employeeId: String?
    ): RequestResult<ExpenseInfoModel?> {
        return safeApiCall(dispatcher, crashManager) { api.getExpensesInfo(employeeId) }
    }

    suspend fun getFeedbackTypes(): RequestResult<FeedbackTypesDataModel?> {
        return safeApiCall(dispatcher, crashManager) { api.getFeedbackTypes() }
    }

    companion object {
        /**
         * Only these repositories are reset on a backend change; a repository missing here keeps
         * data from the previous backend.
         */
        private val REPOSITORIES = arrayOf(
            SageHrRepository.NAME,
            QuickFeedbacksRepository.NAME,
            ExpensesRepository.NAME
        )
    }
}
