/*
 * Declares the meeting operations for one employee as suspend functions. Each function answers a
 * Result that holds either the typed response or a failure. A meeting is addressed by employeeId
 * plus meetingId. Talking points and discussion topics also need their own ids. Reads return
 * meeting data, and changes answer MeetingIDResponse, GenericResponse or EmptyResponse depending
 * on the call.
 */
package meetings.api

import com.zenvonor.hr.api.responses.EmptyResponse
import com.zenvonor.hr.api.responses.GenericResponse
import com.zenvonor.hr.meetings.datalayer.service.entities.Meeting
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingDetail
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingIDResponse
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingPDFResponse
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingRequest
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingUpdateRequest
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingsInfoEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The meetings repository as the view models see it: one call per IMeetingsService endpoint, each
 * answering a Result (MeetingsRepository and FeatureFlagsMeetingsRepository implement it).
 */
interface MeetingsApi {
    /**
     * Lists every meeting for the given employee.
     */
    suspend fun getMeetings(
        employeeId: String
    ): Result<List<Meeting>>

    /**
     * Answers the id response for the meeting that was created.
     */
    suspend fun createMeeting(
        employeeId: String,
        meetingRequest: MeetingRequest
    ): Result<MeetingIDResponse>

    suspend fun updateMeeting(
        employeeId: String,
        meetingId: String,
        meetingUpdateRequest: MeetingUpdateRequest
    ): Result<MeetingIDResponse>

    /**
     * The only call with no employeeId, so its data is not tied to one employee.
     */
    suspend fun getMeetingsInfo(): Result<MeetingsInfoEntity>

    suspend fun getMeeting(
        employeeId: String,
        meetingId: String
    ): Result<MeetingDetail>

    /**
     * Cancelling and deleting are separate calls with identical parameters and result type.
     */
    suspend fun cancelMeeting(
        employeeId: String,
        meetingId: String
    ): Result<MeetingIDResponse>

    /**
     * Every field is required, so a caller that changes only one must pass the current values of
     * the others.
     */
    suspend fun updateMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String,
        text: String,
        isPrivate: Boolean,
        isCompleted: Boolean
    ): Result<MeetingIDResponse>

    /**
     * Takes no completion flag, unlike the update call.
     */
    suspend fun createMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        text: String,
        isPrivate: Boolean
    ): Result<MeetingIDResponse>

    /**
     * Rejecting needs a reason, while acceptSignOff takes none.
     */
    suspend fun rejectSignOff(
        employeeId: String,
        meetingId: String,
        reason: String
    ): Result<GenericResponse>

    /**
     * Sends the whole notes text; public and private notes use separate calls with the same shape.
     */
    suspend fun updateMeetingPublicNotes(
        employeeId: String,
        meetingId: String,
        notes: String
    ): Result<EmptyResponse>

    suspend fun getMeetingPDF(
        employeeId: String,
        meetingId: String
    ): Result<MeetingPDFResponse>

    suspend fun acceptSignOff(
        employeeId: String,
        meetingId: String
    ): Result<MeetingIDResponse>

    suspend fun updateMeetingDiscussionTopic(
        employeeId: String,
        meetingId: String,
        topicId: String,
        text: String
    ): Result<EmptyResponse>

    suspend fun deleteMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String
    ): Result<EmptyResponse>

    suspend fun updateMeetingPrivateNotes(
        employeeId: String,
        meetingId: String,
        notes: String
    ): Result<EmptyResponse>

    suspend fun createMeetingComment(
        employeeId: String,
        meetingId: String,
        params: Map<String, @JvmSuppressWildcards RequestBody>,
        fileBody: MultipartBody.Part?
    ): Result<GenericResponse>

    suspend fun deleteMeeting(
        employeeId: String,
        meetingId: String
    ): Result<MeetingIDResponse>
}
