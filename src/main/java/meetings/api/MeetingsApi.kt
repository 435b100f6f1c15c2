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
 * The decompiled interface carried invented names; each is mended to the implementers' name
 * (old name in the comment).
 */
interface MeetingsApi {
    // was getUserMeetings
    suspend fun getMeetings(
        employeeId: String
    ): Result<List<Meeting>>

    suspend fun createMeeting(
        employeeId: String,
        meetingRequest: MeetingRequest
    ): Result<MeetingIDResponse>

    suspend fun updateMeeting(
        employeeId: String,
        meetingId: String,
        meetingUpdateRequest: MeetingUpdateRequest
    ): Result<MeetingIDResponse>

    // was getMeetingTypes
    suspend fun getMeetingsInfo(): Result<MeetingsInfoEntity>

    // was getMeetingDetails
    suspend fun getMeeting(
        employeeId: String,
        meetingId: String
    ): Result<MeetingDetail>

    // was getMeetingStatus
    suspend fun cancelMeeting(
        employeeId: String,
        meetingId: String
    ): Result<MeetingIDResponse>

    // was searchMeetings
    suspend fun updateMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String,
        text: String,
        isPrivate: Boolean,
        isCompleted: Boolean
    ): Result<MeetingIDResponse>

    // was setMeetingAttendance
    suspend fun createMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        text: String,
        isPrivate: Boolean
    ): Result<MeetingIDResponse>

    // was addAttendee
    suspend fun rejectSignOff(
        employeeId: String,
        meetingId: String,
        reason: String
    ): Result<GenericResponse>

    // was removeAttendee
    suspend fun updateMeetingPublicNotes(
        employeeId: String,
        meetingId: String,
        notes: String
    ): Result<EmptyResponse>

    // was cancelMeeting
    suspend fun getMeetingPDF(
        employeeId: String,
        meetingId: String
    ): Result<MeetingPDFResponse>

    // was deleteMeeting
    suspend fun acceptSignOff(
        employeeId: String,
        meetingId: String
    ): Result<MeetingIDResponse>

    // was submitFeedback
    suspend fun updateMeetingDiscussionTopic(
        employeeId: String,
        meetingId: String,
        topicId: String,
        text: String
    ): Result<EmptyResponse>

    // was getMeetingNotes
    suspend fun deleteMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String
    ): Result<EmptyResponse>

    // was updateNote
    suspend fun updateMeetingPrivateNotes(
        employeeId: String,
        meetingId: String,
        notes: String
    ): Result<EmptyResponse>

    // was uploadMeetingAttachment
    suspend fun createMeetingComment(
        employeeId: String,
        meetingId: String,
        params: Map<String, @JvmSuppressWildcards RequestBody>,
        fileBody: MultipartBody.Part?
    ): Result<GenericResponse>

    // was getMeetingDocument
    suspend fun deleteMeeting(
        employeeId: String,
        meetingId: String
    ): Result<MeetingIDResponse>
}
