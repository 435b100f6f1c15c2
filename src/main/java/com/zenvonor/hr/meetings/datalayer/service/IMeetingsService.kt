/*
 * Declares the Retrofit HTTP API for an employee's performance meetings: reading meetings info,
 * listing, fetching, creating, updating, cancelling and deleting meetings, fetching a PDF
 * response, editing discussion topic answers, notes and talking points, signing off or rejecting,
 * and posting comments with an optional file. Every endpoint except the info call is scoped by an
 * employee_id path segment, and per-meeting calls add meeting_id. All methods are suspend
 * functions, so callers run them inside a coroutine, and each returns the decoded response body
 * type.
 */
package com.zenvonor.hr.meetings.datalayer.service

import com.zenvonor.hr.api.responses.EmptyResponse
import com.zenvonor.hr.api.responses.GenericResponse
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingDetailResponse
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingIDResponse
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingPDFResponse
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingRequest
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingUpdateRequest
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingsInfoResponse
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingsResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface IMeetingsService {
    /**
     * Paths are relative, so Retrofit resolves each one against the base URL of the Retrofit
     * instance that creates this interface. With a suspend function returning a body type, a
     * non-2xx response surfaces as an HttpException rather than a returned value.
     */
    @GET("api/mobile/v1/performance/meetings/info")
    suspend fun getMeetingsInfo(): MeetingsInfoResponse

    /**
     * The MeetingRequest body is serialized by whatever converter the Retrofit instance is built
     * with; updates send the separate MeetingUpdateRequest type instead.
     */
    @POST("api/mobile/v1/employee/{employee_id}/performance/meetings")
    suspend fun createMeeting(
        @Path("employee_id") employeeId: String,
        @Body meetingRequest: MeetingRequest
    ): MeetingIDResponse

    @GET("api/mobile/v1/employee/{employee_id}/performance/meetings")
    suspend fun getMeetings(
        @Path("employee_id") employeeId: String
    ): MeetingsResponse

    @GET("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}/download")
    suspend fun getMeetingPDF(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String
    ): MeetingPDFResponse

    @GET("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}")
    suspend fun getMeeting(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String
    ): MeetingDetailResponse

    @PUT("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}")
    suspend fun updateMeeting(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String,
        @Body meetingRequest: MeetingUpdateRequest
    ): MeetingIDResponse

    @DELETE("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}")
    suspend fun deleteMeeting(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String
    ): MeetingIDResponse

    /**
     * The answer travels as a URL query parameter rather than a body, so Retrofit percent-encodes
     * it into the URL. This is the only call that adds the no-cache header.
     */
    @Headers("Cache-Control: no-cache")
    @PUT("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}/discussion-topics/{topic_id}")
    suspend fun updateMeetingDiscussionTopic(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String,
        @Path("topic_id") topicId: String,
        @Query("answer") text: String
    ): EmptyResponse

    @PUT("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}/cancel")
    suspend fun cancelMeeting(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String,
    ): MeetingIDResponse

    /**
     * Private and public notes share one shape and differ only in the last path segment; an empty
     * text is still sent, as an empty text query value.
     */
    @PUT("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}/private-notes")
    suspend fun updateMeetingPrivateNotes(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String,
        @Query("text") text: String
    ): EmptyResponse

    @PUT("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}/public-notes")
    suspend fun updateMeetingPublicNotes(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String,
        @Query("text") text: String
    ): EmptyResponse

    @PUT("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}/sign-off")
    suspend fun acceptSignOff(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String
    ): MeetingIDResponse

    /**
     * Both Boolean flags are required and go out as true or false query values. The update call
     * takes all three fields again for the given talking point id, so changing one field means
     * passing the current values of the others.
     */
    @POST("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}/talking-points")
    suspend fun createMeetingTalkingPoint(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String,
        @Query("text") text: String,
        @Query("private") typePrivate: Boolean,
        @Query("completed") completed: Boolean
    ): MeetingIDResponse

    @PUT("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}/talking-points/{talking_point_id}")
    suspend fun updateMeetingTalkingPoint(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String,
        @Path("talking_point_id") talkingPointId: String,
        @Query("text") text: String,
        @Query("private") typePrivate: Boolean,
        @Query("completed") completed: Boolean
    ): MeetingIDResponse

    @DELETE("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}/talking-points/{talking_point_id}")
    suspend fun deleteMeetingTalkingPoint(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String,
        @Path("talking_point_id") talkingPointId: String
    ): EmptyResponse

    /**
     * The rejection reason goes in the query string, and this call, like createMeetingComment,
     * decodes to GenericResponse rather than MeetingIDResponse.
     */
    @PUT("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}/reject")
    suspend fun rejectSignOff(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String,
        @Query("rejection_reason") rejectionReason: String,
    ): GenericResponse

    @Multipart
    @POST("api/mobile/v1/employee/{employee_id}/performance/meetings/{meeting_id}/comments")
    suspend fun createMeetingComment(
        @Path("employee_id") employeeId: String,
        @Path("meeting_id") meetingId: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part attachment: MultipartBody.Part?
    ): GenericResponse
}
