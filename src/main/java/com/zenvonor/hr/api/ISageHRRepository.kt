/*
 * Declares the contract for every backend operation the HR app performs: sign-in and tokens,
 * sessions, employee records and payroll, announcements, documents, expenses, feedback and
 * surveys, time off, goals, timesheets, clock-in and document signing. Each suspending member
 * stands for one operation and hands back a typed RequestResult, so callers run it inside a
 * coroutine and inspect the result. The interface holds no state. Anything shared between calls,
 * such as the token used by members that take none, has to be kept by the implementation. The
 * early sign-in calls take a url argument, while most later members identify their target only by
 * ids.
 */
package com.zenvonor.hr.api

import announcements.ui2.AnnouncementsBuffer
import announcements.ui2.AnnouncementsTag
import androidx.paging.PagingData
import app.employeeprofile.EditableField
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
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.Flow

/**
 * Almost every member suspends and returns a RequestResult. The two announcement members that
 * return a Flow of PagingData or an AnnouncementsBuffer are plain functions and do not suspend. Default
 * argument values declared here are inherited by every implementation; Kotlin forbids an override
 * from redeclaring them, so changing one here changes every caller that omits the argument.
 */
interface ISageHRRepository {

    // region Authentication
    suspend fun emailDiscovery(url: String, email: String): RequestResult<CompanyModel>

    /**
     * Takes the same url as emailDiscovery and returns the same CompanyModel, but needs no email.
     */
    suspend fun getCompany(url: String): RequestResult<CompanyModel>

    /**
     * Like the other sign-in calls, the base address is an argument here rather than something
     * read from the repository.
     */
    suspend fun getCloudIDSessionInfo(url: String, user: String): RequestResult<CloudIDSessionModel>
    // endregion

    // region Tkn
    suspend fun exchangeTokenFromGoogle(jwtToken: String): RequestResult<TknModel>

    /**
     * The caller supplies both the url and the previous token, so this call receives everything it
     * is given as arguments.
     */
    suspend fun getTkn(url: String, oldTkn: String): RequestResult<TknModel>
    // endregion

    // region User
    suspend fun getCurrentUser(): RequestResult<UserDataModel>

    /**
     * Takes no arguments. Accepting the agreement through acceptUserAgreement answers only with a
     * SuccessModel, so the caller must fetch the agreement again to see its new state.
     */
    suspend fun getUserAgreement(): RequestResult<UserAgreementModel>

    suspend fun acceptUserAgreement(): RequestResult<SuccessModel>

    /**
     * The only member in the User region that takes a url. It returns the same SessionModel type
     * that both delete variants return.
     */
    suspend fun createSession(url: String, session: SessionRequest): RequestResult<SessionModel>

    suspend fun deleteSession(): RequestResult<SessionModel>

    /**
     * Variant of deleteSession that receives the token as an argument. The no-argument form has no
     * token parameter, so any token it uses must come from the implementation.
     */
    suspend fun deleteSessionWithTkn(tkn: String): RequestResult<SessionModel>

    suspend fun getLinkedCompanies(): RequestResult<CompaniesModel>

    /**
     * Same pairing as the session calls: this form takes the token explicitly, while
     * getLinkedCompanies does not.
     */
    suspend fun getLinkedCompaniesWithTkn(tkn: String): RequestResult<CompaniesModel>

    suspend fun updateUserGeoFencingConsent(
        employeeId: String,
        geoFencingConsentRequest: GeoFencingConsentRequest,
    ): RequestResult<GeoFencingConsentModel>
    // endregion

    // region Employees
    suspend fun getEmployees(): RequestResult<EmployeesModel>

    /**
     * The employee id is a String here and in almost every employee call, even where related ids
     * elsewhere are Ints.
     */
    suspend fun getEmployee(employeeId: String): RequestResult<EmployeeModel>

    suspend fun getEmployeeDetails(employeeId: String): RequestResult<EmployeeDetailsDataModel>

    /**
     * Both employeeId and dateFrom accept null here. getPelleFenLeave and
     * getEmployeeMonthlyShifts require a non-null dateFrom.
     */
    suspend fun getEmployeeMonthlyleaving(
        employeeId: String,
        dateFrom: String,
    ): RequestResult<EmployeeOwnLeaveMontlyCalendarDataModel>

    suspend fun getPelleFenLeave(employeeId: String, dateFrom: String)
            : RequestResult<EmployeePelleFenLeaveDataModel>

    suspend fun getUpcomingShifts(employeeId: String): RequestResult<ShiftModel>

    /**
     * The dateFrom string has no format fixed by its type, so the compiler cannot check it.
     */
    suspend fun getEmployeeMonthlyShifts(employeeId: String, dateFrom: String): RequestResult<EmployeeShiftMonthlyDataModel>

    /**
     * Both ids are Strings, so swapping them positionally still compiles.
     */
    suspend fun getShift(employeeId: String, shiftId: String):
            RequestResult<EmployeeShiftDataModel>

    suspend fun getEmployeePersonalDetails(employeeId: String): RequestResult<EmployeePersonalInformationDataModel>

    suspend fun getEmployeeEmergencyContacts(employeeId: String): RequestResult<EmployeeEmergencyContactsDataModel>

    /**
     * year is an Int. getEmployeeMiviTorRequests below has the same parameters and the same
     * QuickFeedbacksDataModel result, so both lists can be handled by one code path.
     */
    suspend fun getEmployeeQuickFeedbacks(
        employeeId: String,
        year: Int,
    ): RequestResult<QuickFeedbacksDataModel>

    suspend fun getEmployeeMiviTorRequests(
        employeeId: String,
        year: Int,
    ): RequestResult<QuickFeedbacksDataModel>

    suspend fun getEmployeeMiviTor(
        employeeId: String,
        feedbackId: String,
    ): RequestResult<SingleMiviTorDataModel>

    suspend fun getLastUnreadFeedback(employeeId: String): RequestResult<EmployeeMiviTorLastReadQuickDataModel>

    /**
     * Answers with EmptyModel, so only success or failure of the request is reported.
     */
    suspend fun sendEmailChangeRequest(employeeId: String): RequestResult<EmptyModel>

    suspend fun getLatestPayslip(employeeId: String): RequestResult<LatestPayslipDataModel>

    /**
     * year is nullable and defaults to null, so getPayslips(id) compiles. Unlike the expense and
     * time-off history calls, the year here is a String rather than an Int.
     */
    suspend fun getPayslips(
        employeeId: String,
        year: String? = null,
    ): RequestResult<PayslipsDataModel>

    suspend fun getPayslip(
        employeeId: String,
        payslipId: String,
    ): RequestResult<PayslipDataModel>

    /**
     * requestId is nullable but has no default, so every caller must pass it, even as null. The
     * same holds for downloadP60 and downloadTaxDocument, and all three return
     * DownloadPayrollDataModel.
     */
    suspend fun downloadPayslips(
        employeeId: String,
        payslipId: String,
        requestId: Int?,
    ): RequestResult<DownloadPayrollDataModel>

    suspend fun getP60(
        employeeId: String,
        p60Id: String,
    ): RequestResult<P60DataModel>

    /**
     * Overloads the getP60s below. A call getP60s(id) matches both, and Kotlin prefers the
     * candidate that needs no default value, so that call goes to the one-argument form. This
     * overload is reached only when year is passed, for example getP60s(id, null) or getP60s(id,
     * year = y).
     */
    suspend fun getP60s(
        employeeId: String,
        year: String? = null,
    ): RequestResult<P60sDataModel>

    /**
     * Implementations must override this separately from the two-argument form, because it is the
     * target of every call that omits year.
     */
    suspend fun getP60s(employeeId: String): RequestResult<P60sDataModel>

    suspend fun downloadP60(
        employeeId: String,
        p60Id: String,
        requestId: Int?,
    ): RequestResult<DownloadPayrollDataModel>

    /**
     * type defaults to null, like year in getPayslips, so getTaxDocuments(id) compiles.
     */
    suspend fun getTaxDocuments(
        employeeId: String,
        type: String? = null,
    ): RequestResult<TaxDocumentsDataModel>

    suspend fun downloadTaxDocument(
        employeeId: String,
        documentId: String,
        requestId: Int?,
    ): RequestResult<DownloadPayrollDataModel>

    /**
     * Receives an already-built multipart part, so the caller decides the form field name and the
     * media type of the image.
     */
    suspend fun uploadEmployeeImage(
        employeeId: String,
        employeeImage: MultipartBody.Part,
    ): RequestResult<EmployeeImageModel>

    /**
     * Takes EditableField from app.employeeprofile and returns personal-information data.
     * updateEmployeeDetails, near the end, takes IEditableField plus an IOptionsModel and returns
     * employee details, so the two are declared with distinct element types.
     */
    suspend fun updateEmployeePersonalDetails(
        employeeId: String,
        employeeDetails: List<EditableField>,
    ): RequestResult<EmployeePersonalInformationDataModel>

    suspend fun getRightToWork(employeeId: String): RequestResult<RightToWorkDataModel>

    suspend fun getDocumentInfo(): RequestResult<DocumentInfoModel>
    // endregion

    // region File
    suspend fun downloadFile(url: String): RequestResult<ResponseBody>
    // endregion

    // region Feedback
    suspend fun postProductFeedback(request: ProductFeedbackRequestConfiguration): RequestResult<ResponseDataModel>
    // endregion

    // region Announcements
    fun getAnnouncements(
        sortBy: String? = null,
        topicId: Int? = null,
        filterFunction: AnnouncementsTag,
        itemsCallback: (List<AnnouncementModel>?) -> Unit = {},
    ): Flow<PagingData<AnnouncementModel>>

    /**
     * postId is an Int here and in every other announcement call, whereas employee ids elsewhere
     * are Strings.
     */
    suspend fun getAnnouncementDetails(postId: Int): RequestResult<AnnouncementModel>

    suspend fun getAnnouncementsConfig(): RequestResult<AnnouncementsConfigModel>

    /**
     * Comments arrive as their own model, separate from AnnouncementModel, so a details screen
     * needs both calls to show a post with its comments.
     */
    suspend fun getAnnouncementComments(postId: Int): RequestResult<AnnouncementsCommentsModel>

    /**
     * Both posting a comment and posting a reaction answer with EmptyModel. A caller that needs
     * the updated list or counts has to reload with getAnnouncementComments or
     * getAnnouncementDetails.
     */
    suspend fun postCommentAnnouncement(
        postId: Int,
        request: PostCommentRequest,
    ): RequestResult<EmptyModel>

    suspend fun postReactionAnnouncement(
        postId: Int,
        request: PostReactionRequest,
    ): RequestResult<EmptyModel>

    /**
     * Mentionables are fetched per post, so the list can differ between posts.
     */
    suspend fun getAnnouncementMentionables(postId: Int): RequestResult<AnnouncementMentionableModel>

    /**
     * A plain, non-suspending function returning an AnnouncementsBuffer. Like getAnnouncements, it
     * can be called outside a coroutine.
     */
    fun getAnnouncementSourceFactoriesContainer(): AnnouncementsBuffer
    // endregion

    // region Documents
    suspend fun updateDocumentStatus(
        employeeId: String,
        documentCategoryId: Int,
        documentId: Int,
        status: String,
    ): RequestResult<DocumentUpdateStatusModel>

    /**
     * documentCategoryId is a String here but an Int in updateDocumentStatus and
     * getDocumentDetail, so a caller holding the Int 7 passes "7" here.
     */
    suspend fun getDocuments(
        employeeId: String,
        documentCategoryId: String,
    ): RequestResult<DocumentDetailsListModel>

    suspend fun getPendingDocumentTasks(): RequestResult<PendingDocListModel>

    /**
     * Returns a bare list rather than a wrapper model, so an empty result is simply an empty list.
     */
    suspend fun getDocumentsCategories(
        employeeId: String,
    ): RequestResult<List<DocumentsCategoryModel>>

    suspend fun getDocumentDetail(
        employeeId: String,
        documentCategoryId: Int,
        documentId: Int,
    ): RequestResult<DocumentsItemModel>

    suspend fun postDocument(request: DocumentRequest): RequestResult<DocumentUploadModel>

    /**
     * putDocument identifies the document by a String id while deleteDocument takes an Int.
     * postDocument and putDocument share DocumentRequest and DocumentUploadModel.
     */
    suspend fun putDocument(
        documentId: String,
        request: DocumentRequest,
    ): RequestResult<DocumentUploadModel>

    suspend fun deleteDocument(documentId: Int): RequestResult<DeleteDocumentModel>
    // endregion

    // region Expenses
    suspend fun getMyExpensesTasks(): RequestResult<ExpenseClaimsModel>

    suspend fun getExpensesInfo(employeeId: String): RequestResult<ExpenseInfoModel>

    /**
     * Returns a bare list of BankAccount keyed only by the employee id.
     */
    suspend fun getBankAccounts(employeeId: String): RequestResult<List<BankAccount>>

    /**
     * year is an Int here, as in getTimeOffHistory, unlike the String year of getPayslips and
     * getP60s.
     */
    suspend fun getExpensesClaimHistory(
        employeeId: String,
        year: Int,
    ): RequestResult<List<ExpenseClaimModel>>

    suspend fun getExpenseClaim(
        employeeId: String,
        claimId: String,
    ): RequestResult<ExpenseClaimModel>

    /**
     * Expense and time-off status changes share one shape: employee id and item id as Strings, a
     * request body, and a MessageModel result.
     */
    suspend fun updateExpenseStatus(
        employeeId: String,
        expenseId: String,
        update: UpdateExpenseStatusRequest,
    ): RequestResult<MessageModel>

    /**
     * Returns the created ExpenseClaimModel, the same type getExpenseClaim returns, so the result
     * can be shown without a second fetch.
     */
    suspend fun createExpenseClaim(
        employeeId: String,
        expense: ExpenseClaimRequest,
    ): RequestResult<ExpenseClaimModel>
    // endregion

    // region Feedback
    suspend fun getSingleFeedback(
        feedbackId: String,
    ): RequestResult<SingleFeedbackModel>

    suspend fun getFeedbackTypes(): RequestResult<FeedbackTypesDataModel>

    /**
     * putFeedback and putSurvey take the same FeedbackRequest and return FeedbackDataModel. They
     * differ only in whether a feedback id or a survey id is passed.
     */
    suspend fun putFeedback(
        feedbackId: String,
        feedback: FeedbackRequest,
    ): RequestResult<FeedbackDataModel>

    /**
     * Returns SingleMiviTorDataModel, the same type getEmployeeMiviTor returns.
     */
    suspend fun postMiviTor(request: MiviTorRequestConfiguration):
            RequestResult<SingleMiviTorDataModel>
    // endregion

    // region MyTasks
    suspend fun getMyFeedbacksTasks(): RequestResult<SurveysModel>

    /**
     * Shares SurveysModel with getMyFeedbacksTasks, so both task lists can be handled by the same
     * code.
     */
    suspend fun getMySurveysTasks(): RequestResult<SurveysModel>
    // endregion

    suspend fun getSingleSurvey(surveyId: String): RequestResult<SingleSurveyModel>

    suspend fun putSurvey(
        surveyId: String,
        feedback: FeedbackRequest,
    ): RequestResult<FeedbackDataModel>

    // region TimeOff
    suspend fun getAvailablePolicies(): RequestResult<AvailablePoliciesModel>

    /**
     * Takes only a policy id, with no employee id, unlike most time-off reads.
     */
    suspend fun getReplacements(
        policyId: String,
    ): RequestResult<ReplacementsModel>

    /**
     * createTimeOffRequest and getTimeOff both yield TimeOffRequestModel.
     */
    suspend fun createTimeOffRequest(request: TimeOffRequest): RequestResult<TimeOffRequestModel>

    suspend fun getMyTimeOffTasks(): RequestResult<TimeOffsModel>

    suspend fun getTimeOff(
        employeeId: String,
        timeOffId: String,
    ): RequestResult<TimeOffRequestModel>

    /**
     * dateFrom and dateTo are both Strings with no format fixed by the type, so swapping them
     * positionally still compiles; named arguments avoid that.
     */
    suspend fun getBookingInfo(
        employeeId: String,
        dateFrom: String,
        dateTo: String,
    ): RequestResult<BookingInfoModel>

    suspend fun getOutOfOfficeToday(): RequestResult<OutOfOfficeModel>

    /**
     * startDate is a String with no end date, unlike getBookingInfo's range.
     */
    suspend fun getOvertime(
        employeeId: String,
        startDate: String,
    ): RequestResult<Overtime>

    suspend fun updateTimeOffStatus(
        employeeId: String,
        timeOffId: String,
        update: UpdateTimeOffStatusRequest,
    ): RequestResult<MessageModel>

    /**
     * Returns a bare list, where getMyTimeOffTasks wraps its entries in TimeOffsModel.
     */
    suspend fun getTimeOffHistory(employeeId: String, year: Int): RequestResult<List<TimeOffModel>>
    // endregion

    // region Locations
    suspend fun getLocations(): RequestResult<LocationsModel>
    // endregion

    // region CompanyGoals
    suspend fun getCompanyGoals(): RequestResult<CompanyGoalsModel>
    // endregion

    // region TeamGoals
    suspend fun getTeamGoals(): RequestResult<TeamGoalsModel>

    /**
     * Takes no arguments, like getTeamGoals, so neither call filters by team.
     */
    suspend fun getTeams(): RequestResult<TeamsModel>
    // endregion

    // region PersonalGoals
    suspend fun getPersonalGoals(): RequestResult<PersonalGoalsModel>
    // endregion

    // region GoalsCommon
    suspend fun freezeGoal(
        goalId: String,
        keyResultId: String,
    ): RequestResult<SimpleGoalDataModel>

    /**
     * Goal-level and key-result-level comment lists share GoalCommentsModel, so one renderer can
     * serve both.
     */
    suspend fun getGoalComments(
        goalId: String,
    ): RequestResult<List<GoalCommentsModel>>

    suspend fun getGoal(id: String): RequestResult<GoalModel>

    /**
     * Posting answers with EmptyModel, so refreshed comments must come from getGoalComments.
     */
    suspend fun postGoalComment(
        goalId: String,
        request: GoalCommentRequest,
    ): RequestResult<EmptyModel>

    suspend fun updateGoalStatus(
        goalId: String,
        goalStatusUpdateRequest: GoalStatusUpdateRequest,
    ): RequestResult<EmptyModel>

    suspend fun updateInitiative(
        goalId: String,
        initiativeId: String,
        initiative: InitiativeRequest,
    ): RequestResult<EmptyModel>

    /**
     * Returns SimpleGoalDataModel like freezeGoal, whereas updateInitiative and updateGoalStatus
     * return EmptyModel.
     */
    suspend fun updateKeyResult(
        goalId: String,
        keyResultId: String,
        keyresult: KeyResultRequest,
    ): RequestResult<SimpleGoalDataModel>

    /**
     * Like postGoalComment, this answers with EmptyModel; reload with getGoalKeyResultComments to
     * show the new comment.
     */
    suspend fun postKeyResultComment(
        goalId: String,
        keyResultId: String,
        keyResultIdCommentRequest: KeyResultCommentRequest,
    ): RequestResult<EmptyModel>

    suspend fun getGoalKeyResultComments(
        goalId: String,
        keyResultId: String,
    ): RequestResult<List<GoalCommentsModel>>
    // endregion

    // region timesheets
    suspend fun getWorkdays(
        employeeId: String,
        date: String,
    ): RequestResult<WorkdayModel>

    suspend fun submitTimesheets(
        timesheet: TimesheetOvertimeRequest,
    ): RequestResult<SuccessModel>

    /**
     * After employeeId come six consecutive String parameters: date, from, to, breakStart,
     * breakEnd and breakLength. The compiler cannot catch a swapped pair, so named arguments are
     * the dependable way to call this. The comments maps have keys that this signature does not
     * fix.
     */
    suspend fun saveWorkdays(
        employeeId: String,
        date: String,
        from: String,
        to: String,
        breakStart: String,
        breakEnd: String,
        breakLength: String,
        comments: List<Map<String, String>>,
    ): RequestResult<SuccessModel>

    /**
     * Takes the same employeeId and date pair as getWorkdays and saveWorkdays, so one date string
     * identifies the workday in all three.
     */
    suspend fun cancelWorkdays(
        employeeId: String,
        date: String,
    ): RequestResult<SuccessModel>

    suspend fun getPeriodsWorkdays(
        employeeId: String,
    ): RequestResult<List<WorkdaysPeriodModel>>

    /**
     * Also keyed by employeeId and date, returning comments and logs separately from the
     * WorkdayModel.
     */
    suspend fun getWorkdaysComments(
        employeeId: String,
        date: String,
    ): RequestResult<CommentsAndLogsModel>
    // endregion

    suspend fun updateEmployeeDetails(
        employeeId: String,
        employeeDetails: List<IEditableField>,
        options: IOptionsModel,
    ): RequestResult<EmployeeDetailsDataModel>

    /**
     * The SettingsRequest carries no employee id, so the settings apply to whichever user the
     * implementation acts for.
     */
    suspend fun updateSettings(
        settings: SettingsRequest,
    ): RequestResult<SuccessModel>

    suspend fun getPayrollInfoConfig(): RequestResult<PayrollInfoConfigModel>

    /**
     * startDateTime and endDateTime are both Strings, so their order is checked only by position.
     */
    suspend fun getClockInEntries(
        employeeId: String,
        startDateTime: String,
        endDateTime: String,
    ): RequestResult<List<ClockedEntry>>

    suspend fun getGeoFencingZones(employeeId: String): RequestResult<GeofencingZonesModel>

    suspend fun getClockIns(employeeId: String): RequestResult<ClockInsModel>

    /**
     * One method covers both clocking in and clocking out. geoLocationData is nullable with no
     * default, so every caller must pass it, null included.
     */
    suspend fun toggleClockInOut(
        employeeId: String,
        geoLocationData: ClockInOutRequest?,
    ): RequestResult<EmptyModel>

    // region DocumentSigning
    suspend fun deleteSignableDocument(documentId: Int): RequestResult<EmptyModel>

    /**
     * Dismiss and delete take only the document id, without the employeeId that
     * getSignableDocument needs.
     */
    suspend fun dismissSignableDocument(documentId: Int): RequestResult<EmptyModel>

    suspend fun getSignableDocument(
        employeeId: String,
        documentId: Int,
    ): RequestResult<DetailedSignableDocument>

    /**
     * perPage and nextToken are nullable with no defaults, so each call states both. nextToken is
     * an Int, not a string.
     */
    suspend fun getSignableDocuments(
        employeeId: String,
        perPage: Int?,
        nextToken: Int?,
    ): RequestResult<List<SignableDocument>>

    suspend fun getPendingSignableRequests(): RequestResult<List<SignableDocumentPendingRequest>>

    /**
     * Returns a list of PreviewPage, one element per entry the backend returns, keyed by the same
     * employee and document ids as getSignableDocument.
     */
    suspend fun getSignableDocumentPreview(
        employeeId: String,
        documentId: Int,
    ): RequestResult<List<PreviewPage>>

    /**
     * fieldId precedes documentId and both are Int, so swapping them positionally still compiles.
     */
    suspend fun putSignableDocumentField(
        fieldId: Int,
        documentId: Int,
        request: SignableDocumentFieldRequest,
    ): RequestResult<EmptyModel>

    /**
     * Returns a SignatureStatus instead of EmptyModel, unlike the other write calls in this
     * region.
     */
    suspend fun signDocument(documentId: Int): RequestResult<SignatureStatus>
    // endregion
}
