/*
 * Wraps each meetings service call in runCatching, so an exception thrown by the call comes back
 * to the caller as Result.failure instead of being thrown. Read calls unwrap the response's data
 * envelope down to the meeting list, the info payload or a single meeting. Write calls return the
 * service's response unchanged. The only state is the injected service, so the methods need no
 * particular call order.
 */
package com.zenvonor.hr.meetings.datalayer.datasource

import com.zenvonor.hr.meetings.datalayer.service.IMeetingsService
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingRequest
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingUpdateRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Remote data source for meetings-related data.
 */
class MeetingsRemoteDataSource(
    val service: IMeetingsService
) : MeetingsDataSourceProvider {

    /**
     * A success carries only the employee's meeting list taken from data.meetings; an exception
     * from the call or from reading those properties becomes a failure.
     */
    override suspend fun getMeetings(employeeId: String) = runCatching {
        service.getMeetings(employeeId).data.meetings
    }

    /**
     * Unlike the other reads, this returns the whole data payload rather than a field inside it.
     */
    override suspend fun getMeetingsInfo() = runCatching {
        service.getMeetingsInfo().data
    }

    /**
     * Unwraps the response the same way as getMeetings, but down to the single meeting named by
     * both ids.
     */
    override suspend fun getMeeting(employeeId: String, meetingId: String) = runCatching {
        service.getMeeting(employeeId, meetingId).data.meeting
    }

    /**
     * Private and public notes use separate service calls that take the same arguments.
     */
    override suspend fun updateMeetingPrivateNotes(
        employeeId: String,
        meetingId: String,
        notes: String
    ) = runCatching {
        service.updateMeetingPrivateNotes(employeeId, meetingId, notes)
    }

    override suspend fun updateMeetingPublicNotes(
        employeeId: String,
        meetingId: String,
        notes: String
    ) = runCatching {
        service.updateMeetingPublicNotes(employeeId, meetingId, notes)
    }

    override suspend fun acceptSignOff(
        employeeId: String,
        meetingId: String
    ) = runCatching {
        service.acceptSignOff(employeeId, meetingId)
    }

    override suspend fun updateMeeting(
        employeeId: String,
        meetingId: String,
        body: MeetingUpdateRequest
    ) = runCatching {
        service.updateMeeting(employeeId, meetingId, body)
    }

    override suspend fun rejectSignOff(
        employeeId: String,
        meetingId: String,
        rejectComment: String
    ) = runCatching {
        service.rejectSignOff(employeeId, meetingId, rejectComment)
    }

    override suspend fun updateMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String,
        talkingPoint: String,
        isPrivate: Boolean,
        isCompleted: Boolean
    ) = runCatching {
        // All six arguments are passed on in the order received, so each update sends the text,
        // privacy and completion state together.
        service.updateMeetingTalkingPoint(
            employeeId, meetingId,
            talkingPointId, talkingPoint,
            isPrivate, isCompleted
        )
    }

    override suspend fun updateMeetingDiscussionTopic(
        employeeId: String,
        meetingId: String,
        discussionTopicId: String,
        discussionTopic: String
    ) = runCatching {
        service.updateMeetingDiscussionTopic(
            employeeId, meetingId, discussionTopicId,
            discussionTopic
        )
    }

    override suspend fun createMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPoint: String,
        isPrivate: Boolean
    ) = runCatching {
        // A new talking point is always created with completed set to false, so marking it done
        // takes a later updateMeetingTalkingPoint call.
        service.createMeetingTalkingPoint(
            employeeId, meetingId,
            talkingPoint, isPrivate, completed = false
        )
    }

    override suspend fun createMeeting(
        employeeId: String,
        body: MeetingRequest
    ) = runCatching {
        service.createMeeting(employeeId, body)
    }

    override suspend fun getMeetingPDF(
        employeeId: String,
        meetingId: String
    ) = runCatching {
        service.getMeetingPDF(employeeId, meetingId)
    }

    override suspend fun createMeetingComment(
        employeeId: String,
        meetingId: String,
        fields: Map<String, RequestBody>,
        attachment: MultipartBody.Part?
    ) = runCatching {
        // A null attachment is passed on as null, so a comment without a file uses this same
        // multipart call.
        service.createMeetingComment(employeeId, meetingId, fields, attachment)
    }

    override suspend fun deleteMeeting(
        employeeId: String,
        meetingId: String
    ) = runCatching {
        service.deleteMeeting(employeeId, meetingId)
    }

    /**
     * Deleting and cancelling are separate service calls that take the same two ids.
     */
    override suspend fun cancelMeeting(
        employeeId: String,
        meetingId: String
    ) = runCatching {
        service.cancelMeeting(employeeId, meetingId)
    }

    override suspend fun deleteMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String
    ) = runCatching {
        service.deleteMeetingTalkingPoint(employeeId, meetingId, talkingPointId)
    }
}
