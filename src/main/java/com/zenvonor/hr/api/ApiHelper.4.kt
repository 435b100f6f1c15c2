package com.zenvonor.hr.api

import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.model.CompanyGoalsModel
import com.zenvonor.hr.model.DocumentDetailsListModel
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.EmployeeDetailsDataModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsDataModel
import com.zenvonor.hr.model.EmployeeModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarDataModel
import com.zenvonor.hr.model.UserDataModel
import app.callbacks.ResultCallback
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each request runs inside safeApiCall with the same dispatcher and crash callback, so callers
 * always receive a RequestResult wrapping the response of the matching SageHRApi call.
 */
class ApiHelper(private val crashManager: ResultCallback, private val dispatcher: CoroutineDispatcher) : BackendManager.OnBackendManagerChangeListener
{
	// Calls read this lateinit property when their block runs; any call made before it is assigned
	// throws UninitializedPropertyAccessException inside that block.
	private lateinit var api : SageHRApi

	suspend fun getCompanyGoals() : RequestResult<CompanyGoalsModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getCompanyGoals()
	}

	suspend fun getCurrentUser() : RequestResult<UserDataModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getCurrentUser()
	}

	suspend fun getDocumentCategories(employeeId : String) : RequestResult<List<DocumentsCategoryModel>> = safeApiCall(dispatcher, crashManager)
	{
		api.getDocumentCategories(employeeId)
	}

	// The category id is an Int here but a String in getDocuments, so callers convert it to suit
	// each call.
	suspend fun getDocumentDetail(employeeId : String, documentCategoryId : Int, documentId : Int) : RequestResult<DocumentsItemModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getDocumentDetail(employeeId, documentCategoryId, documentId)
	}

	suspend fun getDocumentInfo() : RequestResult<DocumentInfoModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getDocumentInfo()
	}

	suspend fun getDocuments(employeeId : String, documentCategoryId : String) : RequestResult<DocumentDetailsListModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getDocuments(employeeId, documentCategoryId)
	}

	suspend fun getEmployee(employeeId : String) : RequestResult<EmployeeModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getEmployee(employeeId)
	}

	suspend fun getEmployeeDetails(employeeId : String) : RequestResult<EmployeeDetailsDataModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getEmployeeDetails(employeeId)
	}

	suspend fun getEmployeeEmergencyContacts(employeeId : String) : RequestResult<EmployeeEmergencyContactsDataModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getEmployeeEmergencyContacts(employeeId)
	}

	// dateFrom is passed through unchanged; no date parsing or validation happens here.
	suspend fun getEmployeeMonthlyLeaving(employeeId : String, dateFrom : String) : RequestResult<EmployeeOwnLeaveMontlyCalendarDataModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getEmployeeMonthlyLeaving(employeeId, dateFrom)
	}
}
