package com.zenvonor.hr.api

import app.callbacks.ResultCallback
import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.responses.CompaniesResponse
import com.zenvonor.hr.api.responses.EmployeeMiviTorLastReadResponse
import com.zenvonor.hr.api.responses.GeoFencingZonesResponse
import com.zenvonor.hr.api.responses.GoalCommentsResponse
import com.zenvonor.hr.api.responses.GoalResponse
import com.zenvonor.hr.api.responses.LatestPayslipResponse
import com.zenvonor.hr.api.responses.LocationsResponse
import com.zenvonor.hr.api.responses.MyExpensesTasksResponse
import com.zenvonor.hr.api.responses.MyFeedbacksTasksResponse
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.model.CompaniesModel
import com.zenvonor.hr.model.EmployeeMiviTorLastReadQuickDataModel
import com.zenvonor.hr.model.ExpenseClaimsModel
import com.zenvonor.hr.model.GeofencingZonesModel
import com.zenvonor.hr.model.GoalCommentsModel
import com.zenvonor.hr.model.GoalModel
import com.zenvonor.hr.model.LatestPayslipDataModel
import com.zenvonor.hr.model.LocationsModel
import com.zenvonor.hr.model.SurveysModel
import dispatch.Dispatcher

/**
 * Every request method wraps a single SageHRApi call in safeApiCall and returns its RequestResult
 * as is.
 */
class ApiHelper : BackendManager.OnBackendManagerChangeListener{

    /**
     * Each request reads this only when its block runs, so calling any method before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var api: SageHRApi
    private val dispatcher = Dispatcher.IO_DISPATCHER
    /**
     * Resolved once when the helper is created, then handed to every safeApiCall together with the
     * shared dispatcher, so all requests report errors to the same callback.
     */
    private val crashManager : ResultCallback = instance(CallBack.API_ERROR_KEY)

    suspend fun getGeoFencingZones(employeeId: String): RequestResult<GeofencingZonesModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getGeoFencingZones(employeeId)
        }
    }


    /**
     * A null id is passed straight through to the api call without any check here.
     */
    suspend fun getGoal(id: String?): RequestResult<GoalModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getGoal(id)
        }
    }

    suspend fun getGoalComments(goalId: String): RequestResult<List<GoalCommentsModel>> {
        return safeApiCall(dispatcher,crashManager) {
            api.getGoalComments(goalId)
        }
    }

    /**
     * Both ids are needed because these comments belong to one key result within the goal.
     */
    suspend fun getGoalKeyResultComments(goalId: String, keyResultId: String): RequestResult<List<GoalCommentsModel>> {
        return safeApiCall(dispatcher,crashManager) {
            api.getGoalKeyResultComments(goalId, keyResultId)
        }
    }

    suspend fun getLastUnreadFeedback(employeeId: String): RequestResult<EmployeeMiviTorLastReadQuickDataModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getLastUnreadFeedback(employeeId)
        }
    }

    suspend fun getLatestPayslip(employeeId: String): RequestResult<LatestPayslipDataModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getLatestPayslip(employeeId)
        }
    }


    suspend fun getLinkedCompanies(): RequestResult<CompaniesModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getLinkedCompanies()
        }
    }

    suspend fun getLinkedCompaniesWithToken(tkn: String): RequestResult<CompaniesModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getLinkedCompaniesWithToken(tkn)
        }
    }

    suspend fun getLocations(): RequestResult<LocationsModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getLocations()
        }
    }

    suspend fun getMyExpensesTasks(): RequestResult<ExpenseClaimsModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getMyExpensesTasks()
        }
    }
    suspend fun getMyFeedbacksTasks(): RequestResult<SurveysModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getMyFeedbacksTasks()
        }
    }

}
