/*
 * Wraps a MeetingsRepository behind the MeetingsApi interface so that any single call can be made
 * to fail on demand. Every method first reads one DebugFlag from the holder's current data. When
 * that flag is on, the method returns a failed Result at once; otherwise it forwards its arguments
 * unchanged to the delegate and returns the delegate's Result. The seventeen methods each check a
 * different flag, so one endpoint can fail while the rest keep working. Flags are read on every
 * call, so a change takes effect on the next request without rebuilding this object.
 */
package com.zenvonor.hr.meetings.datalayer.repository

import com.zenvonor.hr.featureflags.flags.DebugFlag
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingRequest
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingUpdateRequest
import meetings.api.MeetingsApi
import meetings.api.ViewDataHolder
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Fails a call with an error instead of delegating when its debug flag is on.
class FeatureFlagsMeetingsRepository(private val meetingsApi: MeetingsRepository, private val featureFlags: ViewDataHolder): MeetingsApi {

    /**
     * The return type is inferred from the if expression, so the failure branch and the delegate's
     * result must unify into the Result type that MeetingsApi declares for this method.
     */
    override suspend fun getMeeting(employeeId: String, recurrenceId: String) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_CALL)) {
            // The error is returned inside a Result rather than thrown, so callers reach it
            // through the same failure path as a real request error. The message is the same in
            // every method, so the exception alone does not show which call was failed.
            Result.failure(Exception("Kaboom"))
        } else {
            // Reached only with the flag off; the arguments pass through in the same order, with
            // nothing retried or mapped.
            meetingsApi.getMeeting(employeeId, recurrenceId)
        }

    override suspend fun deleteMeeting(employeeId: String, recurrenceId: String) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_DELETE_CALL)) {
            // With MEETING_DELETE_CALL on, nothing reaches the delegate, so the meeting is left as
            // it was while the caller sees a failure.
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.deleteMeeting(employeeId, recurrenceId)
        }

    override suspend fun updateMeetingPublicNotes(employeeId: String, meetingId: String, notes: String) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_PUBLIC_NOTES_UPDATE_CALL)) {
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.updateMeetingPublicNotes(employeeId, meetingId, notes)
        }

    override suspend fun getMeetingPDF(employeeId: String, meetingId: String) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_PDF_CALL)) {
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.getMeetingPDF(employeeId, meetingId)
        }

    /**
     * This list call is gated by MEETINGS_HISTORY_CALL rather than by a flag named after the
     * method.
     */
    override suspend fun getMeetings(employeeId: String) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETINGS_HISTORY_CALL)) {
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.getMeetings(employeeId)
        }

    /**
     * There are no arguments, but the flag is still checked on each call rather than once.
     */
    override suspend fun getMeetingsInfo() =
        if (featureFlags.data.isEnabled(DebugFlag.MEETINGS_INFO_CALL)) {
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.getMeetingsInfo()
        }

    override suspend fun cancelMeeting(employeeId: String, meetingId: String) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_CANCEL_CALL)) {
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.cancelMeeting(employeeId, meetingId)
        }

    override suspend fun rejectSignOff(employeeId: String, meetingId: String, reason: String) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_REJECT_SIGN_OFF_CALL)) {
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.rejectSignOff(employeeId, meetingId, reason)
        }

    override suspend fun createMeetingComment(
        userId: String,
        meetingId: String,
        params: Map<String, RequestBody>,
        fileAttachment: MultipartBody.Part?
    ) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_CREATE_COMMENT_CALL)) {
            // With the flag on, neither the multipart params nor the attachment are passed on.
            Result.failure(Exception("Kaboom"))
        } else {
            // fileAttachment may be null and is forwarded as given.
            meetingsApi.createMeetingComment(userId, meetingId, params, fileAttachment)
        }

    override suspend fun updateMeetingDiscussionTopic(
        employeeId: String,
        meetingId: String,
        topicId: String,
        topic: String
    ) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_DISCUSSION_TOPIC_UPDATE_CALL)) {
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.updateMeetingDiscussionTopic(employeeId, meetingId, topicId, topic)
        }

    override suspend fun createMeeting(employeeId: String, meeting: MeetingRequest) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_CREATE_CALL)) {
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.createMeeting(employeeId, meeting)
        }

    override suspend fun createMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        text: String,
        isPrivate: Boolean
    ) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_TALKING_POINT_CREATE_CALL)) {
            // Creating, updating and deleting talking points each have their own flag, so, for
            // example, creation can fail while edits still go through.
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.createMeetingTalkingPoint(employeeId, meetingId, text, isPrivate)
        }

    override suspend fun deleteMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String
    ) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_TALKING_POINT_DELETE_CALL)) {
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.deleteMeetingTalkingPoint(employeeId, meetingId, talkingPointId)
        }

    override suspend fun acceptSignOff(
        employeeId: String,
        meetingId: String
    ) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_ACCEPT_SIGN_OFF_CALL)) {
            // Accepting and rejecting sign-off use separate flags, so one can fail while the other
            // still reaches the delegate.
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.acceptSignOff(employeeId, meetingId)
        }

    override suspend fun updateMeeting(
        employeeId: String,
        meetingId: String,
        request: MeetingUpdateRequest
    ) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_UPDATE_CALL)) {
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.updateMeeting(employeeId, meetingId, request)
        }

    override suspend fun updateMeetingPrivateNotes(
        employeeId: String,
        meetingId: String,
        notes: String
    ) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_PRIVATE_NOTES_UPDATE_CALL)) {
            // Private notes use a different flag from public notes, so turning on
            // MEETING_PUBLIC_NOTES_UPDATE_CALL leaves this call working.
            Result.failure(Exception("Kaboom"))
        } else {
            meetingsApi.updateMeetingPrivateNotes(employeeId, meetingId, notes)
        }

    override suspend fun updateMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String,
        text: String,
        isPrivate: Boolean,
        isCompleted: Boolean
    ) =
        if (featureFlags.data.isEnabled(DebugFlag.MEETING_TALKING_POINT_UPDATE_CALL)) {
            Result.failure(Exception("Kaboom"))
        } else {
            // All six arguments are forwarded in declaration order, and isPrivate and isCompleted
            // are passed exactly as given.
            meetingsApi.updateMeetingTalkingPoint(employeeId, meetingId, talkingPointId, text, isPrivate, isCompleted)
        }

}
