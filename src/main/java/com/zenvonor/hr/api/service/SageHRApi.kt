/*
 * Declares the Retrofit contract for the mobile HR backend. Each suspend function maps to one HTTP
 * call. Relative paths under api/mobile/v1 resolve against the Retrofit instance's base URL, while
 * the @Url methods take a full or caller-built address for company lookup, token exchange,
 * sessions and file downloads. Callers run these from coroutines, and because the return types are
 * plain bodies, Retrofit throws HttpException on a non-2xx reply, so failures arrive as exceptions
 * rather than values. Many calls add Cache-Control: no-cache, and many employee-scoped paths carry
 * the employee id as a path segment, though workdays and overtime send it as a query parameter.
 */
package com.zenvonor.hr.api.service

import com.zenvonor.hr.api.authentication.Tkn
import com.zenvonor.hr.api.requests.ClockInOutRequest
import com.zenvonor.hr.api.requests.FeedbackRequest
import com.zenvonor.hr.api.requests.GeoFencingConsentRequest
import com.zenvonor.hr.api.requests.InitiativeRequest
import com.zenvonor.hr.api.requests.KeyResultCommentRequest
import com.zenvonor.hr.api.requests.KeyResultRequest
import com.zenvonor.hr.api.requests.PostCommentRequest
import com.zenvonor.hr.api.requests.PostReactionRequest
import com.zenvonor.hr.api.requests.SettingsRequest
import com.zenvonor.hr.api.requests.TimesheetOvertimeRequest
import com.zenvonor.hr.api.requests.TimesheetRequest
import com.zenvonor.hr.api.requests.UpdateExpenseStatusRequest
import com.zenvonor.hr.api.requests.UpdateTimeOffStatusRequest
import com.zenvonor.hr.api.requests.WorkdayRequest
import com.zenvonor.hr.api.responses.AnnouncementDetailsResponse
import com.zenvonor.hr.api.responses.AnnouncementMentionableResponse
import com.zenvonor.hr.api.responses.AnnouncementsCommentsResponse
import com.zenvonor.hr.api.responses.AnnouncementsConfigResponse
import com.zenvonor.hr.api.responses.AnnouncementsPostsResponse
import com.zenvonor.hr.api.responses.AvailablePoliciesResponse
import com.zenvonor.hr.api.responses.BankAccountsResponse
import com.zenvonor.hr.api.responses.BookingInfoResponse
import com.zenvonor.hr.api.responses.ClockInsResponse
import com.zenvonor.hr.api.responses.ClockedEntriesResponse
import com.zenvonor.hr.api.responses.CloudIDResponse
import com.zenvonor.hr.api.responses.CompaniesResponse
import com.zenvonor.hr.api.responses.CompanyGoalsResponse
import com.zenvonor.hr.api.responses.CompanyResponse
import com.zenvonor.hr.api.responses.DeleteDocumentResponse
import com.zenvonor.hr.api.responses.DocumentDetailResponse
import com.zenvonor.hr.api.responses.DocumentDetailsListResponse
import com.zenvonor.hr.api.responses.DocumentInfoResponse
import com.zenvonor.hr.api.responses.DocumentUpdateStatusResponse
import com.zenvonor.hr.api.responses.DocumentUploadResponse
import com.zenvonor.hr.api.responses.DocumentsCategoriesResponse
import com.zenvonor.hr.api.responses.DownloadPayrollResponse
import com.zenvonor.hr.api.responses.EmployeePelleFenLeaveResponse
import com.zenvonor.hr.api.responses.EmployeeDetailsResponse
import com.zenvonor.hr.api.responses.EmployeeEmergencyContactsResponse
import com.zenvonor.hr.api.responses.EmployeeImageResponse
import com.zenvonor.hr.api.responses.EmployeeOwnLeaveMonthlyCalendarResponse
import com.zenvonor.hr.api.responses.EmployeePersonalInformationResponse
import com.zenvonor.hr.api.responses.EmployeeMiviTorLastReadResponse
import com.zenvonor.hr.api.responses.EmployeeMiviTorRequestsResponse
import com.zenvonor.hr.api.responses.EmployeeMiviTorResponse
import com.zenvonor.hr.api.responses.EmployeeQuickFeedbacksResponse
import com.zenvonor.hr.api.responses.EmployeeResponse
import com.zenvonor.hr.api.responses.EmployeeShiftMonthlyResponse
import com.zenvonor.hr.api.responses.EmployeeShiftResponse
import com.zenvonor.hr.api.responses.EmployeeUpcomingShiftsResponse
import com.zenvonor.hr.api.responses.EmployeesResponse
import com.zenvonor.hr.api.responses.EmptyResponse
import com.zenvonor.hr.api.responses.ExpenseClaimHistoryResponse
import com.zenvonor.hr.api.responses.ExpenseClaimResponse
import com.zenvonor.hr.api.responses.ExpenseInfoResponse
import com.zenvonor.hr.api.responses.FeedbackResponse
import com.zenvonor.hr.api.responses.FeedbackTypesResponse
import com.zenvonor.hr.api.responses.GenericResponse
import com.zenvonor.hr.api.responses.GeoFencingConsentResponse
import com.zenvonor.hr.api.responses.GeoFencingZonesResponse
import com.zenvonor.hr.api.responses.GoalCommentsResponse
import com.zenvonor.hr.api.responses.GoalResponse
import com.zenvonor.hr.api.responses.LatestPayslipResponse
import com.zenvonor.hr.api.responses.LocationsResponse
import com.zenvonor.hr.api.responses.MyExpensesTasksResponse
import com.zenvonor.hr.api.responses.MyFeedbacksTasksResponse
import com.zenvonor.hr.api.responses.MySurveysTasksResponse
import com.zenvonor.hr.api.responses.MyTimeOffTasksResponse
import com.zenvonor.hr.api.responses.OutOfOfficeResponse
import com.zenvonor.hr.api.responses.OvertimeResponse
import com.zenvonor.hr.api.responses.P60Response
import com.zenvonor.hr.api.responses.P60sResponse
import com.zenvonor.hr.api.responses.PayrollInfoConfigResponse
import com.zenvonor.hr.api.responses.PayslipResponse
import com.zenvonor.hr.api.responses.PayslipsResponse
import com.zenvonor.hr.api.responses.PendingDocListResponse
import com.zenvonor.hr.api.responses.PersonalGoalsResponse
import com.zenvonor.hr.api.responses.ProductFeedbackRequestResponse
import com.zenvonor.hr.api.responses.MiviTorRequestResponse
import com.zenvonor.hr.api.responses.ReplacementsResponse
import com.zenvonor.hr.api.responses.RightToWorkResponse
import com.zenvonor.hr.api.responses.SessionResponse
import com.zenvonor.hr.api.responses.SimpleGoalResponse
import com.zenvonor.hr.api.responses.SingleFeedbackResponse
import com.zenvonor.hr.api.responses.SingleSurveyResponse
import com.zenvonor.hr.api.responses.TaxDocumentsResponse
import com.zenvonor.hr.api.responses.TeamGoalsResponse
import com.zenvonor.hr.api.responses.TeamsResponse
import com.zenvonor.hr.api.responses.TimeOffHistoryResponse
import com.zenvonor.hr.api.responses.TimeOffRequestResponse
import com.zenvonor.hr.api.responses.TimeOffResponse
import com.zenvonor.hr.api.responses.TknResponse
import com.zenvonor.hr.api.responses.UpdateExpenseStatusResponse
import com.zenvonor.hr.api.responses.UpdateTimeOffStatusResponse
import com.zenvonor.hr.api.responses.UserAgreementResponse
import com.zenvonor.hr.api.responses.UserResponse
import com.zenvonor.hr.api.responses.WorkdaysCommentsResponse
import com.zenvonor.hr.api.responses.WorkdaysPeriodResponse
import com.zenvonor.hr.api.responses.WorkdaysResponse
import com.zenvonor.hr.api.responses.documentssign.SignDocumentResponse
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPreviewResponse
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentResponse
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentsPendingRequestsResponse
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentsResponse
import com.zenvonor.hr.milebex.ProductFeedbackRequestConfiguration
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit generates the implementation at runtime from these annotations. Each method's
 * annotations alone decide the verb, path, headers and body encoding, so renaming a Kotlin
 * parameter never changes the wire format.
 */
interface SageHRApi {

  @GET
  @Headers("Cache-Control: no-cache")
  suspend fun getCompany(@Url url: String): CompanyResponse

  /**
   * The email goes out as the email query parameter, URL-encoded by Retrofit and appended to
   * whatever address the caller passes.
   */
  @GET
  suspend fun getCloudIDSessionInfo(@Url url:String, @Query("email") user: String): CloudIDResponse

  /**
   * The Tkn is serialized by the Retrofit instance's converter as the request body and posted to
   * the caller-supplied address, and the reply is parsed as TknResponse.
   */
  @POST
  suspend fun getTkn(@Url url: String, @Body oldTkn: Tkn): TknResponse

  /**
   * Shares CompanyResponse with getCompany, but the lookup key travels as an email query parameter
   * rather than being built into the address.
   */
  @GET
  @Headers("Cache-Control: no-cache")
  suspend fun emailDiscovery(@Url url: String, @Query("email") email: String): CompanyResponse

  @GET
  @Streaming
  suspend fun downloadFile(@Url url: String): ResponseBody

  @GET("api/mobile/v1/current-user")
  @Headers("Cache-Control: no-cache")
  suspend fun getCurrentUser(): UserResponse

  /**
   * CompanyResponse is also the reply type of getCompany, emailDiscovery, getCalendars,
   * getRelations and getDashboard, so that one model has to parse each of these payloads.
   */
  @GET("api/mobile/v1/company-users")
  @Headers("Cache-Control: no-cache")
  suspend fun getCompanyUsers(): CompanyResponse

  @GET("api/mobile/v1/companies")
  @Headers("Cache-Control: no-cache")
  suspend fun getLinkedCompanies(): CompaniesResponse

  @GET("api/mobile/v1/calendars")
  @Headers("Cache-Control: no-cache")
  suspend fun getCalendars(): CompanyResponse

  @GET("api/mobile/v1/locations")
  @Headers("Cache-Control: no-cache")
  suspend fun getLocations(): LocationsResponse

  /**
   * Hits the same endpoint as getLinkedCompanies. The only difference is that X-AUTH-TOKEN is set
   * from the argument on this call, so the caller picks which token the request carries.
   */
  @GET("api/mobile/v1/companies")
  @Headers("Cache-Control: no-cache")
  suspend fun getLinkedCompaniesWithToken(@Header("X-AUTH-TOKEN") tkn: String): CompaniesResponse

  /**
   * A DELETE to a caller-given URL with an explicit X-AUTH-TOKEN; deleteSession further down does
   * the same without setting the header.
   */
  @DELETE
  suspend fun deleteSessionWithTkn(@Url url: String, @Header("X-AUTH-TOKEN") tkn: String): SessionResponse

  /**
   * Posts a Tkn to a fixed relative path instead of a caller URL as getTkn does; the Accept header
   * asks for a JSON reply.
   */
  @Headers("Accept: application/json")
  @POST("api/mobile/v1/google-tokens")
  suspend fun exchangeTokenFromGoogle(@Body oldToken: Tkn): TknResponse

  /**
   * Employee ids are strings that Retrofit percent-encodes into the path, so a slash inside an id
   * becomes %2F rather than starting a new segment.
   */
  @GET("api/mobile/v1/employee/{employee_id}/personal-details")
  suspend fun getEmployeePersonalDetails(@Path("employee_id") employeeId: String): EmployeePersonalInformationResponse

  @GET("api/mobile/v1/user-agreement")
  @Headers("Cache-Control: no-cache")
  suspend fun getUserAgreement(): UserAgreementResponse

  @POST("api/mobile/v1/user-agreement")
  @Headers("Accept: application/json")
  suspend fun acceptUserAgreement(): GenericResponse

  /**
   * The Int id is written into the path as decimal text, e.g. 17 gives api/mobile/v1/documents/17.
   */
  @DELETE("api/mobile/v1/documents/{document_id}")
  suspend fun deleteDocument(
    @Path("document_id") documentId: Int
  ): DeleteDocumentResponse

  @GET("api/mobile/v1/employee/{employee_id}/document-categories")
  @Headers("Cache-Control: no-cache")
  suspend fun getDocumentCategories(@Path("employee_id") employeeId: String): DocumentsCategoriesResponse

  @GET("api/mobile/v1/relations")
  @Headers("Cache-Control: no-cache")
  suspend fun getRelations(): CompanyResponse

  @GET("api/mobile/v1/dashboard")
  @Headers("Cache-Control: no-cache")
  suspend fun getDashboard(): CompanyResponse

  @GET("api/mobile/v1/teams")
  @Headers("Cache-Control: no-cache")
  suspend fun getTeams(): TeamsResponse

  @GET("api/mobile/v1/employees")
  @Headers("Cache-Control: no-cache")
  suspend fun getEmployees(): EmployeesResponse

  @GET("api/mobile/v1/out-of-office-today")
  @Headers("Cache-Control: no-cache")
  suspend fun getOutOfOfficeToday(): OutOfOfficeResponse

  /**
   * The employee id and date travel as query parameters, not path segments, e.g. getWorkdays("42",
   * d) requests timesheets/workdays?employee_id=42&date=d.
   */
  @GET("api/mobile/v1/timesheets/workdays")
  @Headers("Cache-Control: no-cache")
  suspend fun getWorkdays(
    @Query("employee_id") employeeId: String,
    @Query("date") date: String
  ): WorkdaysResponse

  @GET("api/mobile/v1/timesheets/workdays/comments")
  @Headers("Cache-Control: no-cache")
  suspend fun getWorkdaysComments(
    @Query("employee_id") employeeId: String,
    @Query("date") date: String
  ): WorkdaysCommentsResponse

  /**
   * The only input is the serialized WorkdayRequest; nothing about the employee is added to the
   * URL or query.
   */
  @PUT("api/mobile/v1/timesheets/workdays")
  @Headers("Cache-Control: no-cache")
  suspend fun saveWorkdays(
    @Body workdayRequest: WorkdayRequest
  ): GenericResponse

  @PUT("api/mobile/v1/employee/{employeeId}/timesheets/workday-statuses/cancel")
  @Headers("Cache-Control: no-cache")
  suspend fun cancelWorkdays(
    @Path("employeeId") employeeId: String,
    @Body timesheetRequest: TimesheetRequest
  ): GenericResponse

  @GET("api/mobile/v1/employee/{employeeId}/timesheets/workday-statuses/periods")
  @Headers("Cache-Control: no-cache")
  suspend fun getPeriodsWorkdays(@Path("employeeId") employeeId: String): WorkdaysPeriodResponse

  /**
   * start_date is passed as a preformatted string. No date formatting happens in this interface,
   * so the caller fixes the format.
   */
  @GET("api/mobile/v1/timesheets/overtime")
  @Headers("Cache-Control: no-cache")
  suspend fun getOvertime(
    @Query("employee_id") employeeId: String,
    @Query("start_date") startDate: String
  ): OvertimeResponse

  @POST("api/mobile/v1/timesheets/submit")
  @Headers("Cache-Control: no-cache")
  suspend fun submitTimesheet(@Body timesheetRequest: TimesheetOvertimeRequest): GenericResponse

  @Multipart
  @POST("api/mobile/v1/documents")
  @Headers("Cache-Control: no-cache")
  suspend fun postDocument(
    @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
    @Part("document[shared_with][employees][]") sharedWith: List<Int>,
    @Part attachment: MultipartBody.Part
  ): DocumentUploadResponse

  /**
   * Uses the same part layout as postDocument, sent as a PUT to the given document id, so field
   * changes must be made in both methods together.
   */
  @Multipart
  @PUT("api/mobile/v1/documents/{documentId}")
  @Headers("Cache-Control: no-cache")
  suspend fun putDocument(
    @Path("documentId") documentId: String,
    @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
    @Part("document[shared_with][employees][]") sharedWith: List<Int>,
    @Part attachment: MultipartBody.Part
  ): DocumentUploadResponse

  /**
   * Category and document ids are Int here, while getDocuments takes the category as a String;
   * both end up as plain text in the path.
   */
  @GET("api/mobile/v1/employee/{employee_id}/document-categories/{document_category_id}/documents/{document_id}")
  @Headers("Cache-Control: no-cache")
  suspend fun getDocumentDetail(
    @Path("employee_id") employeeId: String,
    @Path("document_category_id") documentCategoryId: Int,
    @Path("document_id") documentId: Int
  ): DocumentDetailResponse

  @GET("api/mobile/v1/employee/{employee_id}/document-categories/{document_category_id}/documents")
  @Headers("Cache-Control: no-cache")
  suspend fun getDocuments(
    @Path("employee_id") employeeId: String,
    @Path("document_category_id") documentCategoryId: String
  ): DocumentDetailsListResponse

  /**
   * The new status rides in the query string, so this PUT carries no converted body and Retrofit
   * sends an empty one.
   */
  @PUT("api/mobile/v1/employee/{employee_id}/document-categories/{document_category_id}/documents/{document_id}/update-status")
  suspend fun updateDocumentStatus(
    @Path("employee_id") employeeId: String,
    @Path("document_category_id") documentCategoryId: Int,
    @Path("document_id") documentId: Int,
    @Query("status") status: String
  ): DocumentUpdateStatusResponse

  @GET("api/mobile/v1/payroll/info")
  @Headers("Cache-Control: no-cache")
  suspend fun getPayrollInfoConfig(): PayrollInfoConfigResponse

  @GET("api/mobile/v1/employee/{employee_id}/payslips/latest")
  @Headers("Cache-Control: no-cache")
  suspend fun getLatestPayslip(@Path("employee_id") employeeId: String): LatestPayslipResponse

  /**
   * Retrofit leaves a null year out of the URL entirely, so getPayslips("42", null) requests
   * employee/42/payslips with no query string.
   */
  @GET("api/mobile/v1/employee/{employee_id}/payslips")
  @Headers("Cache-Control: no-cache")
  suspend fun getPayslips(
    @Path("employee_id") employeeId: String,
    @Query("year") year: String?
  ): PayslipsResponse

  @GET("api/mobile/v1/employee/{employee_id}/payslips/{payslip_id}")
  @Headers("Cache-Control: no-cache")
  suspend fun getPayslip(
    @Path("employee_id") employeeId: String,
    @Path("payslip_id") payslipId: String
  ): PayslipResponse

  /**
   * Payslip id and request_id go in the query, and request_id is dropped when null, e.g. ("42",
   * "7", null) gives employee/42/payslips/download?id=7.
   */
  @GET("api/mobile/v1/employee/{employee_id}/payslips/download")
  @Headers("Cache-Control: no-cache")
  suspend fun downloadPayslip(
    @Path("employee_id") employeeId: String,
    @Query("id") payslipId: String,
    @Query("request_id") requestId: Int?
  ): DownloadPayrollResponse

  @GET("api/mobile/v1/documents/info")
  @Headers("Cache-Control: no-cache")
  suspend fun getDocumentInfo(): DocumentInfoResponse

  /**
   * Follows the same null-dropping rule as getPayslips, but the optional filter is named
   * tax_year_id.
   */
  @GET("api/mobile/v1/employee/{employee_id}/p60s")
  @Headers("Cache-Control: no-cache")
  suspend fun getP60s(
    @Path("employee_id") employeeId: String,
    @Query("tax_year_id") year: String?
  ): P60sResponse

  @GET("api/mobile/v1/employee/{employee_id}/p60s/{p60_id}")
  @Headers("Cache-Control: no-cache")
  suspend fun getP60(
    @Path("employee_id") employeeId: String,
    @Path("p60_id") p60Id: String
  ): P60Response

  /**
   * Shares DownloadPayrollResponse with downloadPayslip and downloadTaxDocument. The three differ
   * only in the path segment, with the same id and request_id query pair.
   */
  @GET("api/mobile/v1/employee/{employee_id}/p60s/download")
  @Headers("Cache-Control: no-cache")
  suspend fun downloadP60(
    @Path("employee_id") employeeId: String,
    @Query("id") p60Id: String,
    @Query("request_id") requestId: Int?
  ): DownloadPayrollResponse

  /**
   * type is optional; when it is null, no type filter is sent.
   */
  @GET("api/mobile/v1/employee/{employee_id}/tax-documents")
  @Headers("Cache-Control: no-cache")
  suspend fun getTaxDocuments(
    @Path("employee_id") employeeId: String,
    @Query("type") type: String?
  ): TaxDocumentsResponse

  @GET("api/mobile/v1/employee/{employee_id}/tax-documents/download")
  @Headers("Cache-Control: no-cache")
  suspend fun downloadTaxDocument(
    @Path("employee_id") employeeId: String,
    @Query("id") documentId: String,
    @Query("request_id") requestId: Int?
  ): DownloadPayrollResponse

  @GET("api/mobile/v1/leave-management/available-policies")
  @Headers("Cache-Control: no-cache")
  suspend fun getAvailablePolicies(): AvailablePoliciesResponse

  /**
   * Both dates are required strings and go out as date_from and date_to.
   */
  @GET("api/mobile/v1/employee/{employee_id}/leave-management/booking-info")
  suspend fun getBookingInfo(
    @Path("employee_id") employeeId: String,
    @Query("date_from") dateFrom: String,
    @Query("date_to") dateTo: String
  ): BookingInfoResponse

  /**
   * Multipart POST. partMap supplies the named fields, and both lists add self-named file parts;
   * an empty list adds nothing. OkHttp refuses to build a multipart body with zero parts, so at
   * least one field or file must be present.
   */
  @Headers("Accept: application/json")
  @Multipart
  @POST("api/mobile/v1/leave-management/requests")
  suspend fun createTimeOffRequest(
    @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
    @Part attachments: List<MultipartBody.Part>,
    @Part additionalAttachments: List<MultipartBody.Part>
  ): TimeOffRequestResponse

  @GET("api/mobile/v1/employee/{employeeId}/leave-management/time-offs/{timeOffId}")
  @Headers("Cache-Control: no-cache")
  suspend fun getTimeOff(
    @Path("employeeId") employeeId: String,
    @Path("timeOffId") timeOffId: String
  ): TimeOffResponse

  /**
   * Unlike updateDocumentStatus, the status change travels as a serialized request body rather
   * than a query parameter.
   */
  @PUT("api/mobile/v1/employee/{employee_id}/leave-management/time-offs/{time_off_id}/update-status")
  suspend fun updateTimeOffStatus(
    @Path("employee_id") employeeId: String,
    @Path("time_off_id") timeOffId: String,
    @Body update: UpdateTimeOffStatusRequest
  ): UpdateTimeOffStatusResponse

  @GET("api/mobile/v1/employee/{employee_id}/emergency-contacts")
  suspend fun getEmployeeEmergencyContacts(
    @Path("employee_id") employeeId: String
  ): EmployeeEmergencyContactsResponse

  @GET("api/mobile/v1/employee/{employee_id}/employment-details")
  suspend fun getEmployeeDetails(
    @Path("employee_id") employeeId: String
  ): EmployeeDetailsResponse

  @GET("api/mobile/v1/employee/{employee_id}/bank-accounts")
  suspend fun getBankAccounts(
    @Path("employee_id") employeeId: String
  ): BankAccountsResponse

  /**
   * Only a start date is sent, as date_from; the request carries no end bound.
   */
  @GET("api/mobile/v1/employee/{employee_id}/leave-management/calendar")
  suspend fun getEmployeeMonthlyLeaving(
    @Path("employee_id") employeeId: String,
    @Query("date_from") dateFrom: String
  ): EmployeeOwnLeaveMonthlyCalendarResponse

  @GET("api/mobile/v1/employee/{employee_id}/scheduling/shifts")
  suspend fun getEmployeeMonthlyShifts(
    @Path("employee_id") employeeId: String,
    @Query("date_from") dateFrom: String
  ): EmployeeShiftMonthlyResponse

  /**
   * The query name is date even though the Kotlin parameter is dateFrom. Retrofit uses the
   * annotation, so the request reads date=value.
   */
  @GET("api/mobile/v1/employee/{employee_id}/leave-management/colleagues-calendars")
  suspend fun getPelleFenLeave(
    @Path("employee_id") employeeId: String,
    @Query("date") dateFrom: String,
  ): EmployeePelleFenLeaveResponse

  @GET("api/mobile/v1/employee/{employee_id}/scheduling/shifts/{shift_id}")
  suspend fun getShift(
    @Path("employee_id") employeeId: String,
    @Path("shift_id") shiftId: String
  ): EmployeeShiftResponse

  /**
   * The limit=30 query is fixed inside the relative URL, so every call asks for
   * employee/42/scheduling/upcoming-shifts?limit=30 when the id is 42.
   */
  @GET("api/mobile/v1/employee/{employee_id}/scheduling/upcoming-shifts?limit=30")
  suspend fun getUpcomingShifts(
    @Path("employee_id") employeeId: String
  ): EmployeeUpcomingShiftsResponse

  /**
   * year is a non-null Int, so the year parameter is sent on every call.
   */
  @GET("api/mobile/v1/employee/{employee_id}/leave-management/time-offs")
  suspend fun getTimeOffHistory(
    @Path("employee_id") employeeId: String,
    @Query("year") year: Int
  ): TimeOffHistoryResponse

  /**
   * This path uses employees in the plural, whereas most employee-scoped endpoints here use
   * employee/{id}.
   */
  @GET("api/mobile/v1/employees/{employee_id}")
  @Headers("Cache-Control: no-cache")
  suspend fun getEmployee(@Path("employee_id") employeeId: String): EmployeeResponse

  /**
   * These pending-task queries take no arguments, so nothing in the request URL names an employee.
   */
  @GET("api/mobile/v1/documents/pending-requests")
  @Headers("Cache-Control: no-cache")
  suspend fun getPendingDocumentTasks(): PendingDocListResponse

  @GET("api/mobile/v1/leave-management/pending-requests")
  @Headers("Cache-Control: no-cache")
  suspend fun getMyTimeOffTasks(): MyTimeOffTasksResponse

  @GET("api/mobile/v1/performance/feedbacks/feedback-requests")
  @Headers("Cache-Control: no-cache")
  suspend fun getMyFeedbacksTasks(): MyFeedbacksTasksResponse

  @GET("api/mobile/v1/performance/surveys/survey-requests")
  @Headers("Cache-Control: no-cache")
  suspend fun getMySurveysTasks(): MySurveysTasksResponse

  @GET("api/mobile/v1/expenses/pending-requests")
  @Headers("Cache-Control: no-cache")
  suspend fun getMyExpensesTasks(): MyExpensesTasksResponse

  @GET("api/mobile/v1/employee/{employee_id}/expenses/info")
  suspend fun getExpensesInfo(@Path("employee_id") employeeId: String ): ExpenseInfoResponse

  @GET("api/mobile/v1/employee/{employee_id}/expenses/claims")
  @Headers("Cache-Control: no-cache")
  suspend fun getExpensesClaimHistory(@Path("employee_id") employeeId: String,
                                      @Query("year") year: Int): ExpenseClaimHistoryResponse

  /**
   * Two part maps feed one body. partMap's RequestBody values go out unchanged, while
   * partMapListCustomField holds List<String> values, so the Retrofit instance must supply a
   * converter for that type.
   */
  @Headers("Accept: application/json")
  @Multipart
  @POST("api/mobile/v1/employee/{employee_id}/expenses/claims")
  suspend fun createExpenseClaimRequest(
    @Path("employee_id") employeeId: String,
    @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
    @PartMap partMapListCustomField: Map<String, @JvmSuppressWildcards List<String>>,
    @Part attachments: List<MultipartBody.Part>
  ): ExpenseClaimResponse

  @GET("api/mobile/v1/employee/{employee_id}/expenses/claims/{claim_id}")
  @Headers("Cache-Control: no-cache")
  suspend fun getExpenseClaim(
    @Path("employee_id") employeeId: String,
    @Path("claim_id") claimId: String
  ): ExpenseClaimResponse

  @PUT("api/mobile/v1/employee/{employee_id}/expenses/claims/{claim_id}/update-status")
  suspend fun updateExpenseStatus(
    @Path("employee_id") employeeId: String,
    @Path("claim_id") claimId: String,
    @Body update: UpdateExpenseStatusRequest
  ): UpdateExpenseStatusResponse

  @GET("api/mobile/v1/performance/feedbacks/feedback-requests/{feedback_id}")
  @Headers("Cache-Control: no-cache")
  suspend fun getSingleFeedback(
    @Path("feedback_id") feedbackId: String
  ): SingleFeedbackResponse

  @GET("api/mobile/v1/performance/surveys/survey-requests/{survey_id}")
  @Headers("Cache-Control: no-cache")
  suspend fun getSingleSurvey(
    @Path("survey_id") surveyId: String
  ): SingleSurveyResponse

  /**
   * The Kotlin parameter is named surveyId, but it fills feedback_id. putSurvey below sends the
   * same FeedbackRequest body type to the survey path.
   */
  @PUT("api/mobile/v1/performance/feedbacks/feedback-requests/{feedback_id}")
  suspend fun putFeedback(
    @Path("feedback_id") surveyId: String,
    @Body feedback: FeedbackRequest
  ): FeedbackResponse

  @PUT("api/mobile/v1/performance/surveys/survey-requests/{survey_id}")
  suspend fun putSurvey(
    @Path("survey_id") surveyId: String,
    @Body feedback: FeedbackRequest
  ): FeedbackResponse

  /**
   * Takes a raw RequestBody, which Retrofit sends without conversion, so the caller sets both the
   * bytes and the Content-Type.
   */
  @PUT("api/mobile/v1/employee/{employee_id}/employment-details")
  suspend fun updateEmployeeDetails(
    @Path("employee_id") employeeId: String,
    @Body employeeDetails: RequestBody
  ): EmployeeDetailsResponse

  @PUT("api/mobile/v1/employee/{employee_id}/personal-details")
  suspend fun updateEmployeePersonalDetails(
    @Path("employee_id") employeeId: String,
    @Body employeeDetails: RequestBody
  ): EmployeePersonalInformationResponse

  /**
   * Replaces the profile image with a single multipart part that carries its own name and
   * filename.
   */
  @Multipart
  @PUT("api/mobile/v1/employee/{employee_id}/profile-image")
  suspend fun uploadEmployeeImage(
    @Path("employee_id") employeeId: String,
    @Part image: MultipartBody.Part
  ): EmployeeImageResponse

  /**
   * A PUT without a body, so Retrofit fills in an empty one; the goal and key result ids in the
   * path are the only input.
   */
  @Headers("Cache-Control: no-cache")
  @PUT("api/mobile/v1/performance/goals/{goal_id}/key-results/{key_result_id}/freeze")
  suspend fun freezeGoal(
    @Path("goal_id") goalId: String,
    @Path("key_result_id") keyResultId: String
  ): SimpleGoalResponse

  /**
   * Shares the key-results path with freezeGoal, minus the /freeze suffix, and adds a converted
   * KeyResultRequest body.
   */
  @Headers("Cache-Control: no-cache")
  @PUT("api/mobile/v1/performance/goals/{goal_id}/key-results/{key_result_id}")
  suspend fun updateKeyResult(
    @Path("goal_id") goalId: String,
    @Path("key_result_id") keyResultId: String,
    @Body keyresult: KeyResultRequest
  ): SimpleGoalResponse

  /**
   * commentFile may be null, in which case Retrofit skips that part. partMap must then hold at
   * least one entry, or the multipart body cannot be built.
   */
  @Headers("Cache-Control: no-cache")
  @Multipart
  @PUT("api/mobile/v1/performance/goals/{goal_id}")
  suspend fun updateGoalStatus(
    @Path("goal_id") goalId: String,
    @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
    @Part commentFile: MultipartBody.Part?
  ): EmptyResponse

  /**
   * The placeholder is plain id here, while the Kotlin argument is initiativeId; only the
   * annotation name matters for the URL.
   */
  @Headers("Cache-Control: no-cache")
  @PUT("api/mobile/v1/performance/goals/{goal_id}/initiatives/{id}")
  suspend fun updateInitiative(
    @Path("goal_id") goalId: String,
    @Path("id") initiativeId: String,
    @Body keyresult: InitiativeRequest
  ): EmptyResponse

  /**
   * Follows the same multipart rule as updateGoalStatus: a null commentFile is skipped, and at
   * least one part must remain.
   */
  @Headers("Accept: application/json")
  @POST("api/mobile/v1/performance/goals/{goal_id}/comments")
  @Multipart
  suspend fun postGoalComment(
    @Path("goal_id") goalId: String,
    @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
    @Part commentFile: MultipartBody.Part?
  ): EmptyResponse

  @PUT("api/mobile/v1/settings")
  @Headers("Accept: application/json")
  suspend fun updateSettings(@Body settings: SettingsRequest): GenericResponse

  /**
   * This comment goes as a converted body rather than multipart, so unlike postGoalComment it
   * cannot carry a file part.
   */
  @Headers("Accept: application/json")
  @POST("api/mobile/v1/performance/goals/{goal_id}/key-results/{key_result_id}/comments")
  suspend fun postKeyResyltComment(
    @Path("goal_id") goalId: String,
    @Path("key_result_id") keyResultId: String,
    @Body keyResultCommentRequest: KeyResultCommentRequest
  ): EmptyResponse

  @GET("api/mobile/v1/performance/goals/{goal_id}/comments")
  @Headers("Cache-Control: no-cache")
  suspend fun getGoalComments(
    @Path("goal_id") goalId: String
  ): GoalCommentsResponse

  @GET("api/mobile/v1/performance/goals/{goal_id}/key-results/{key-results_id}/comments")
  @Headers("Cache-Control: no-cache")
  suspend fun getGoalKeyResultComments(
    @Path("goal_id") goalId: String,
    @Path("key-results_id") keyResultId: String
  ): GoalCommentsResponse

  @GET("api/mobile/v1/employee/{employee_id}/performance/quick-feedbacks/quick-feedbacks")
  @Headers("Cache-Control: no-cache")
  suspend fun getEmployeeQuickFeedbacks(
    @Path("employee_id") employeeId: String,
    @Query("year") year: Int
  ):EmployeeQuickFeedbacksResponse

  @GET("api/mobile/v1/employee/{employee_id}/performance/quick-feedbacks/quick-feedbacks/{feedback_id}")
  suspend fun getEmployeeMiviTor(
    @Path("employee_id") employeeId: String,
    @Path("feedback_id") feedbackId: String
  ):EmployeeMiviTorResponse

  @GET("api/mobile/v1/employee/{employee_id}/performance/quick-feedbacks/quick-feedbacks/latest-unread")
  @Headers("Cache-Control: no-cache")
  suspend fun getLastUnreadFeedback(
    @Path("employee_id") employeeId: String
  ): EmployeeMiviTorLastReadResponse

  @GET("api/mobile/v1/employee/{employee_id}/performance/quick-feedbacks/quick-feedback-requests")
  suspend fun getEmployeeMiviTorRequests(@Path("employee_id") employeeId: String,
                                                     @Query("year") year: Int
  ): EmployeeMiviTorRequestsResponse

  @GET("api/mobile/v1/performance/goals/{goal_id}")
  @Headers("Cache-Control: no-cache")
  suspend fun getGoal(
    @Path("goal_id") goalId: String
  ): GoalResponse

  /**
   * Kotlin callers that omit filterType send filter_type=custom. The default lives in the Kotlin
   * signature, so Java callers have to pass it explicitly.
   */
  @GET("api/mobile/v1/performance/goals/personal-goals")
  @Headers("Cache-Control: no-cache")
  suspend fun getPersonalGoals(
    @Query("filter_type") filterType: String = "custom"
  ): PersonalGoalsResponse

  @GET("api/mobile/v1/performance/goals/team-goals")
  @Headers("Cache-Control: no-cache")
  suspend fun getTeamGoals(
    @Query("filter_type") filterType: String = "custom"
  ): TeamGoalsResponse

  @GET("api/mobile/v1/performance/goals/company-goals")
  @Headers("Cache-Control: no-cache")
  suspend fun getCompanyGoals(
    @Query("filter_type") filterType: String = "custom"
  ): CompanyGoalsResponse

  @POST("api/mobile/v1/employees/{employee_id}/send-sage-id-email-instructions")
  suspend fun sendEmailChangeRequest(@Path("employee_id") employeeId: String): EmptyResponse

  @GET("api/mobile/v1/employee/{employee_id}/right-to-work-documents")
  suspend fun getRightToWork(@Path("employee_id") employeeId: String): RightToWorkResponse

  /**
   * Every query is nullable and omitted when null, e.g. (null, 20, null, null) requests
   * announcements/posts?per_page=20.
   */
  @GET("api/mobile/v1/announcements/posts")
  @Headers("Cache-Control: no-cache")
  suspend fun getAnnouncementsPosts(
    @Query("sort_by") sortBy: String?,
    @Query("per_page") perPage: Int?,
    @Query("next_token") nextToken: Int?,
    @Query("topic_id") topicId: Int?
  ): AnnouncementsPostsResponse

  @GET("api/mobile/v1/announcements/posts/{post_id}/comments")
  @Headers("Cache-Control: no-cache")
  suspend fun getAnnouncementComments(
    @Path("post_id") postId: Int,
  ): AnnouncementsCommentsResponse

  @GET("api/mobile/v1/announcements/posts/{post_id}")
  suspend fun getAnnouncementDetails(@Path("post_id") postId: Int): AnnouncementDetailsResponse

  @GET("api/mobile/v1/announcements/config")
  suspend fun getAnnouncementsConfig(): AnnouncementsConfigResponse

  @GET("api/mobile/v1/announcements/posts/{post_id}/mentionables")
  suspend fun getAnnouncementMentionables(
    @Path("post_id") postId: Int,
  ): AnnouncementMentionableResponse

  /**
   * Both clock methods PUT to the same path. This one attaches a ClockInOutRequest body, while
   * toggleClockInOut sends an empty body, so the caller chooses based on whether it has that
   * request object.
   */
  @PUT("api/mobile/v1/employee/{employeeId}/timesheets/clock-in")
  suspend fun toggleClockInOutGeo(
    @Path("employeeId") employeeId: String,
    @Body geoLocationData: ClockInOutRequest
  ): EmptyResponse

  @PUT("api/mobile/v1/employee/{employeeId}/timesheets/clock-in")
  suspend fun toggleClockInOut(
    @Path("employeeId") employeeId: String
  ): EmptyResponse

  /**
   * A GET on the clock-in path that the two toggle methods PUT to, read back as ClockInsResponse.
   */
  @GET("api/mobile/v1/employee/{employeeId}/timesheets/clock-in")
  @Headers("Cache-Control: no-cache")
  suspend fun getClockIns(
    @Path("employeeId") employeeId: String,
  ): ClockInsResponse

  /**
   * The Kotlin parameters are startDateTime and endDateTime, but they are sent as start_date and
   * end_date.
   */
  @GET("api/mobile/v1/employee/{employee_id}/timesheets/clocked-entries")
  @Headers("Cache-Control: no-cache")
  suspend fun getClockInEntries(
    @Path("employee_id") employeeId: String,
    @Query("start_date") startDateTime: String,
    @Query("end_date") endDateTime: String,
  ): ClockedEntriesResponse

  /**
   * per_page and next_token are dropped when null, so with both null the URL has no query string.
   */
  @GET("api/mobile/v1/employee/{employee_id}/signable-documents")
  @Headers("Cache-Control: no-cache")
  suspend fun getSignableDocuments(@Path("employee_id") employeeId: String,
                                   @Query("per_page") perPage: Int?,
                                   @Query("next_token") nextToken: Int?
  ):SignableDocumentsResponse

  @GET("api/mobile/v1/signable-documents/pending-requests")
  @Headers("Cache-Control: no-cache")
  suspend fun getPendingSignableRequests():SignableDocumentsPendingRequestsResponse

  @GET("api/mobile/v1/employee/{employee_id}/signable-documents/{id}")
  @Headers("Cache-Control: no-cache")
  suspend fun getSignableDocument(@Path("employee_id") employeeId: String,
                                  @Path("id")documentId:Int
  ):SignableDocumentResponse

  @GET("api/mobile/v1/employee/{employee_id}/signable-documents/{id}/preview")
  @Headers("Cache-Control: no-cache")
  suspend fun getSignableDocumentPreview(@Path("employee_id") employeeId: String,
                                  @Path("id")documentId:Int):SignableDocumentPreviewResponse

  @DELETE("api/mobile/v1/signable-documents/{id}")
  @Headers("Cache-Control: no-cache")
  suspend fun deleteSignableDocument(@Path("id")documentId: Int): EmptyResponse

  /**
   * Sign and dismiss are bodiless PUTs keyed only by document id. Unlike the GET endpoints above,
   * their paths have no employee segment.
   */
  @PUT("api/mobile/v1/signable-documents/{id}/sign")
  @Headers("Cache-Control: no-cache")
  suspend fun signDocument(@Path("id")documentId: Int): SignDocumentResponse

  @PUT("api/mobile/v1/signable-documents/{id}/dismiss")
  @Headers("Cache-Control: no-cache")
  suspend fun dismissSignableDocument(@Path("id")documentId: Int): EmptyResponse

  /**
   * filledImage is optional. When it is null, only the partMap fields are sent, and partMap must
   * then be non-empty.
   */
  @Headers("Cache-Control: no-cache")
  @Multipart
  @PUT("api/mobile/v1/signable-documents/{document_id}/fields/{id}")
  suspend fun putSignableDocumentField(
    @Path("document_id") documentId: Int,
    @Path("id") fieldId: Int,
    @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
    @Part filledImage: MultipartBody.Part?
  ): EmptyResponse

  @Headers("Accept: application/json")
  @Multipart
  @POST
  suspend fun createSession(@Url url: String, @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>): SessionResponse

  @DELETE
  suspend fun deleteSession(@Url url: String): SessionResponse

  /**
   * The comment is serialized from PostCommentRequest by the converter, and the reply is read as
   * EmptyResponse, so no updated comment list comes back.
   */
  @Headers("Cache-Control: no-cache")
  @POST("api/mobile/v1/announcements/posts/{post_id}/comments")
  suspend fun postCommentsAnnouncement(
    @Path("post_id") postId: Int,
    @Body requestBody: PostCommentRequest
  ): EmptyResponse

  @Headers("Cache-Control: no-cache")
  @POST("api/mobile/v1/announcements/posts/{post_id}/reactions")
  suspend fun postReactionAnnouncement(
    @Path("post_id") postId: Int,
    @Body requestBody: PostReactionRequest
  ): EmptyResponse

  /**
   * The body type comes from a different package than the other request models, but it is
   * serialized the same way through the converter.
   */
  @Headers("Accept: application/json")
  @POST("api/mobile/v1/product-feedback")
  suspend fun postProductFeedback(
    @Body feedback: ProductFeedbackRequestConfiguration
  ): ProductFeedbackRequestResponse


  @GET("api/mobile/v1/leave-management/available-policies/{policy_id}/replacements")
  suspend fun getReplacements(@Path("policy_id") policyId: String): ReplacementsResponse

  @GET("api/mobile/v1/employee/{employee_id}/timesheets/geofencing-zones")
  @Headers("Cache-Control: no-cache")
  suspend fun getGeoFencingZones(@Path("employee_id") employeeId: String):GeoFencingZonesResponse

  /**
   * The only PATCH in the interface, aimed at the employee resource path. The consent body is
   * serialized by the converter.
   */
  @PATCH("api/mobile/v1/employees/{employee_id}")
  @Headers("Cache-Control: no-cache")
  suspend fun updateUserGeoFencingConsent(
    @Path("employee_id") employeeId: String,
    @Body userConsentRequest: GeoFencingConsentRequest
  ): GeoFencingConsentResponse

  /**
   * A null attachment is left out, in which case partMap must supply at least one part for the
   * multipart body to build.
   */
  @Headers("Accept: application/json")
  @Multipart
  @POST("api/mobile/v1/performance/quick-feedbacks/quick-feedbacks")
  suspend fun postMiviTor(
    @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
    @Part attachment: MultipartBody.Part?
  ): MiviTorRequestResponse

  @GET("api/mobile/v1/performance/quick-feedbacks/info")
  suspend fun getFeedbackTypes(): FeedbackTypesResponse
}
