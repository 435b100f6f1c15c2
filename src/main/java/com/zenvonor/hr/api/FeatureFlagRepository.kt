/*
 * Wraps another ISageHRRepository and forwards every call to it, except two calls that a
 * controller's flags can make fail. For getAvailablePolicies and getTimeOffHistory, the flags on
 * repositoryController are read on each call: when one is set, the method builds a
 * RequestResult.Error itself and never calls the inner repository, otherwise it forwards as usual.
 * Every other suspend method passes its arguments to the inner repository in the same order and
 * returns its RequestResult unchanged. The announcement source container is fetched from the inner
 * repository once, at construction, and the same instance is handed out afterwards. The
 * announcements feed is callback-based and is forwarded directly, with no flag check.
 */
package com.zenvonor.hr.api

import announcements.ui2.AnnouncementsTag
import app.callbacks.ResultCallback
import com.zenvonor.hr.api.error.toRequestError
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
import com.zenvonor.hr.api.requests.UpdateExpenseStatusRequest
import com.zenvonor.hr.api.requests.UpdateTimeOffStatusRequest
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
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.milebex.ProductFeedbackRequestConfiguration
import com.zenvonor.hr.model.AnnouncementMentionableModel
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsCommentsModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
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
import com.zenvonor.hr.model.EmployeePelleFenLeaveDataModel
import com.zenvonor.hr.model.EmployeeDetailsDataModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsDataModel
import com.zenvonor.hr.model.EmployeeImageModel
import com.zenvonor.hr.model.EmployeeModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarDataModel
import com.zenvonor.hr.model.EmployeePersonalInformationDataModel
import com.zenvonor.hr.model.EmployeeMiviTorLastReadQuickDataModel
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
import com.zenvonor.hr.model.IOptionsModel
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
import com.zenvonor.hr.mivitor.MiviTorRequestConfiguration
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.timesheets.model.WorkdaysPeriodModel
import app.employeeprofile.EditableField

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * Decorator over ISageHRRepository. Callers can use it anywhere the interface is expected. Only
 * two methods differ from the inner repository, so any new interface method has to be added here
 * too, normally as a plain forward.
 */
class FeatureFlagRepository(
    private val repository: ISageHRRepository,
    private val repositoryController: ISageHRRepositoryController,
    private val crashManager: ResultCallback
) : ISageHRRepository {

    /**
     * Plain forward: success and error results from the inner repository come back as they are,
     * with no retry or mapping here.
     */
    override suspend fun acceptUserAgreement(): RequestResult<SuccessModel> {
        return repository.acceptUserAgreement()
    }

    override suspend fun cancelWorkdays(
        employeeId: String,
        date: String
    ): RequestResult<SuccessModel> {
        return repository.cancelWorkdays(employeeId, date)
    }

    override suspend fun createExpenseClaim(
        employeeId: String,
        expense: ExpenseClaimRequest
    ): RequestResult<ExpenseClaimModel> {
        return repository.createExpenseClaim(employeeId, expense)
    }

    /**
     * The url is the caller's base address and is passed through untouched. No default host is
     * applied at this layer.
     */
    override suspend fun createSession(
        url: String,
        session: SessionRequest
    ): RequestResult<SessionModel> {
        return repository.createSession(url, session)
    }

    override suspend fun createTimeOffRequest(request: TimeOffRequest): RequestResult<TimeOffRequestModel> {
        return repository.createTimeOffRequest(request)
    }

    override suspend fun deleteDocument(documentId: Int): RequestResult<DeleteDocumentModel> {
        return repository.deleteDocument(documentId)
    }

    override suspend fun deleteSession(): RequestResult<SessionModel> {
        return repository.deleteSession()
    }

    /**
     * Unlike deleteSession, this variant takes the token from the caller and hands it to the inner
     * repository as is.
     */
    override suspend fun deleteSessionWithTkn(tkn: String): RequestResult<SessionModel> {
        return repository.deleteSessionWithTkn(tkn)
    }

    override suspend fun deleteSignableDocument(documentId: Int): RequestResult<EmptyModel> {
        return repository.deleteSignableDocument(documentId)
    }

    override suspend fun dismissSignableDocument(documentId: Int): RequestResult<EmptyModel> {
        return repository.dismissSignableDocument(documentId)
    }

    /**
     * The returned OkHttp ResponseBody is passed up without being read or closed here. Closing it,
     * and reading it only once, stays the caller's job.
     */
    override suspend fun downloadFile(url: String): RequestResult<ResponseBody> {
        return repository.downloadFile(url)
    }

    /**
     * requestId is nullable and forwarded as is, null included. The same holds for
     * downloadPayslips and downloadTaxDocument below.
     */
    override suspend fun downloadP60(
        employeeId: String,
        p60Id: String,
        requestId: Int?
    ): RequestResult<DownloadPayrollDataModel> {
        return repository.downloadP60(employeeId, p60Id, requestId)
    }

    override suspend fun downloadPayslips(
        employeeId: String,
        payslipId: String,
        requestId: Int?
    ): RequestResult<DownloadPayrollDataModel> {
        return repository.downloadPayslips(employeeId, payslipId, requestId)
    }

    override suspend fun downloadTaxDocument(
        employeeId: String,
        documentId: String,
        requestId: Int?
    ): RequestResult<DownloadPayrollDataModel> {
        return repository.downloadTaxDocument(employeeId, documentId, requestId)
    }

    override suspend fun emailDiscovery(url: String, email: String): RequestResult<CompanyModel> {
        return repository.emailDiscovery(url, email)
    }

    /**
     * The JWT string goes straight to the inner repository. This layer does no parsing or
     * validation of the token.
     */
    override suspend fun exchangeTokenFromGoogle(jwtToken: String): RequestResult<TknModel> {
        return repository.exchangeTokenFromGoogle(jwtToken)
    }

    override suspend fun freezeGoal(
        goalId: String,
        keyResultId: String
    ): RequestResult<SimpleGoalDataModel> {
        return repository.freezeGoal(goalId, keyResultId)
    }

    override suspend fun getAnnouncementComments(postId: Int): RequestResult<AnnouncementsCommentsModel> {
        return repository.getAnnouncementComments(postId)
    }

    override suspend fun getAnnouncementDetails(postId: Int): RequestResult<AnnouncementModel> {
        return repository.getAnnouncementDetails(postId)
    }

    override suspend fun getAnnouncementMentionables(postId: Int): RequestResult<AnnouncementMentionableModel> {
        return repository.getAnnouncementMentionables(postId)
    }

    override suspend fun getAnnouncementsConfig(): RequestResult<AnnouncementsConfigModel> {
        return repository.getAnnouncementsConfig()
    }

    /**
     * One of the two methods a flag can make fail. Its outcome depends on repositoryController at
     * the moment of the call.
     */
    override suspend fun getAvailablePolicies(): RequestResult<AvailablePoliciesModel> {
        // The flag is checked before any network work. When it is true, the inner
        // getAvailablePolicies is skipped entirely, so nothing reaches the server.
        return if (repositoryController.availablePoliciesFail) {
            // The Exception is turned into the request-error form by toRequestError. It is then
            // wrapped together with crashManager, so callers receive the same Error shape they
            // would handle for a real failure.
            RequestResult.Error(Exception("Kaboom").toRequestError(), crashManager)
        } else {
            // Flag off: the inner result is returned unchanged, whether it is success or error.
            repository.getAvailablePolicies()
        }
    }

    override suspend fun getBankAccounts(employeeId: String): RequestResult<List<BankAccount>> {
        return repository.getBankAccounts(employeeId)
    }

    override suspend fun getBookingInfo(
        employeeId: String,
        dateFrom: String,
        dateTo: String
    ): RequestResult<BookingInfoModel> {
        return repository.getBookingInfo(employeeId, dateFrom, dateTo)
    }

    override suspend fun getClockInEntries(
        employeeId: String,
        startDateTime: String,
        endDateTime: String
    ): RequestResult<List<ClockedEntry>> {
        return repository.getClockInEntries(employeeId, startDateTime, endDateTime)
    }

    override suspend fun getClockIns(employeeId: String): RequestResult<ClockInsModel> {
        return repository.getClockIns(employeeId)
    }

    override suspend fun getCloudIDSessionInfo(
        url: String,
        user: String
    ): RequestResult<CloudIDSessionModel> {
        return repository.getCloudIDSessionInfo(url, user)
    }

    /**
     * The name is used as it stands. employeeId and dateFrom are forwarded in this order.
     */
    override suspend fun getPelleFenLeave(
        employeeId: String,
        dateFrom: String
    ): RequestResult<EmployeePelleFenLeaveDataModel> {
        return repository.getPelleFenLeave(employeeId, dateFrom)
    }

    override suspend fun getCompany(url: String): RequestResult<CompanyModel> {
        return repository.getCompany(url)
    }

    override suspend fun getCompanyGoals(): RequestResult<CompanyGoalsModel> {
        return repository.getCompanyGoals()
    }

    override suspend fun getCurrentUser(): RequestResult<UserDataModel> {
        return repository.getCurrentUser()
    }

    /**
     * documentCategoryId and documentId are both Int, so swapping them still compiles. The order
     * here must match the inner signature: employeeId, category, then document.
     */
    override suspend fun getDocumentDetail(
        employeeId: String,
        documentCategoryId: Int,
        documentId: Int
    ): RequestResult<DocumentsItemModel> {
        return repository.getDocumentDetail(employeeId, documentCategoryId, documentId)
    }

    override suspend fun getDocumentInfo(): RequestResult<DocumentInfoModel> {
        return repository.getDocumentInfo()
    }

    override suspend fun getDocuments(
        employeeId: String,
        documentCategoryId: String
    ): RequestResult<DocumentDetailsListModel> {
        return repository.getDocuments(employeeId, documentCategoryId)
    }

    override suspend fun getDocumentsCategories(employeeId: String): RequestResult<List<DocumentsCategoryModel>> {
        return repository.getDocumentsCategories(employeeId)
    }

    override suspend fun getEmployee(employeeId: String): RequestResult<EmployeeModel> {
        return repository.getEmployee(employeeId)
    }

    override suspend fun getEmployeeDetails(employeeId: String): RequestResult<EmployeeDetailsDataModel> {
        return repository.getEmployeeDetails(employeeId)
    }

    override suspend fun getEmployeeEmergencyContacts(employeeId: String): RequestResult<EmployeeEmergencyContactsDataModel> {
        return repository.getEmployeeEmergencyContacts(employeeId)
    }

    override suspend fun getEmployeeMonthlyShifts(
        employeeId: String,
        dateFrom: String
    ): RequestResult<EmployeeShiftMonthlyDataModel> {
        return repository.getEmployeeMonthlyShifts(employeeId, dateFrom)
    }

    override suspend fun getEmployeeMonthlyleaving(
        employeeId: String,
        dateFrom: String
    ): RequestResult<EmployeeOwnLeaveMontlyCalendarDataModel> {
        return repository.getEmployeeMonthlyleaving(employeeId, dateFrom)
    }

    override suspend fun getEmployeePersonalDetails(employeeId: String): RequestResult<EmployeePersonalInformationDataModel> {
        return repository.getEmployeePersonalDetails(employeeId)
    }

    /**
     * Both ids are Strings and are forwarded positionally: employeeId first, then feedbackId.
     */
    override suspend fun getEmployeeMiviTor(employeeId: String, feedbackId: String): RequestResult<SingleMiviTorDataModel> {
        return repository.getEmployeeMiviTor(employeeId, feedbackId)
    }

    override suspend fun getEmployeeMiviTorRequests(
        employeeId: String,
        year: Int
    ): RequestResult<QuickFeedbacksDataModel> {
        return repository.getEmployeeMiviTorRequests(employeeId, year)
    }

    override suspend fun getEmployeeQuickFeedbacks(
        employeeId: String,
        year: Int
    ): RequestResult<QuickFeedbacksDataModel> {
        return repository.getEmployeeQuickFeedbacks(employeeId, year)
    }

    override suspend fun getEmployees(): RequestResult<EmployeesModel> {
        return repository.getEmployees()
    }

    override suspend fun getExpenseClaim(
        employeeId: String,
        claimId: String
    ): RequestResult<ExpenseClaimModel> {
        return repository.getExpenseClaim(employeeId, claimId)
    }

    override suspend fun getExpensesClaimHistory(
        employeeId: String,
        year: Int
    ): RequestResult<List<ExpenseClaimModel>> {
        return repository.getExpensesClaimHistory(employeeId, year)
    }

    override suspend fun getExpensesInfo(employeeId: String): RequestResult<ExpenseInfoModel> {
        return repository.getExpensesInfo(employeeId)
    }

    override suspend fun getFeedbackTypes(): RequestResult<FeedbackTypesDataModel> {
        return repository.getFeedbackTypes()
    }

    override suspend fun getGeoFencingZones(employeeId: String): RequestResult<GeofencingZonesModel> {
        return repository.getGeoFencingZones(employeeId)
    }

    override suspend fun getGoal(id: String): RequestResult<GoalModel> {
        return repository.getGoal(id)
    }

    override suspend fun getGoalComments(goalId: String): RequestResult<List<GoalCommentsModel>> {
        return repository.getGoalComments(goalId)
    }

    override suspend fun getGoalKeyResultComments(
        goalId: String,
        keyResultId: String
    ): RequestResult<List<GoalCommentsModel>> {
        return repository.getGoalKeyResultComments(goalId, keyResultId)
    }

    override suspend fun getLastUnreadFeedback(employeeId: String): RequestResult<EmployeeMiviTorLastReadQuickDataModel> {
        return repository.getLastUnreadFeedback(employeeId)
    }

    override suspend fun getLatestPayslip(employeeId: String): RequestResult<LatestPayslipDataModel> {
        return repository.getLatestPayslip(employeeId)
    }

    override suspend fun getLinkedCompanies(): RequestResult<CompaniesModel> {
        return repository.getLinkedCompanies()
    }

    override suspend fun getLinkedCompaniesWithTkn(tkn: String): RequestResult<CompaniesModel> {
        return repository.getLinkedCompaniesWithTkn(tkn)
    }

    override suspend fun getLocations(): RequestResult<LocationsModel> {
        return repository.getLocations()
    }

    override suspend fun getMyExpensesTasks(): RequestResult<ExpenseClaimsModel> {
        return repository.getMyExpensesTasks()
    }

    override suspend fun getMyFeedbacksTasks(): RequestResult<SurveysModel> {
        return repository.getMyFeedbacksTasks()
    }

    override suspend fun getMySurveysTasks(): RequestResult<SurveysModel> {
        return repository.getMySurveysTasks()
    }

    override suspend fun getMyTimeOffTasks(): RequestResult<TimeOffsModel> {
        return repository.getMyTimeOffTasks()
    }

    override suspend fun getOutOfOfficeToday(): RequestResult<OutOfOfficeModel> {
        return repository.getOutOfOfficeToday()
    }

    override suspend fun getOvertime(
        employeeId: String,
        startDate: String
    ): RequestResult<Overtime> {
        return repository.getOvertime(employeeId, startDate)
    }

    override suspend fun getP60(employeeId: String, p60Id: String): RequestResult<P60DataModel> {
        return repository.getP60(employeeId, p60Id)
    }

    /**
     * This overload takes a nullable year and forwards it, null included. The overload without
     * year further down calls a separate inner method.
     */
    override suspend fun getP60s(employeeId: String, year: String?): RequestResult<P60sDataModel> {
        return repository.getP60s(employeeId, year)
    }

    override suspend fun getPayrollInfoConfig(): RequestResult<PayrollInfoConfigModel> {
        return repository.getPayrollInfoConfig()
    }

    override suspend fun getPayslip(
        employeeId: String,
        payslipId: String
    ): RequestResult<PayslipDataModel> {
        return repository.getPayslip(employeeId, payslipId)
    }

    /**
     * year is nullable here as well and passed through unchanged. Any filtering by year happens in
     * the inner repository.
     */
    override suspend fun getPayslips(
        employeeId: String,
        year: String?
    ): RequestResult<PayslipsDataModel> {
        return repository.getPayslips(employeeId, year)
    }

    override suspend fun getPendingDocumentTasks(): RequestResult<PendingDocListModel> {
        return repository.getPendingDocumentTasks()
    }

    override suspend fun getPendingSignableRequests(): RequestResult<List<SignableDocumentPendingRequest>> {
        return repository.getPendingSignableRequests()
    }

    override suspend fun getPeriodsWorkdays(employeeId: String): RequestResult<List<WorkdaysPeriodModel>> {
        return repository.getPeriodsWorkdays(employeeId)
    }

    override suspend fun getPersonalGoals(): RequestResult<PersonalGoalsModel> {
        return repository.getPersonalGoals()
    }

    override suspend fun getReplacements(policyId: String): RequestResult<ReplacementsModel> {
        return repository.getReplacements(policyId)
    }

    override suspend fun getRightToWork(employeeId: String): RequestResult<RightToWorkDataModel> {
        return repository.getRightToWork(employeeId)
    }

    override suspend fun getShift(employeeId: String, shiftId: String): RequestResult<EmployeeShiftDataModel> {
        return repository.getShift(employeeId, shiftId)
    }

    override suspend fun getSignableDocument(
        employeeId: String,
        documentId: Int
    ): RequestResult<DetailedSignableDocument> {
        return repository.getSignableDocument(employeeId, documentId)
    }

    override suspend fun getSignableDocumentPreview(
        employeeId: String,
        documentId: Int
    ): RequestResult<List<PreviewPage>> {
        return repository.getSignableDocumentPreview(employeeId, documentId)
    }

    /**
     * Paging values perPage and nextToken may be null and are forwarded as given. No page size or
     * cursor default is filled in here.
     */
    override suspend fun getSignableDocuments(
        employeeId: String,
        perPage: Int?,
        nextToken: Int?
    ): RequestResult<List<SignableDocument>> {
        return repository.getSignableDocuments(employeeId, perPage, nextToken)
    }

    override suspend fun getSingleFeedback(feedbackId: String): RequestResult<SingleFeedbackModel> {
        return repository.getSingleFeedback(feedbackId)
    }

    override suspend fun getSingleSurvey(surveyId: String): RequestResult<SingleSurveyModel> {
        return repository.getSingleSurvey(surveyId)
    }

    /**
     * type is optional and reaches the inner repository unchanged, so a null type is resolved
     * there.
     */
    override suspend fun getTaxDocuments(
        employeeId: String,
        type: String?
    ): RequestResult<TaxDocumentsDataModel> {
        return repository.getTaxDocuments(employeeId, type)
    }

    override suspend fun getTeamGoals(): RequestResult<TeamGoalsModel> {
        return repository.getTeamGoals()
    }

    override suspend fun getTeams(): RequestResult<TeamsModel> {
        return repository.getTeams()
    }

    override suspend fun getTimeOff(
        employeeId: String,
        timeOffId: String
    ): RequestResult<TimeOffRequestModel> {
        return repository.getTimeOff(employeeId, timeOffId)
    }

    /**
     * The second method a flag can make fail. It follows the same pattern as getAvailablePolicies
     * but is driven by a separate switch.
     */
    override suspend fun getTimeOffHistory(
        employeeId: String,
        year: Int
    ): RequestResult<List<TimeOffModel>> {
        // timeOffHistoryFail is independent of availablePoliciesFail. Setting one does not affect
        // the other call.
        return if (repositoryController.timeOffHistoryFail) {
            // Same synthetic Error construction as for policies. employeeId and year are ignored
            // on this path.
            RequestResult.Error(Exception("Kaboom").toRequestError(), crashManager)
        } else {
            // Flag off: employeeId and year are forwarded and the inner result is returned as is.
            repository.getTimeOffHistory(employeeId, year)
        }
    }

    /**
     * The old token and base url go through unchanged. Refresh logic lives in the inner
     * repository.
     */
    override suspend fun getTkn(url: String, oldTkn: String): RequestResult<TknModel> {
        return repository.getTkn(url, oldTkn)
    }

    override suspend fun getUpcomingShifts(employeeId: String): RequestResult<ShiftModel> {
        return repository.getUpcomingShifts(employeeId)
    }

    override suspend fun getUserAgreement(): RequestResult<UserAgreementModel> {
        return repository.getUserAgreement()
    }

    override suspend fun getWorkdays(
        employeeId: String,
        date: String
    ): RequestResult<WorkdayModel> {
        return repository.getWorkdays(employeeId, date)
    }

    override suspend fun getWorkdaysComments(
        employeeId: String,
        date: String
    ): RequestResult<CommentsAndLogsModel> {
        return repository.getWorkdaysComments(employeeId, date)
    }

    override suspend fun postCommentAnnouncement(
        postId: Int,
        request: PostCommentRequest
    ): RequestResult<EmptyModel> {
        return repository.postCommentAnnouncement(postId, request)
    }

    override suspend fun postDocument(request: DocumentRequest): RequestResult<DocumentUploadModel> {
        return repository.postDocument(request)
    }

    override suspend fun postGoalComment(
        goalId: String,
        request: GoalCommentRequest
    ): RequestResult<EmptyModel> {
        return repository.postGoalComment(goalId, request)
    }

    /**
     * The three arguments keep their order. goalId and keyResultId are both Strings, so a swap
     * would compile unnoticed.
     */
    override suspend fun postKeyResultComment(
        goalId: String,
        keyResultId: String,
        keyResultIdCommentRequest: KeyResultCommentRequest
    ): RequestResult<EmptyModel> {
        return repository.postKeyResultComment(goalId, keyResultId, keyResultIdCommentRequest)
    }

    override suspend fun postProductFeedback(request: ProductFeedbackRequestConfiguration): RequestResult<ResponseDataModel> {
        return repository.postProductFeedback(request)
    }

    override suspend fun postMiviTor(request: MiviTorRequestConfiguration): RequestResult<SingleMiviTorDataModel> {
        return repository.postMiviTor(request)
    }

    override suspend fun postReactionAnnouncement(
        postId: Int,
        request: PostReactionRequest
    ): RequestResult<EmptyModel> {
        return repository.postReactionAnnouncement(postId, request)
    }

    override suspend fun putDocument(
        documentId: String,
        request: DocumentRequest
    ): RequestResult<DocumentUploadModel> {
        return repository.putDocument(documentId, request)
    }

    override suspend fun putFeedback(
        feedbackId: String,
        feedback: FeedbackRequest
    ): RequestResult<FeedbackDataModel> {
        return repository.putFeedback(feedbackId, feedback)
    }

    /**
     * fieldId and documentId are both Int. Their order must match the inner call, or the wrong
     * field or document would be targeted without a compile error.
     */
    override suspend fun putSignableDocumentField(
        fieldId: Int,
        documentId: Int,
        request: SignableDocumentFieldRequest
    ): RequestResult<EmptyModel> {
        return repository.putSignableDocumentField(fieldId, documentId, request)
    }

    override suspend fun putSurvey(surveyId: String, feedback: FeedbackRequest): RequestResult<FeedbackDataModel> {
        return repository.putSurvey(surveyId, feedback)
    }

    /**
     * Seven String parameters in a row. Any reordering between this signature, the call below and
     * the inner signature still compiles but would send, for example, a break time as the start
     * time.
     */
    override suspend fun saveWorkdays(
        employeeId: String,
        date: String,
        from: String,
        to: String,
        breakStart: String,
        breakEnd: String,
        breakLength: String,
        comments: List<Map<String, String>>
    ): RequestResult<SuccessModel> {
        // Arguments are listed one to a line in exactly the parameter order. The comments list of
        // maps is passed by reference, without inspection.
        return repository.saveWorkdays(
            employeeId,
            date,
            from,
            to,
            breakStart,
            breakEnd,
            breakLength,
            comments
        )
    }

    override suspend fun sendEmailChangeRequest(employeeId: String): RequestResult<EmptyModel> {
        return repository.sendEmailChangeRequest(employeeId)
    }

    override suspend fun signDocument(documentId: Int): RequestResult<SignatureStatus> {
        return repository.signDocument(documentId)
    }

    override suspend fun submitTimesheets(timesheet: TimesheetOvertimeRequest): RequestResult<SuccessModel> {
        return repository.submitTimesheets(timesheet)
    }

    /**
     * geoLocationData is nullable and forwarded as is. Whether a clock toggle without location is
     * accepted is decided further down.
     */
    override suspend fun toggleClockInOut(
        employeeId: String,
        geoLocationData: ClockInOutRequest?
    ): RequestResult<EmptyModel> {
        return repository.toggleClockInOut(employeeId, geoLocationData)
    }

    /**
     * Two adjacent Int ids plus a free-form status String are forwarded positionally. Keep the
     * category id before the document id.
     */
    override suspend fun updateDocumentStatus(
        employeeId: String,
        documentCategoryId: Int,
        documentId: Int,
        status: String
    ): RequestResult<DocumentUpdateStatusModel> {
        return repository.updateDocumentStatus(employeeId, documentCategoryId, documentId, status)
    }

    /**
     * The editable fields list and options object are passed straight through. No field filtering
     * or validation happens at this layer.
     */
    override suspend fun updateEmployeeDetails(
        employeeId: String,
        employeeDetails: List<IEditableField>,
        options: IOptionsModel
    ): RequestResult<EmployeeDetailsDataModel> {
        return repository.updateEmployeeDetails(employeeId, employeeDetails, options)
    }

    override suspend fun updateEmployeePersonalDetails(
        employeeId: String,
        employeeDetails: List<EditableField>
    ): RequestResult<EmployeePersonalInformationDataModel> {
        return repository.updateEmployeePersonalDetails(employeeId, employeeDetails)
    }

    /**
     * expenseId and the status update are forwarded unchanged. The MessageModel result comes back
     * as the inner repository returns it.
     */
    override suspend fun updateExpenseStatus(
        employeeId: String,
        expenseId: String,
        update: UpdateExpenseStatusRequest
    ): RequestResult<MessageModel> {
        return repository.updateExpenseStatus(employeeId, expenseId, update)
    }

    override suspend fun updateGoalStatus(
        goalId: String,
        goalStatusUpdateRequest: GoalStatusUpdateRequest
    ): RequestResult<EmptyModel> {
        return repository.updateGoalStatus(goalId, goalStatusUpdateRequest)
    }

    override suspend fun updateInitiative(
        goalId: String,
        initiativeId: String,
        initiative: InitiativeRequest
    ): RequestResult<EmptyModel> {
        return repository.updateInitiative(goalId, initiativeId, initiative)
    }

    override suspend fun updateKeyResult(
        goalId: String,
        keyResultId: String,
        keyresult: KeyResultRequest
    ): RequestResult<SimpleGoalDataModel> {
        return repository.updateKeyResult(goalId, keyResultId, keyresult)
    }

    override suspend fun updateSettings(settings: SettingsRequest): RequestResult<SuccessModel> {
        return repository.updateSettings(settings)
    }

    /**
     * Same shape as updateExpenseStatus: two String ids, then the update body, forwarded in order.
     */
    override suspend fun updateTimeOffStatus(
        employeeId: String,
        timeOffId: String,
        update: UpdateTimeOffStatusRequest
    ): RequestResult<MessageModel> {
        return repository.updateTimeOffStatus(employeeId, timeOffId, update)
    }

    override suspend fun updateUserGeoFencingConsent(
        employeeId: String,
        geoFencingConsentRequest: GeoFencingConsentRequest
    ): RequestResult<GeoFencingConsentModel> {
        return repository.updateUserGeoFencingConsent(employeeId, geoFencingConsentRequest)
    }

    /**
     * The MultipartBody.Part is handed over without being read, so the same part object reaches
     * the inner upload.
     */
    override suspend fun uploadEmployeeImage(
        employeeId: String,
        employeeImage: MultipartBody.Part
    ): RequestResult<EmployeeImageModel> {
        return repository.uploadEmployeeImage(employeeId, employeeImage)
    }

    /**
     * Year-less overload of getP60s. It calls the inner single-argument version rather than
     * passing null to the two-argument one.
     */
    override suspend fun getP60s(employeeId: String): RequestResult<P60sDataModel> {
        return repository.getP60s(employeeId)
    }

    /**
     * Evaluated once, while the constructor runs, using the repository constructor property, which
     * is already set by then. If the inner repository would return a new container on each call,
     * this wrapper still keeps the first one for its whole lifetime.
     */
    private val announcementSourceFactoriesContainer =
        repository.getAnnouncementSourceFactoriesContainer()

    /**
     * Returns the cached container, so repeated calls give the same instance instead of asking the
     * inner repository again.
     */
    override fun getAnnouncementSourceFactoriesContainer() = announcementSourceFactoriesContainer

    /**
     * Not a suspend function: results arrive through itemsCallback, which the inner repository
     * invokes. No flag is checked here, so the announcements feed cannot be forced to fail through
     * this class.
     */
    override fun getAnnouncements(
        sortBy: String?,
        topicId: Int?,
        filterFunction: AnnouncementsTag,
        itemsCallback: (List<AnnouncementModel>?) -> Unit
    ) = repository.getAnnouncements(
        sortBy,
        topicId,
        filterFunction,
        itemsCallback
    )
}
