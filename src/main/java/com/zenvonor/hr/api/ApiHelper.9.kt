package com.zenvonor.hr.api

import android.content.Context
import app.callbacks.ResultCallback
import com.zenvonor.hr.api.authentication.Tkn
import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.responses.CommentsAndLogsModel
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.model.ShiftModel
import com.zenvonor.hr.model.TaxDocumentsDataModel
import com.zenvonor.hr.model.TeamGoalsModel
import com.zenvonor.hr.model.TeamsModel
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.model.TimeOffRequestModel
import com.zenvonor.hr.model.TknModel
import com.zenvonor.hr.model.UserAgreementModel
import com.zenvonor.hr.timesheets.model.WorkdayModel
import dispatch.Dispatcher

// Runs each SageHRApi call through safeApiCall and rebuilds the API client
// when the backend changes.
class ApiHelper(application: Context, private val crashManager: ResultCallback,
	private val dispatcher: Dispatcher) : BackendManager.OnBackendManagerChangeListener {
	/**
	 * Assigned only in onBackendChanged, so that callback must run before any request method;
	 * reading it earlier throws UninitializedPropertyAccessException when the lambda runs.
	 */
	private lateinit var api: SageHRApi
	private val retrofitBuilder: RetrofitBuilder = RetrofitBuilder.getInstance(application)

	/**
	 * The previous token is passed wrapped in Tkn, not as a bare string, and is sent to the given
	 * url.
	 */
	suspend fun getTkn(url: String, oldTkn: String): RequestResult<TknModel> {
		return safeApiCall(dispatcher, crashManager) { api.getTkn(url, Tkn(oldTkn)) }
	}

	suspend fun getUserAgreement(): RequestResult<UserAgreementModel> {
		return safeApiCall(dispatcher, crashManager) { api.getUserAgreement() }
	}

	suspend fun getTaxDocuments(employeeId: String, type: String):
			RequestResult<TaxDocumentsDataModel> {
		return safeApiCall(dispatcher, crashManager) { api.getTaxDocuments(employeeId, type) }
	}

	suspend fun getUpcomingShifts(employeeId: String): RequestResult<ShiftModel> {
		return safeApiCall(dispatcher, crashManager) { api.getUpcomingShifts(employeeId) }
	}

	suspend fun getTimeOff(employeeId: String, timeOffId: String): RequestResult<TimeOffRequestModel> {
		return safeApiCall(dispatcher, crashManager) { api.getTimeOff(employeeId, timeOffId) }
	}

	suspend fun getTimeOffHistory(employeeId: String, year: Int): RequestResult<List<TimeOffModel>> {
		return safeApiCall(dispatcher, crashManager) { api.getTimeOffHistory(employeeId, year) }
	}

	suspend fun getTeamGoals(): RequestResult<TeamGoalsModel> {
		return safeApiCall(dispatcher, crashManager) { api.getTeamGoals() }
	}

	suspend fun getTeams(): RequestResult<TeamsModel> {
		return safeApiCall(dispatcher, crashManager) { api.getTeams() }
	}

	suspend fun getWorkdays(employeeId: String, date: String): RequestResult<WorkdayModel> {
		return safeApiCall(dispatcher, crashManager) { api.getWorkdays(employeeId, date) }
	}

	suspend fun getWorkdaysComments(employeeId: String, date: String): RequestResult<CommentsAndLogsModel> {
		return safeApiCall(dispatcher, crashManager) { api.getWorkdaysComments(employeeId, date) }
	}

	/**
	 * Rebuilds the client from retrofitBuilder so later calls reach the new backend. A lambda that
	 * has already read api keeps using the old instance.
	 */
	override fun onBackendChanged() {
		api = retrofitBuilder.create(SageHRApi::class.java)
	}
}
