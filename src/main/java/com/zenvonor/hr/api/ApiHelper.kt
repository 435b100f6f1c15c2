/*
 * Wraps each endpoint of SageHRApi in a suspending method that returns a RequestResult. Every
 * method passes its call to safeApiCall, or to safeApiFileCall for the raw file download, together
 * with the shared dispatcher and crash callback. The call itself runs inside a lambda that reads
 * the current api instance. Request objects are turned into part maps and multipart attachments
 * here, before the call, and postMiviTor builds its form fields inline. The api instance is the
 * only mutable state: it is created from the RetrofitBuilder at construction and created again
 * whenever the BackendManager reports a backend change, which this class subscribes to in its init
 * block.
 */
package com.zenvonor.hr.api

import app.callbacks.ResultCallback
import com.zenvonor.hr.api.authentication.Tkn
import com.zenvonor.hr.api.extensions.getBooleanRequestTextpart
import com.zenvonor.hr.api.extensions.getStringRequestTextPart
import com.zenvonor.hr.api.extensions.toMultipart
import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.request.safeApiCall
import com.zenvonor.hr.api.request.safeApiFileCall
import com.zenvonor.hr.api.requests.ClockInOutRequest
import com.zenvonor.hr.api.requests.DocumentRequest
import com.zenvonor.hr.api.requests.ExpenseClaimRequest
import com.zenvonor.hr.api.requests.FeedbackRequest
import com.zenvonor.hr.api.requests.GeoFencingConsentRequest
import com.zenvonor.hr.api.requests.GoalCommentRequest
import com.zenvonor.hr.api.requests.GoalStatusUpdateRequest
import com.zenvonor.hr.api.requests.InitiativeRequest
import com.zenvonor.hr.api.requests.KeyResultCommentRequest
import com.zenvonor.hr.api.requests.KeyResultRequest
import com.zenvonor.hr.api.requests.PostCommentRequest
import com.zenvonor.hr.api.requests.PostReactionRequest
import com.zenvonor.hr.api.requests.SessionRequest
import com.zenvonor.hr.api.requests.SettingsRequest
import com.zenvonor.hr.api.requests.TimeOffRequest
import com.zenvonor.hr.api.requests.TimesheetOvertimeRequest
import com.zenvonor.hr.api.requests.TimesheetRequest
import com.zenvonor.hr.api.requests.UpdateExpenseStatusRequest
import com.zenvonor.hr.api.requests.UpdateTimeOffStatusRequest
import com.zenvonor.hr.api.requests.WorkdayRequest
import com.zenvonor.hr.api.requests.documentssign.SignableDocumentFieldRequest
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.api.responses.ClockedEntry
import com.zenvonor.hr.api.responses.CommentsAndLogsModel
import com.zenvonor.hr.api.responses.Overtime
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.api.responses.SingleSurveyModel
import com.zenvonor.hr.api.responses.documentssign.DetailedSignableDocument
import com.zenvonor.hr.api.responses.documentssign.PreviewPage
import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPendingRequest
import com.zenvonor.hr.api.responses.documentssign.SignatureStatus
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.api.service.SageHRApi
import com.zenvonor.hr.milebex.ProductFeedbackRequestConfiguration
import com.zenvonor.hr.mivitor.MiviTorRequestConfiguration
import com.zenvonor.hr.model.AnnouncementMentionableModel
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsCommentsModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AnnouncementsPostsModel
import com.zenvonor.hr.model.AvailablePoliciesModel
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.model.ClockInsModel
import com.zenvonor.hr.model.CloudIDSessionModel
import com.zenvonor.hr.model.CompaniesModel
import com.zenvonor.hr.model.CompanyGoalsModel
import com.zenvonor.hr.model.CompanyModel
import com.zenvonor.hr.model.DeleteDocumentModel
import com.zenvonor.hr.model.DocumentDetailsListModel
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.model.DocumentUpdateStatusModel
import com.zenvonor.hr.model.DocumentUploadModel
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.DownloadPayrollDataModel
import com.zenvonor.hr.model.EmployeeDetailsDataModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsDataModel
import com.zenvonor.hr.model.EmployeeImageModel
import com.zenvonor.hr.model.EmployeeMiviTorLastReadQuickDataModel
import com.zenvonor.hr.model.EmployeeModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarDataModel
import com.zenvonor.hr.model.EmployeePelleFenLeaveDataModel
import com.zenvonor.hr.model.EmployeePersonalInformationDataModel
import com.zenvonor.hr.model.EmployeeShiftDataModel
import com.zenvonor.hr.model.EmployeeShiftMonthlyDataModel
import com.zenvonor.hr.model.EmployeesModel
import com.zenvonor.hr.model.EmptyModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ExpenseClaimsModel
import com.zenvonor.hr.model.ExpenseInfoModel
import com.zenvonor.hr.model.FeedbackDataModel
import com.zenvonor.hr.model.FeedbackTypesDataModel
import com.zenvonor.hr.model.GeoFencingConsentModel
import com.zenvonor.hr.model.GeofencingZonesModel
import com.zenvonor.hr.model.GoalCommentsModel
import com.zenvonor.hr.model.GoalModel
import com.zenvonor.hr.model.LatestPayslipDataModel
import com.zenvonor.hr.model.LocationsModel
import com.zenvonor.hr.model.MessageModel
import com.zenvonor.hr.model.OutOfOfficeModel
import com.zenvonor.hr.model.P60DataModel
import com.zenvonor.hr.model.P60sDataModel
import com.zenvonor.hr.model.PayrollInfoConfigModel
import com.zenvonor.hr.model.PayslipDataModel
import com.zenvonor.hr.model.PayslipsDataModel
import com.zenvonor.hr.model.PendingDocListModel
import com.zenvonor.hr.model.PersonalGoalsModel
import com.zenvonor.hr.model.QuickFeedbacksDataModel
import com.zenvonor.hr.model.ReplacementsModel
import com.zenvonor.hr.model.ResponseDataModel
import com.zenvonor.hr.model.RightToWorkDataModel
import com.zenvonor.hr.model.SessionModel
import com.zenvonor.hr.model.ShiftModel
import com.zenvonor.hr.model.SimpleGoalDataModel
import com.zenvonor.hr.model.SingleFeedbackModel
import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.zenvonor.hr.model.SuccessModel
import com.zenvonor.hr.model.SurveysModel
import com.zenvonor.hr.model.TaxDocumentsDataModel
import com.zenvonor.hr.model.TeamGoalsModel
import com.zenvonor.hr.model.TeamsModel
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.model.TimeOffRequestModel
import com.zenvonor.hr.model.TimeOffsModel
import com.zenvonor.hr.model.TknModel
import com.zenvonor.hr.model.UserAgreementModel
import com.zenvonor.hr.model.UserDataModel
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.timesheets.model.WorkdaysPeriodModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * retrofitBuilder is kept, not only used once, so the client can be rebuilt later. backendManager
 * is used only to register this instance as its change listener. crashManager and dispatcher are
 * forwarded unchanged into every wrapper call. The dispatcher defaults to Dispatchers.IO; if
 * another one is injected, every safeApiCall and safeApiFileCall invocation receives that one
 * instead.
 */
class ApiHelper(
    private val retrofitBuilder: RetrofitBuilder,
    private val backendManager: BackendManager,
    private val crashManager: ResultCallback,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
): BackendManager.OnBackendManagerChangeListener {
    /**
     * A var because refreshApi replaces it. Each wrapper reads this property inside its lambda
     * when the lambda runs, not when the wrapper method is entered. So a lambda that runs after a
     * backend change uses the rebuilt client.
     */
    private var api = retrofitBuilder.create(SageHRApi::class.java)
    /**
     * Must stay below the api declaration. Kotlin runs property initializers and init blocks top
     * to bottom, so api already holds its first instance by the time this object is handed to the
     * BackendManager as a listener.
     */
    init {
        backendManager.setBackendChangeListener(this)
    }

    /**
     * The SessionRequest flattens itself into the part map the endpoint takes, through its own
     * getPartMapRequest. The url is supplied by the caller and passed through unchanged, as in the
     * other session, discovery and token methods.
     */
    suspend fun createSession(url: String, sessionRequest: SessionRequest): RequestResult<SessionModel> =
        safeApiCall(dispatcher, crashManager) { api.createSession(url, sessionRequest.getPartMapRequest()) }

    suspend fun deleteSession(url: String): RequestResult<SessionModel> =
        safeApiCall(dispatcher, crashManager) { api.deleteSession(url) }

    /**
     * Same shape as deleteSession, but the caller supplies the token string explicitly. It is
     * passed as a raw String, not wrapped in Tkn as getTkn and exchangeTokenFromGoogle do.
     */
    suspend fun deleteSessionWithTkn(url: String, tkn: String): RequestResult<SessionModel> =
        safeApiCall(dispatcher, crashManager) { api.deleteSessionWithTkn(url, tkn) }

    /**
     * Only the date goes into the body object, wrapped in a TimesheetRequest; the employee id is a
     * separate argument. The date string is forwarded as given, with no parsing or format check
     * here.
     */
    suspend fun cancelWorkdays(employeeId: String, date: String): RequestResult<SuccessModel> =
        safeApiCall(dispatcher, crashManager) { api.cancelWorkdays(employeeId, TimesheetRequest(date)) }

    suspend fun deleteDocument(documentId: Int): RequestResult<DeleteDocumentModel> =
        safeApiCall(dispatcher, crashManager) { api.deleteDocument(documentId) }

    /**
     * The request object supplies three of the four arguments itself: the part map of plain
     * fields, the custom field and the multipart attachment. How each one is encoded is decided
     * inside ExpenseClaimRequest.
     */
    suspend fun createExpenseClaimRequest(employeeId: String, request: ExpenseClaimRequest): RequestResult<ExpenseClaimModel> =
        safeApiCall(dispatcher, crashManager) { api.createExpenseClaimRequest(employeeId, request.getPartMapRequest(), request.getCustomField(), request.getMultipartAttachment()) }

    /**
     * The request supplies two separate attachment collections, main and additional, as distinct
     * arguments. Unlike createExpenseClaimRequest, no employee id is passed.
     */
    suspend fun createTimeOffRequest(request: TimeOffRequest): RequestResult<TimeOffRequestModel> =
        safeApiCall(dispatcher, crashManager) { api.createTimeOffRequest(request.getPartMapRequest(), request.getMultipartAttachments(), request.getMultipartAdditionalAttachments()) }

    /**
     * Dismiss and delete both take the same Int id and return EmptyModel. Callers therefore learn
     * only success or failure from the RequestResult, with no body data.
     */
    suspend fun dismissSignableDocument(documentId: Int): RequestResult<EmptyModel> =
        safeApiCall(dispatcher, crashManager) { api.dismissSignableDocument(documentId) }

    suspend fun deleteSignableDocument(documentId: Int): RequestResult<EmptyModel> =
        safeApiCall(dispatcher, crashManager) { api.deleteSignableDocument(documentId) }

    suspend fun acceptUserAgreement(): RequestResult<SuccessModel> =
        safeApiCall(dispatcher, crashManager) { api.acceptUserAgreement() }


    /**
     * Like getCompany, this resolves to a CompanyModel from a caller-supplied url, here with the
     * email as an extra argument.
     */
    suspend fun emailDiscovery(url: String, email: String): RequestResult<CompanyModel> =
        safeApiCall(dispatcher, crashManager) { api.emailDiscovery(url, email) }

    /**
     * The raw JWT is wrapped in a Tkn before sending. The result is a TknModel, the same type
     * getTkn returns, so both token paths give back the same shape.
     */
    suspend fun exchangeTokenFromGoogle(jwtToken: String): RequestResult<TknModel> =
        safeApiCall(dispatcher, crashManager) { api.exchangeTokenFromGoogle(Tkn(jwtToken)) }

    /**
     * Both ids are forwarded as strings in this order. The response type, SimpleGoalDataModel, is
     * the same one updateKeyResult returns.
     */
    suspend fun freezeGoal(goalId: String, keyResultId: String): RequestResult<SimpleGoalDataModel> =
        safeApiCall(dispatcher, crashManager) { api.freezeGoal(goalId, keyResultId) }

    /**
     * requestId is nullable and forwarded as is. The payslip, P60 and tax-document downloads share
     * this signature and all return DownloadPayrollDataModel; they differ only in the endpoint and
     * the id they take.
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
     * The only method that goes through safeApiFileCall instead of safeApiCall. Its RequestResult
     * carries the raw OkHttp ResponseBody rather than a parsed model.
     */
    suspend fun downloadFile(url: String) : RequestResult<ResponseBody> =
        safeApiFileCall(dispatcher, crashManager) { api.downloadFile(url) }

    /**
     * The three announcement getters take the same postId and fetch details, comments and
     * mentionables separately. A screen that needs all three must make three calls.
     */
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

    suspend fun getCompany(url: String): RequestResult<CompanyModel> = safeApiCall(dispatcher, crashManager) { api.getCompany(url) }
    /**
     * The url and user are passed through unchanged. The result type is separate from the
     * SessionModel that createSession returns.
     */
    suspend fun getCloudIDSessionInfo(url: String, user: String): RequestResult<CloudIDSessionModel> = safeApiCall(dispatcher, crashManager) { api.getCloudIDSessionInfo(url, user) }
    /**
     * The date bounds are plain strings forwarded in from-to order. Any formatting is up to the
     * caller.
     */
    suspend fun getBookingInfo(employeeId: String, dateFrom: String, dateTo: String): RequestResult<BookingInfoModel> = safeApiCall(dispatcher, crashManager) { api.getBookingInfo(employeeId, dateFrom, dateTo) }
    suspend fun getAnnouncementsConfig(): RequestResult<AnnouncementsConfigModel> = safeApiCall(dispatcher, crashManager) { api.getAnnouncementsConfig() }
    /**
     * All four query values are nullable and forwarded untouched. nextToken is an Int, as in
     * getSignableDocuments.
     */
    suspend fun getAnnouncementsPosts(sortBy: String?, perPage: Int?, nextToken: Int?, topicId: Int?): RequestResult<AnnouncementsPostsModel> = safeApiCall(dispatcher, crashManager) { api.getAnnouncementsPosts(sortBy, perPage, nextToken, topicId) }
    suspend fun getAvailablePolicies(): RequestResult<AvailablePoliciesModel> = safeApiCall(dispatcher, crashManager) { api.getAvailablePolicies() }
    /**
     * Returns a bare List rather than a wrapper model, as getClockInEntries below also does.
     */
    suspend fun getBankAccounts(employeeId: String): RequestResult<List<BankAccount>> = safeApiCall(dispatcher, crashManager) { api.getBankAccounts(employeeId) }
    /**
     * startDateTime and endDateTime are forwarded as plain strings, so the caller must already
     * have them in the form the endpoint expects.
     */
    suspend fun getClockInEntries(employeeId: String, startDateTime: String, endDateTime: String): RequestResult<List<ClockedEntry>> = safeApiCall(dispatcher, crashManager) { api.getClockInEntries(employeeId, startDateTime, endDateTime) }
    suspend fun getClockIns(employeeId: String): RequestResult<ClockInsModel> = safeApiCall(dispatcher, crashManager) { api.getClockIns(employeeId) }
    /**
     * Takes a single dateFrom with no end date. The range covered is decided by the endpoint.
     */
    suspend fun getPelleFenLeave(employeeId: String, dateFrom: String): RequestResult<EmployeePelleFenLeaveDataModel> = safeApiCall(dispatcher, crashManager) { api.getPelleFenLeave(employeeId, dateFrom) }


	/**
	 * One of three goal listings, alongside getTeamGoals and getPersonalGoals, each with its own
	 * model type and no arguments.
	 */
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

	/**
	 * documentCategoryId is an Int here but a String in getDocuments below. A caller moving
	 * between the two must convert the id.
	 */
	suspend fun getDocumentDetail(employeeId : String, documentCategoryId : Int, documentId : Int) : RequestResult<DocumentsItemModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getDocumentDetail(employeeId, documentCategoryId, documentId)
	}

	suspend fun getDocumentInfo() : RequestResult<DocumentInfoModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getDocumentInfo()
	}

	/**
	 * The category id is a String here, unlike the Int in getDocumentDetail and
	 * updateDocumentStatus.
	 */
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

	/**
	 * Only a start date is passed. Like getPelleFenLeave and getEmployeeMonthlyShifts, the month
	 * covered follows from dateFrom.
	 */
	suspend fun getEmployeeMonthlyLeaving(employeeId : String, dateFrom : String) : RequestResult<EmployeeOwnLeaveMontlyCalendarDataModel> = safeApiCall(dispatcher, crashManager)
	{
		api.getEmployeeMonthlyLeaving(employeeId, dateFrom)
	}

    suspend fun getEmployeeMonthlyShifts(
        employeeId: String,
        dateFrom: String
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
    ): RequestResult<SingleMiviTorDataModel> {
        return safeApiCall(dispatcher, crashManager) { api.getEmployeeMiviTor(employeeId, feedbackId) }
    }

    suspend fun getEmployeeMiviTorRequests(
        employeeId: String,
        year: Int
    ): RequestResult<QuickFeedbacksDataModel> {
        // Uses the four-argument form of safeApiCall: the lambda is passed as a normal argument,
        // followed by employeeId. Nearly all other wrappers use the two-argument form with a
        // trailing lambda.
        return safeApiCall(dispatcher, crashManager, { api.getEmployeeMiviTorRequests(employeeId, year) }, employeeId)
    }

    suspend fun getEmployeeQuickFeedbacks(
        employeeId: String,
        year: Int
    ): RequestResult<QuickFeedbacksDataModel> {
        // Same four-argument safeApiCall form as getEmployeeMiviTorRequests, and the same result
        // type, QuickFeedbacksDataModel.
        return safeApiCall(dispatcher, crashManager, { api.getEmployeeQuickFeedbacks(employeeId, year) }, employeeId)
    }

    suspend fun getEmployees(): RequestResult<EmployeesModel> {
        return safeApiCall(dispatcher, crashManager) { api.getEmployees() }
    }

    suspend fun getExpenseClaim(
        employeeId: String,
        claimId: String
    ): RequestResult<ExpenseClaimModel> {
        return safeApiCall(dispatcher, crashManager) { api.getExpenseClaim(employeeId, claimId) }
    }

    /**
     * The year is an Int here, unlike the nullable String year that the payslip and P60 listings
     * take.
     */
    suspend fun getExpensesClaimHistory(
        employeeId: String,
        year: Int
    ): RequestResult<List<ExpenseClaimModel>> {
        return safeApiCall(dispatcher, crashManager) { api.getExpensesClaimHistory(employeeId, year) }
    }

    suspend fun getExpensesInfo(
        employeeId: String
    ): RequestResult<ExpenseInfoModel> {
        return safeApiCall(dispatcher, crashManager) { api.getExpensesInfo(employeeId) }
    }

    suspend fun getFeedbackTypes(): RequestResult<FeedbackTypesDataModel> {
        return safeApiCall(dispatcher, crashManager) { api.getFeedbackTypes() }
    }

    /**
     * Pairs with toggleClockInOutGeo and updateUserGeoFencingConsent, the other calls that deal
     * with location data for the same employee id.
     */
    suspend fun getGeoFencingZones(employeeId: String): RequestResult<GeofencingZonesModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getGeoFencingZones(employeeId)
        }
    }


    suspend fun getGoal(id: String): RequestResult<GoalModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getGoal(id)
        }
    }

    /**
     * Goal comments and key-result comments both come back as List<GoalCommentsModel>, so one
     * renderer can serve both.
     */
    suspend fun getGoalComments(goalId: String): RequestResult<List<GoalCommentsModel>> {
        return safeApiCall(dispatcher,crashManager) {
            api.getGoalComments(goalId)
        }
    }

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

    /**
     * Same result as getLinkedCompanies but with an explicit token string, which lets the call be
     * made with a token other than the one the client would otherwise use.
     */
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
    /**
     * Feedback tasks and survey tasks both return SurveysModel, so their results share one type
     * even though they come from different endpoints.
     */
    suspend fun getMyFeedbacksTasks(): RequestResult<SurveysModel> {
        return safeApiCall(dispatcher,crashManager) {
            api.getMyFeedbacksTasks()
        }
    }


    suspend fun getMySurveysTasks(): RequestResult<SurveysModel> {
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
     * year is nullable and forwarded untouched, as in getPayslips. The same pattern holds for the
     * P60 and payslip single-item getters, which take the item id as a String.
     */
    suspend fun getP60s(employeeId: String, year: String?): RequestResult<P60sDataModel> {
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

    suspend fun getPayslips(employeeId: String, year: String?): RequestResult<PayslipsDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.getPayslips(employeeId, year)
        }
    }

    suspend fun getPendingDocumentTasks(): RequestResult<PendingDocListModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.getPendingDocumentTasks()
        }
    }

    /**
     * Returns a bare list of pending signable requests. getPendingDocumentTasks above returns a
     * wrapper model instead.
     */
    suspend fun getPendingSignableRequests(): RequestResult<List<SignableDocumentPendingRequest>> {
        return safeApiCall(dispatcher, crashManager) {
            api.getPendingSignableRequests()
        }
    }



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
     * perPage and nextToken are nullable and forwarded in this order. Only employeeId is required.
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


	/**
	 * The old token is wrapped in a Tkn and sent to the caller-supplied url. The new token comes
	 * back as a TknModel inside the RequestResult.
	 */
	suspend fun getTkn(url: String, oldTkn: String): RequestResult<TknModel> {
		return safeApiCall(dispatcher, crashManager) { api.getTkn(url, Tkn(oldTkn)) }
	}

	suspend fun getUserAgreement(): RequestResult<UserAgreementModel> {
		return safeApiCall(dispatcher, crashManager) { api.getUserAgreement() }
	}

	/**
	 * type is nullable and forwarded as is.
	 */
	suspend fun getTaxDocuments(employeeId: String, type: String?):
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
     * The PostCommentRequest is passed whole rather than split into parts. The result is
     * EmptyModel, so only success or failure reaches the caller.
     */
    suspend fun postCommentAnnouncement(
        postId: Int,
        postCommentRequest: PostCommentRequest
    ): RequestResult<EmptyModel> {

        return safeApiCall(dispatcher, crashManager) {
            api.postCommentsAnnouncement(postId, postCommentRequest)
        }
    }


    /**
     * Part map and attachment come from getter functions on the request, while sharedWith is read
     * as a property and passed directly as its own argument. putDocument sends the same three
     * pieces.
     */
    suspend fun postDocument(request: DocumentRequest): RequestResult<DocumentUploadModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.postDocument(
                request.getPartMapRequest(),
                request.sharedWith,
                request.getMultiPartAttachment()
            )
        }
    }

    /**
     * Reads partMapRequest and multipartAttachment as properties, not through getter functions as
     * DocumentRequest does. updateGoalStatus uses the same two properties.
     */
    suspend fun postGoalComment(goalId: String, request: GoalCommentRequest): RequestResult<EmptyModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.postGoalComment(goalId,request.partMapRequest, request.multipartAttachment)
        }
    }

    /**
     * Unlike postGoalComment, the whole KeyResultCommentRequest goes to the api unsplit. The api
     * method name is used here exactly as it is declared.
     */
    suspend fun postKeyResultComment(
        goalId: String,
        keyResultId: String,
        keyResultIdCommentRequest: KeyResultCommentRequest
    ): RequestResult<EmptyModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.postKeyResyltComment(
                goalId,
                keyResultId,
                keyResultIdCommentRequest
            )
        }
    }

    suspend fun postProductFeedback(
        request: ProductFeedbackRequestConfiguration
    ): RequestResult<ResponseDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.postProductFeedback(request)
        }
    }

    /**
     * Unlike the other multipart posts, the form fields are built here from the configuration
     * object instead of by the request type itself.
     */
    suspend fun postMiviTor(request: MiviTorRequestConfiguration): RequestResult<SingleMiviTorDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.postMiviTor(
                mutableMapOf<String, RequestBody>().apply {
                    put("badge_id", request.badgeId.getStringRequestTextPart())
                    // These !! operators throw NullPointerException when a field is null. They sit
                    // inside the lambda, so the exception is raised inside the safeApiCall
                    // invocation rather than before it is entered.
                    put("comment", request.comment!!.getStringRequestTextPart())
                    put("reviewee_id", request.revieweeId!!.getStringRequestTextPart())
                    put("wrapped", request.wrapped!!.getBooleanRequestTextpart())
                    put(
                        "feedback_from", request.feedbackFrom!!.value.getStringRequestTextPart()
                    )
                    put("on_behalf_of", request.onBehalfOf!!.getStringRequestTextPart())
                },
                request.attachment?.toMultipart("attachment")
            )
        }
    }


    suspend fun postReactionAnnouncement(
        postId: Int,
        reactionRequest: PostReactionRequest
    ): RequestResult<EmptyModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.postReactionAnnouncement(postId, reactionRequest)
        }
    }


    /**
     * Same three pieces as postDocument, plus the target id. The id is a String here, whereas
     * deleteDocument takes an Int.
     */
    suspend fun putDocument(
        documentId: String,
        request: DocumentRequest,
    ): RequestResult<DocumentUploadModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.putDocument(
                documentId,
                request.getPartMapRequest(),
                request.sharedWith,
                request.getMultiPartAttachment()
            )
        }
    }

    suspend fun putFeedback(
        feedbackId: String, feedback: FeedbackRequest
    ): RequestResult<FeedbackDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.putFeedback(feedbackId, feedback)
        }
    }



    /**
     * Named arguments bind the part map and the filled image to their parameters on the api
     * method. Reordering those parameters there cannot silently swap the two.
     */
    suspend fun putSignableDocumentField(
        documentId: Int,
        fieldId: Int,
        request: SignableDocumentFieldRequest
    ): RequestResult<EmptyModel> =
        safeApiCall(dispatcher, crashManager) {
            api.putSignableDocumentField(
                documentId,
                fieldId,
                partMap = request.getPartMapRequest(),
                filledImage = request.getMultiPartAttachment()
            )
        }

    /**
     * Shares FeedbackRequest and the FeedbackDataModel result with putFeedback; only the endpoint
     * and the id differ.
     */
    suspend fun putSurvey(surveyId: String, feedback: FeedbackRequest): RequestResult<FeedbackDataModel> =
        safeApiCall(dispatcher, crashManager) {
            api.putSurvey(surveyId, feedback)
        }

    /**
     * All seven leading parameters are Strings passed positionally into WorkdayRequest. Swapping
     * any two, for example breakStart and breakEnd, still compiles and sends the wrong values. The
     * comments list of maps is forwarded unchanged.
     */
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

    /**
     * The response is a SignatureStatus rather than an empty model, so the caller can read the
     * resulting signature state.
     */
    suspend fun signDocument(documentId: Int): RequestResult<SignatureStatus> =
        safeApiCall(dispatcher, crashManager) {
            api.signDocument(documentId)
        }

    suspend fun submitTimesheets(timesheet: TimesheetOvertimeRequest): RequestResult<SuccessModel> =
        safeApiCall(dispatcher, crashManager) {
            api.submitTimesheet(timesheet)
        }

    /**
     * The variant without location data. toggleClockInOutGeo below sends a ClockInOutRequest
     * alongside the same employee id.
     */
    suspend fun toggleClockInOut(employeeId: String): RequestResult<EmptyModel> =
        safeApiCall(dispatcher, crashManager) {
            api.toggleClockInOut(employeeId)
        }

    suspend fun toggleClockInOutGeo(employeeId: String, geoLocationData: ClockInOutRequest): RequestResult<EmptyModel> =
        safeApiCall(dispatcher, crashManager) {
            api.toggleClockInOutGeo(employeeId, geoLocationData)
        }

    /**
     * status is a free-form String forwarded unchecked. Any accepted values are enforced by the
     * endpoint, not here.
     */
    suspend fun updateDocumentStatus(
        employeeId: String,
        documentCategoryId: Int,
        documentId: Int,
        status: String
    ): RequestResult<DocumentUpdateStatusModel> =
        safeApiCall(dispatcher, crashManager) {
            api.updateDocumentStatus(employeeId, documentCategoryId, documentId, status)
        }

    /**
     * The body arrives prebuilt as a RequestBody, so its content type and encoding are fixed by
     * the caller. Nothing here inspects or changes it; updateEmployeePersonalDetails works the
     * same way.
     */
    suspend fun updateEmployeeDetails(employeeId: String, employeeDetails: RequestBody): RequestResult<EmployeeDetailsDataModel> =
        safeApiCall(dispatcher, crashManager) {
            api.updateEmployeeDetails(employeeId, employeeDetails)
        }

    suspend fun updateEmployeePersonalDetails(
        employeeId: String,
        employeeDetails: RequestBody,
    ): RequestResult<EmployeePersonalInformationDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.updateEmployeePersonalDetails(employeeId, employeeDetails)
        }
    }

    /**
     * Both status updates, expense and time off, return MessageModel and take their update object
     * whole.
     */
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

    /**
     * Returns SimpleGoalDataModel, the same type as freezeGoal, whereas updateInitiative returns
     * only EmptyModel.
     */
    suspend fun updateKeyResult(
        goalId: String,
        keyResultId: String,
        keyresult: KeyResultRequest
    ): RequestResult<SimpleGoalDataModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.updateKeyResult(goalId, keyResultId, keyresult)
        }
    }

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
     * The multipart part, including its form name, is built by the caller and forwarded as is.
     */
    suspend fun uploadEmployeeImage(
        employeeId: String,
        employeeImage: MultipartBody.Part
    ): RequestResult<EmployeeImageModel> {
        return safeApiCall(dispatcher, crashManager) {
            api.uploadEmployeeImage(employeeId, employeeImage)
        }
    }

    /**
     * Replaces the whole client with a fresh one from the same builder. A call already running on
     * the old instance keeps it; only lambdas that read api afterwards get the new one.
     */
    private fun refreshApi() {
        api = retrofitBuilder.create(SageHRApi::class.java)
    }

    /**
     * Rebuilds the client on every backend change.
     */
    override fun onBackendChanged() {
        // Reached through the listener registered in init. refreshApi asks the same
        // retrofitBuilder again, so the new client differs from the old one only as far as the
        // builder's own state has changed by then.
        refreshApi()
    }
}
