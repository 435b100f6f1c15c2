/*
 * Implements ISageHRRepository as a thin layer over ApiHelper: nearly every override is an
 * expression body that forwards its arguments to the ApiHelper method with the matching purpose
 * and returns that result unchanged. BackendManager is used only to supply the session URL when a
 * session is deleted, while the other session and discovery calls take their URL from the caller.
 * A few overrides reshape input first, turning edited field lists into JSON or choosing a clock
 * toggle by whether location data is present. Announcements are served as a Paging flow, and each
 * flow's source factory is recorded weakly in a buffer shared through
 * getAnnouncementSourceFactoriesContainer.
 */
package com.zenvonor.hr.api

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import announcements.ui2.AnnouncementsBuffer
import announcements.ui2.AnnouncementsTag
import announcements.ui2.DataWithToken
import com.zenvonor.hr.announcements.AnnouncementsPagerFactory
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
import com.zenvonor.hr.api.responses.map
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.milebex.ProductFeedbackRequestConfiguration
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsPostsModel
import com.zenvonor.hr.model.IOptionsModel
import com.zenvonor.hr.model.editableFieldsToJson
import com.zenvonor.hr.model.fieldsItemModelsToJson
import com.zenvonor.hr.mivitor.MiviTorRequestConfiguration
import app.employeeprofile.EditableField
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import androidx.paging.InvalidatingPagingSourceFactory

/**
 * Holds no state of its own apart from the announcements buffer. The overrides declare no return
 * types, so each type is inferred from the ApiHelper call it wraps. Changing an ApiHelper
 * signature can therefore stop an override from matching ISageHRRepository and break compilation
 * here.
 */
class SageHRRepository(internal val apiHelper: ApiHelper, private val backendManager: BackendManager) :
    ISageHRRepository {

    /**
     * base urls begin
     */
    override suspend fun emailDiscovery(url: String, email: String) =
        apiHelper.emailDiscovery(url, email)


    /**
     * The URL comes from the caller rather than from backendManager, so the repository adds no
     * base-URL logic of its own in this block.
     */
    override suspend fun getCompany(url: String) =
        apiHelper.getCompany(url)

    /**
     * The old token and URL are passed through, and nothing is cached here, so any token that
     * comes back is the caller's to keep.
     */
    override suspend fun getTkn(url: String, oldTkn: String) =
        apiHelper.getTkn(url, oldTkn)

    /**
     * Forwards to getLinkedCompaniesWithToken with an explicit token, unlike getLinkedCompanies
     * below, which sends none.
     */
    override suspend fun getLinkedCompaniesWithTkn(tkn: String) =
        apiHelper.getLinkedCompaniesWithToken(tkn)

    /**
     * The JWT is passed through as given, with no parsing or checks in the repository.
     */
    override suspend fun exchangeTokenFromGoogle(jwtToken: String) =
        apiHelper.exchangeTokenFromGoogle(jwtToken)

    override suspend fun getCloudIDSessionInfo(url: String, user: String) =
        apiHelper.getCloudIDSessionInfo(url, user)

    override suspend fun getLinkedCompanies() =
        apiHelper.getLinkedCompanies()

    /**
     * Session creation targets the caller's URL. The two delete calls below look the URL up in
     * backendManager at call time, so they use whatever session URL it holds then.
     */
    override suspend fun createSession(url: String, session: SessionRequest) =
        apiHelper.createSession(url, session)

    /**
     * let only threads the looked-up URL into the call, which behaves the same as passing
     * getSessionURL() directly, as deleteSessionWithTkn does.
     */
    override suspend fun deleteSession() =
        backendManager.getSessionURL().let { apiHelper.deleteSession(it) }


    /**
     * Uses the same session URL lookup as deleteSession, but sends an explicit token with the
     * request.
     */
    override suspend fun deleteSessionWithTkn(tkn: String) =
        apiHelper.deleteSessionWithTkn(backendManager.getSessionURL(), tkn)


    /**
     * base urls end
     */

    /**
     * user module begin
     */
    override suspend fun getCurrentUser() =
        apiHelper.getCurrentUser()

    override suspend fun updateSettings(settings: SettingsRequest) =
        apiHelper.updateSettings(settings)

    override suspend fun getUserAgreement() =
        apiHelper.getUserAgreement()

    override suspend fun acceptUserAgreement() =
        apiHelper.acceptUserAgreement()


    /**
     * user module end
     */

    /**
     * payrolls module begin
     */
    override suspend fun getPayslips(employeeId: String, year: String?) =
        apiHelper.getPayslips(employeeId, year)

    override suspend fun getPayslip(employeeId: String, payslipId: String) =
        apiHelper.getPayslip(employeeId, payslipId)

    /**
     * year may be null and is passed through as is. The one-argument overload below sends null
     * explicitly.
     */
    override suspend fun getP60s(employeeId: String, year: String?) =
        apiHelper.getP60s(employeeId, year)

    /**
     * Shorthand for getP60s(employeeId, null), so both overloads reach the same ApiHelper call.
     */
    override suspend fun getP60s(employeeId: String) =
        apiHelper.getP60s(employeeId, null)

    override suspend fun getP60(
        employeeId: String,
        p60Id: String
    ) = apiHelper.getP60(employeeId, p60Id)

    override suspend fun getTaxDocuments(employeeId: String, type: String?) =
        apiHelper.getTaxDocuments(employeeId, type)

    override suspend fun getRightToWork(employeeId: String) =
        apiHelper.getRightToWork(employeeId)

    /**
     * requestId is optional and forwarded unchanged, as in the two download calls that follow.
     */
    override suspend fun downloadP60(employeeId: String, p60Id: String, requestId: Int?) =
        apiHelper.downloadP60(employeeId, p60Id, requestId)

    /**
     * Takes a single payslipId and forwards it to apiHelper.downloadPayslip, despite the plural
     * name.
     */
    override suspend fun downloadPayslips(employeeId: String, payslipId: String, requestId: Int?) =
        apiHelper.downloadPayslip(employeeId, payslipId, requestId)

    override suspend fun downloadTaxDocument(employeeId: String, documentId: String, requestId: Int?) =
        apiHelper.downloadTaxDocument(employeeId, documentId, requestId)

    override suspend fun getLatestPayslip(employeeId: String) =
        apiHelper.getLatestPayslip(employeeId)

    override suspend fun getPayrollInfoConfig() =
        apiHelper.getPayrollInfoConfig()
    /**
     * payrolls module end
     */

    /**
     * employee module begin
     */

    override suspend fun getEmployee(employeeId: String) =
        apiHelper.getEmployee(employeeId)

    override suspend fun getEmployees() =
        apiHelper.getEmployees()

    /**
     * The edited fields are converted together with options by editableFieldsToJson before the
     * call, so ApiHelper receives JSON rather than the field list. An empty list still goes to the
     * converter, since nothing checks it here.
     */
    override suspend fun updateEmployeeDetails(
        employeeId: String,
        employeeDetails: List<IEditableField>,
        options: IOptionsModel
    ) =
        apiHelper.updateEmployeeDetails(employeeId, editableFieldsToJson(employeeDetails, options))


    override suspend fun getEmployeeDetails(employeeId: String) =
        apiHelper.getEmployeeDetails(employeeId)

    override suspend fun getDocumentsCategories(employeeId: String) =
        apiHelper.getDocumentCategories(employeeId)

    override suspend fun getDocuments(
        employeeId: String,
        documentCategoryId: String
    ) =
        apiHelper.getDocuments(employeeId, documentCategoryId)

    /**
     * getDocuments takes the category id as a String. This call and updateDocumentStatus take both
     * the category and document ids as Int.
     */
    override suspend fun getDocumentDetail(employeeId: String, documentCategoryId: Int, documentId: Int) =
        apiHelper.getDocumentDetail(employeeId, documentCategoryId, documentId)

    /**
     * Forwards only the employee id, with no filtering or caching in the repository.
     */
    override suspend fun getBankAccounts(employeeId: String) = apiHelper.getBankAccounts(employeeId)

    override suspend fun getEmployeeEmergencyContacts(employeeId: String) =
        apiHelper.getEmployeeEmergencyContacts(employeeId)

    override suspend fun getDocumentInfo() =
        apiHelper.getDocumentInfo()

    override suspend fun postDocument(request: DocumentRequest) =
        apiHelper.postDocument(request)

    override suspend fun uploadEmployeeImage(employeeId: String, employeeImage: MultipartBody.Part) =
        apiHelper.uploadEmployeeImage(employeeId, employeeImage)

    /**
     * Takes a full URL from the caller rather than building one from ids.
     */
    override suspend fun downloadFile(url: String) =
        apiHelper.downloadFile(url)

    /**
     * year is an Int here and in the expense and time-off history calls, while the payroll calls
     * above take an optional String year.
     */
    override suspend fun getEmployeeMiviTorRequests(employeeId: String, year: Int) =
        apiHelper.getEmployeeMiviTorRequests(employeeId, year)

    override suspend fun getEmployeeQuickFeedbacks(employeeId: String, year: Int) =
        apiHelper.getEmployeeQuickFeedbacks(employeeId, year)

    override suspend fun getEmployeeMiviTor(employeeId: String, feedbackId: String) =
        apiHelper.getEmployeeMiviTor(employeeId, feedbackId)

    override suspend fun postMiviTor(request: MiviTorRequestConfiguration) =
        apiHelper.postMiviTor(request)

    override suspend fun getLastUnreadFeedback(employeeId: String) =
        apiHelper.getLastUnreadFeedback(employeeId)

    override suspend fun postProductFeedback(request: ProductFeedbackRequestConfiguration) =
        apiHelper.postProductFeedback(request)

    override suspend fun getEmployeePersonalDetails(employeeId: String) =
        apiHelper.getEmployeePersonalDetails(employeeId)

    /**
     * Uses fieldsItemModelsToJson on EditableField items instead of the IEditableField path of
     * updateEmployeeDetails, and passes no options.
     */
    override suspend fun updateEmployeePersonalDetails(
        employeeId: String,
        employeeDetails: List<EditableField>
    ) =
        apiHelper.updateEmployeePersonalDetails(employeeId, fieldsItemModelsToJson(employeeDetails))

    /**
     * status is sent as a free-form string, with no value check in the repository.
     */
    override suspend fun updateDocumentStatus(employeeId: String, documentCategoryId: Int, documentId: Int, status: String) =
        apiHelper.updateDocumentStatus(employeeId, documentCategoryId, documentId, status)


    /**
     * employee module end
     */

    /**
     * Expenses module begin
     */
    override suspend fun getExpensesInfo(employeeId: String) =
        apiHelper.getExpensesInfo(employeeId)

    override suspend fun getExpenseClaim(employeeId: String, claimId: String) =
        apiHelper.getExpenseClaim(employeeId, claimId)

    override suspend fun getExpensesClaimHistory(employeeId: String, year: Int) =
        apiHelper.getExpensesClaimHistory(employeeId, year)

    /**
     * Forwards to createExpenseClaimRequest, keeping the employee id separate from the claim body.
     */
    override suspend fun createExpenseClaim(employeeId: String, expense: ExpenseClaimRequest) =
        apiHelper.createExpenseClaimRequest(employeeId, expense)

    /**
     * Expenses module end
     */

    /**
     * Leaves module begin
     */
    override suspend fun getTimeOff(employeeId: String, timeOffId: String) =
        apiHelper.getTimeOff(employeeId, timeOffId)

    /**
     * dateFrom is a plain String. No date parsing or formatting happens in the repository, here or
     * in the other date-taking calls.
     */
    override suspend fun getEmployeeMonthlyleaving(employeeId: String, dateFrom: String) =
        apiHelper.getEmployeeMonthlyLeaving(employeeId, dateFrom)

    override suspend fun getTimeOffHistory(employeeId: String, year: Int) = apiHelper.getTimeOffHistory(employeeId, year)

    override suspend fun getPelleFenLeave(employeeId: String, dateFrom: String) =
        apiHelper.getPelleFenLeave(employeeId, dateFrom)

    /**
     * Both ends of the range are forwarded as given, and the repository does not check that
     * dateFrom comes before dateTo.
     */
    override suspend fun getBookingInfo(employeeId: String, dateFrom: String, dateTo: String) =
        apiHelper.getBookingInfo(employeeId, dateFrom, dateTo)

    /**
     * Takes only the request body, with no separate employee id argument.
     */
    override suspend fun createTimeOffRequest(request: TimeOffRequest) =
        apiHelper.createTimeOffRequest(request)

    override suspend fun getUpcomingShifts(employeeId: String) =
        apiHelper.getUpcomingShifts(employeeId)

    override suspend fun getEmployeeMonthlyShifts(employeeId: String, dateFrom: String) =
        apiHelper.getEmployeeMonthlyShifts(employeeId, dateFrom)

    override suspend fun getShift(employeeId: String, shiftId: String) =
        apiHelper.getShift(employeeId, shiftId)

    /**
     * Leaves module end
     */

    /**
     * Surveys module begin
     */

    override suspend fun getSingleSurvey(surveyId: String) =
        apiHelper.getSingleSurvey(surveyId)

    /**
     * Surveys and feedback both send a FeedbackRequest body; only the id and the ApiHelper method
     * differ.
     */
    override suspend fun putSurvey(surveyId: String, feedback: FeedbackRequest) =
        apiHelper.putSurvey(surveyId, feedback)
    /**
     * Survey module end
     */
    /**
     * Feedback module begin
     */

    override suspend fun getSingleFeedback(feedbackId: String) =
        apiHelper.getSingleFeedback(feedbackId)

    override suspend fun putFeedback(feedbackId: String, feedback: FeedbackRequest) =
        apiHelper.putFeedback(feedbackId, feedback)

    override suspend fun getFeedbackTypes() =
        apiHelper.getFeedbackTypes()

    /**
     * Feedback module end
     */

    /**
     * Monthly Timesheets module begin
     */
    override suspend fun getOutOfOfficeToday() =
        apiHelper.getOutOfOfficeToday()

    override suspend fun getWorkdays(employeeId: String, date: String) =
        apiHelper.getWorkdays(employeeId, date)

    override suspend fun getPeriodsWorkdays(employeeId: String) =
        apiHelper.getPeriodsWorkdays(employeeId)

    override suspend fun getWorkdaysComments(employeeId: String, date: String) =
        apiHelper.getWorkdaysComments(employeeId, date)

    /**
     * The seven strings and the comment maps go through in the same order that
     * ApiHelper.saveWorkdays receives them. Most are Strings, so reordering parameters here would
     * swap values without any compile error.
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
    ) =
        apiHelper.saveWorkdays(employeeId, date, from, to, breakStart, breakEnd, breakLength, comments)

    override suspend fun cancelWorkdays(employeeId: String, date: String) =
        apiHelper.cancelWorkdays(employeeId, date)

    /**
     * Monthly Timesheets module end
     */

    /**
     * Clock-in/out module begin
     * */

    override suspend fun getClockIns(employeeId: String) =
        apiHelper.getClockIns(employeeId)

    /**
     * When location data is present, the geo variant of the toggle is called with it. When it is
     * null, the plain toggle runs instead. For example, passing null reaches
     * apiHelper.toggleClockInOut(employeeId) only.
     */
    override suspend fun toggleClockInOut(employeeId: String, geoLocationData: ClockInOutRequest?) =
        geoLocationData?.let {
            apiHelper.toggleClockInOutGeo(employeeId, it)
        } ?: apiHelper.toggleClockInOut(employeeId)

    override suspend fun getGeoFencingZones(employeeId: String) =
        apiHelper.getGeoFencingZones(employeeId)

    override suspend fun updateUserGeoFencingConsent(
        employeeId: String,
        geoFencingConsentRequest: GeoFencingConsentRequest
    ) = apiHelper.updateUserGeoFencingConsent(employeeId, geoFencingConsentRequest)

    /**
     * Clock-in/out module end
     * */

    /**
     * Company module begin
     * */

    override suspend fun getCompanyGoals() = apiHelper.getCompanyGoals()

    override suspend fun getTeamGoals() = apiHelper.getTeamGoals()

    override suspend fun getTeams() = apiHelper.getTeams()

    override suspend fun getLocations() = apiHelper.getLocations()

    /**
     * Goal ids are Strings throughout this block, while announcement and signable document ids
     * further down are Ints.
     */
    override suspend fun getGoal(id: String) = apiHelper.getGoal(id)

    override suspend fun updateGoalStatus(goalId: String, goalStatusUpdateRequest: GoalStatusUpdateRequest) =
        apiHelper.updateGoalStatus(goalId, goalStatusUpdateRequest)

    override suspend fun getGoalComments(goalId: String) = apiHelper.getGoalComments(goalId)

    override suspend fun postGoalComment(goalId: String, request: GoalCommentRequest) =
        apiHelper.postGoalComment(goalId, request)

    /**
     * The keyresult body is sent for the given goal and key result pair, and both ids are
     * forwarded unchanged.
     */
    override suspend fun updateKeyResult(goalId: String, keyResultId: String, keyresult: KeyResultRequest) =
        apiHelper.updateKeyResult(goalId, keyResultId, keyresult)

    override suspend fun freezeGoal(goalId: String, keyResultId: String) =
        apiHelper.freezeGoal(goalId, keyResultId)

    override suspend fun getGoalKeyResultComments(goalId: String, keyResultId: String) =
        apiHelper.getGoalKeyResultComments(goalId, keyResultId)

    override suspend fun postKeyResultComment(
        goalId: String,
        keyResultId: String,
        keyResultIdCommentRequest: KeyResultCommentRequest
    ) = apiHelper.postKeyResultComment(goalId, keyResultId, keyResultIdCommentRequest)

    override suspend fun getPersonalGoals() =  apiHelper.getPersonalGoals()

    override suspend fun updateInitiative(goalId: String, initiativeId: String, initiative: InitiativeRequest) =
        apiHelper.updateInitiative(goalId, initiativeId, initiative)

    override suspend fun sendEmailChangeRequest(employeeId: String) =
        apiHelper.sendEmailChangeRequest(employeeId)

    /**
     * Company module end
     * */

    /**
     * new My Tasks module begin
     * */
    override suspend fun getMySurveysTasks() = apiHelper.getMySurveysTasks()

    override suspend fun getMyFeedbacksTasks() = apiHelper.getMyFeedbacksTasks()

    override suspend fun getMyExpensesTasks() = apiHelper.getMyExpensesTasks()

    override suspend fun getMyTimeOffTasks() = apiHelper.getMyTimeOffTasks()

    override suspend fun getPendingDocumentTasks() = apiHelper.getPendingDocumentTasks()

    /**
     * employeeId and expenseId identify the claim, and update is the body sent for it.
     */
    override suspend fun updateExpenseStatus(
        employeeId: String,
        expenseId: String,
        update: UpdateExpenseStatusRequest
    ) = apiHelper.updateExpenseStatus(employeeId, expenseId, update)

    override suspend fun getAvailablePolicies() = apiHelper.getAvailablePolicies()

    override suspend fun getReplacements(policyId: String) = apiHelper.getReplacements(policyId)

    override suspend fun updateTimeOffStatus(
        employeeId: String,
        timeOffId: String,
        update: UpdateTimeOffStatusRequest
    ) = apiHelper.updateTimeOffStatus(employeeId, timeOffId, update)


    /**
     * new Tasks module end
     * */

    /**
     * Timesheets module begin
     * */
    override suspend fun getOvertime(employeeId: String, startDate: String) =
        apiHelper.getOvertime(employeeId, startDate)

    override suspend fun submitTimesheets(timesheet: TimesheetOvertimeRequest) =
        apiHelper.submitTimesheets(timesheet)
    /**
     * Timesheets module end
     * */

    /**
     * Notifications module begin
     * */
    override suspend fun getClockInEntries(employeeId: String, startDateTime: String, endDateTime: String) =
        apiHelper.getClockInEntries(employeeId, startDateTime, endDateTime)

    /**
     * Takes the document id as an Int, while putDocument below takes it as a String.
     */
    override suspend fun deleteDocument(documentId: Int) = apiHelper.deleteDocument(documentId)

    override suspend fun putDocument(documentId: String, request: DocumentRequest) =
        apiHelper.putDocument(documentId, request)

    /**
     * Notifications module end
     * */

    /**
     * Announcements module begin
     * */
    override fun getAnnouncements(
        sortBy: String?,
        topicId: Int?,
        filterFunction: AnnouncementsTag,
        itemsCallback: (List<AnnouncementModel>?) -> Unit
    ): Flow<PagingData<AnnouncementModel>> {
        // Reads the per-repository buffer, so every announcements flow created by this instance
        // registers its factory in the same list.
        val pagingSourceFactoriesContainer = announcementSourceFactoriesContainer
        // Each paging source this factory creates loads pages through the lambda, with keyToken
        // and nextToken supplied at load time. sortBy and topicId are captured from this call, so
        // sources created after an invalidation keep them, and a new sort or topic needs a new
        // getAnnouncements call. The response is reshaped into a DataWithToken page by the map
        // extension and toPagingPage.
        val factory = InvalidatingPagingSourceFactory<Int, AnnouncementModel>(
            AnnouncementsPagerFactory(filterFunction, itemsCallback) { keyToken, nextToken ->
                apiHelper.getAnnouncementsPosts(sortBy, keyToken, nextToken, topicId)
                    .map(AnnouncementsPostsModel::toPagingPage)
            }
        )
        // Drop cleared references and keep only a weak one to the new factory
        @Suppress("UNCHECKED_CAST")
        val factories = pagingSourceFactoriesContainer.items as ArrayList<WeakReference<InvalidatingPagingSourceFactory<Int, AnnouncementModel>>>
        // The cast to ArrayList is checked at runtime and throws ClassCastException if the buffer
        // holds another list type, but the element type is not checked. Pruning cleared references
        // first stops the list from growing by one stale entry per call once earlier flows are
        // released.
        factories.removeAll { it.get() == null }
        // Only a weak reference is stored, so the buffer alone does not keep this factory alive. A
        // holder of the buffer can call invalidate() on any factory that is still live to make its
        // flow load afresh.
        factories.add(WeakReference(factory))
        // With pageSize 25 and prefetchDistance 50, the next page starts loading once the user is
        // within 50 items, two pages, of the loaded end. The first load uses Paging's default of
        // three pages, 75 items. Each call returns a new Pager and flow.
        return Pager(
            config = PagingConfig(pageSize = 25, prefetchDistance = 50),
            pagingSourceFactory = factory
        ).flow
    }

    /**
     * Created once per repository and shared by all getAnnouncements calls. It is set during
     * construction, so declaring it below the function that reads it makes no difference.
     */
    private val announcementSourceFactoriesContainer: AnnouncementsBuffer = AnnouncementsBuffer()

    /**
     * Returns this same buffer instance, so callers see the weak factory entries that
     * getAnnouncements adds.
     */
    override fun getAnnouncementSourceFactoriesContainer() = announcementSourceFactoriesContainer

    override suspend fun getAnnouncementDetails(postId: Int) =
        apiHelper.getAnnouncementDetails(postId)

    override suspend fun getPendingSignableRequests() = apiHelper.getPendingSignableRequests()
    /**
     * perPage and nextToken are optional and passed through, so the caller drives paging of
     * signable documents, unlike announcements, which use a Pager.
     */
    override suspend fun getSignableDocuments(
        employeeId: String,
        perPage: Int?,
        nextToken: Int?
    ) = apiHelper.getSignableDocuments(employeeId, perPage, nextToken)
    override suspend fun getSignableDocument(employeeId: String, documentId: Int) =
        apiHelper.getSignableDocument(employeeId, documentId)

    override suspend fun getSignableDocumentPreview(employeeId: String, documentId: Int) = apiHelper.getSignableDocumentPreview(employeeId, documentId)

    override suspend fun signDocument(documentId: Int) = apiHelper.signDocument(documentId)

    override suspend fun deleteSignableDocument(documentId: Int) = apiHelper.deleteSignableDocument(documentId)

    override suspend fun putSignableDocumentField(fieldId: Int, documentId: Int, request: SignableDocumentFieldRequest) = apiHelper.putSignableDocumentField(documentId, fieldId, request)

    override suspend fun dismissSignableDocument(documentId: Int) = apiHelper.dismissSignableDocument(documentId)

    override suspend fun getAnnouncementComments(postId: Int) =
        apiHelper.getAnnouncementComments(postId)

    override suspend fun postCommentAnnouncement(postId: Int, request: PostCommentRequest) =
        apiHelper.postCommentAnnouncement(postId, request)

    override suspend fun getAnnouncementMentionables(postId: Int) =
        apiHelper.getAnnouncementMentionables(postId)

    override suspend fun getAnnouncementsConfig() = apiHelper.getAnnouncementsConfig()

    /**
     * The reaction body is forwarded with the post id, and nothing is changed locally.
     */
    override suspend fun postReactionAnnouncement(
        postId: Int,
        request: PostReactionRequest
    ) = apiHelper.postReactionAnnouncement(postId, request)

    /**
     * Announcements module end
     * */
}

/**
 * Converts one API page into the DataWithToken form that the pager factory consumes. Null
 * announcements become an empty list, giving an empty page instead of a null one, and a null
 * nextToken stays null. A non-null token goes through toInt(): if it is a string, "42" gives 42,
 * while a non-numeric string throws NumberFormatException.
 */
private fun AnnouncementsPostsModel.toPagingPage() = DataWithToken(
    data = this.announcements ?: emptyList(),
    nextToken = this.nextToken?.toInt()
)
