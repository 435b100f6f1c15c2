package com.zenvonor.hr.api

import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.responses.Overtime
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPendingRequest
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.model.OutOfOfficeModel
import com.zenvonor.hr.model.P60DataModel
import com.zenvonor.hr.model.P60sDataModel
import com.zenvonor.hr.model.PayrollInfoConfigModel
import com.zenvonor.hr.model.PayslipDataModel
import com.zenvonor.hr.model.PayslipsDataModel
import com.zenvonor.hr.model.PendingDocListModel
import com.zenvonor.hr.model.SurveysModel
import com.zenvonor.hr.model.TimeOffsModel
import concurrency.Dispatcher
import crash.CrashManager

// Fetches employee data (surveys, time off, out-of-office, overtime, P60s,
// payslips, payroll configuration and pending document requests) from the
// SageHR API through safe API calls.
class ApiHelper : BackendManager.OnBackendManagerChangeListener {
    private val dispatcher: Dispatcher
    /**
     * Kept as a var, so each request reads whichever instance is held at the moment its block
     * runs, not the one held when the call was made.
     */
    private var api: SageHRApi
    private val crashManager: CrashManager

    suspend fun getMySurveysTasks(): RequestResult<SurveysModel> {
        // Every method routes through safeApiCall with the same dispatcher and crash manager, so a
        // new endpoint added here should follow the same pattern.
        return safeApiCall(dispatcher, crashManager) {
            api.getMySurveysTasks()
        }
    }

    suspend fun getMyTimeOffTasks(): RequestResult<TimeOffsModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.getMyTimeOffTasks()
        }
    }

    suspend fun getOutOfOfficeToday(): RequestResult<OutOfOfficeModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.getOutOfOfficeToday()
        }
    }

    /**
     * Both values are forwarded as given; no format or emptiness check happens in this class.
     */
    suspend fun getOvertime(employeeId: String, startDate: String): RequestResult<Overtime> {
        return safeApiCall(dispatcher, crashManager) {
            api.getOvertime(employeeId, startDate)
        }
    }

    suspend fun getP60(employeeId: String, p60Id: String): RequestResult<P60DataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.getP60(employeeId, p60Id)
        }
    }

    /**
     * The year is passed unchanged as a string, and no range or format is enforced here.
     */
    suspend fun getP60s(employeeId: String, year: String): RequestResult<P60sDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.getP60s(employeeId, year)
        }
    }

    suspend fun getPayrollInfoConfig(): RequestResult<PayrollInfoConfigModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.getPayrollInfoConfig()
        }
    }

    suspend fun getPayslip(employeeId: String, payslipId: String): RequestResult<PayslipDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.getPayslip(employeeId, payslipId)
        }
    }

    suspend fun getPayslips(employeeId: String, year: String): RequestResult<PayslipsDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.getPayslips(employeeId, year)
        }
    }

    suspend fun getPendingDocumentTasks(): RequestResult<PendingDocListModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.getPendingDocumentTasks()
        }
    }

    suspend fun getPendingSignableRequests(): RequestResult<List<SignableDocumentPendingRequest>> {
        return safeApiCall(dispatcher, crashManager) {
            api.getPendingSignableRequests()
        }
    }
}
