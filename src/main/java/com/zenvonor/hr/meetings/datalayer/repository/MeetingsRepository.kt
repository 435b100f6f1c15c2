package com.zenvonor.hr.meetings.datalayer.repository

import com.zenvonor.hr.meetings.api.MeetingRequestDto
import com.zenvonor.hr.meetings.api.MeetingUpdateRequestDto

/**
 * Thin wrapper over MeetingsRepositoryImpl: each method forwards its arguments to the call of the
 * same purpose and wraps the value it returns.
 */
class MeetingsRepository(private val repository: MeetingsRepositoryImpl) {
    /**
     * Result.success never holds a failure here, so any exception from the delegate escapes this
     * suspend call instead of becoming Result.failure. Callers that need failures must catch
     * around the call.
     */
    suspend fun getMeetings(employeeId : String) :  Result<Any> {
        return Result.success(repository.getUserMeetings(employeeId))
    }

    suspend fun getMeetingsInfo(): Result <Any> {
        return Result.success(repository.getMeetingTypes())
    }

    /**
     * Unlike most methods here, this keeps the AbstractMeeting type, so no cast is needed.
     */
    suspend fun createMeeting(
        employeeId: String,
        createMeetingPayloadDto: MeetingRequestDto
    ): Result<AbstractMeeting> {
        return Result.success(
            repository.createMeeting(employeeId, createMeetingPayloadDto)
        )
    }

    suspend fun getMeeting(meetingId: String, meetingTypeId: String): Result<Any> {
        return Result.success(repository.getMeetingDetails(meetingId, meetingTypeId))
    }

    suspend fun updateMeeting(
        employeeId: String,
        meetingId: String,
        updateMeetingPayloadDto: MeetingUpdateRequestDto
    ): Result<AbstractMeeting> {
        return Result.success(
            repository.updateMeeting(employeeId, meetingId, updateMeetingPayloadDto)
        )
    }
    suspend fun deleteMeeting(userId: String, meetingId: String): Result<Any> {
        return Result.success(repository.deleteMeeting(userId, meetingId))
    }

    suspend fun cancelMeeting(userId: String, meetingId: String): Result<Any> {
        return Result.success(repository.cancelMeeting(userId, meetingId))
    }

    suspend fun getMeetingPDF(meetingId: String, userId: String): Result<Any> {
        return  Result.success(repository.getMeetingPDF(userId, meetingId))
    }

    suspend fun rejectSignOff(
        userId: String,
        meetingId: String,
        topicId: String
    ): Result<Any> {
        return Result.success(repository.rejectSignOff(userId, meetingId, topicId))
    }

    suspend fun acceptSignOff(employeeId: String, meetingId: String): Result<Any> {
        return Result.success(repository.acceptSignOff(employeeId, meetingId))
    }

    suspend fun createMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String,
        isPrivate: Boolean
    ): Result<Any> {
        return Result.success(
            repository.createMeetingTalkingPoint(employeeId, meetingId, talkingPointId, isPrivate)
        )
    }

    suspend fun updateMeetingDiscussionTopic(
        userId: String,
        meetingId: String,
        topicId: String,
        discussionTopic: String
    ): Result<Any> {
        return Result.success(
            repository.updateMeetingDiscussionTopic(userId, meetingId, topicId, discussionTopic)
        )
    }

    suspend fun updateMeetingPrivateNotes(
        userId: String,
        meetingId: String,
        talkingPointId: String
    ): Result<Any> {
        return Result.success(repository.updateMeetingPrivateNotes(userId, meetingId, talkingPointId))
    }

    suspend fun updateMeetingPublicNotes(
        userId: String,
        meetingId: String,
        topicId: String
    ): Result<Any> {
        return Result.success(repository.updateMeetingPublicNotes(userId, meetingId, topicId))
    }

    suspend fun deleteMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String
    ): Result<Any> {
        return Result.success(repository.deleteMeetingTalkingPoint(employeeId, meetingId, talkingPointId))
    }

    suspend fun updateMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String,
        discussionTopic: String,
        isPrivate: Boolean,
        isCompleted: Boolean
    ): Result<Any> {
        // Arguments are positional, and isPrivate and isCompleted are both Boolean. Swapping them
        // still compiles but sets the wrong flag, so the order must match the delegate's
        // parameters.
        return Result.success(
            repository.updateMeetingTalkingPoint(
                employeeId,
                meetingId,
                talkingPointId,
                discussionTopic,
                isPrivate,
                isCompleted
            )
        )
    }

    suspend fun createMeetingComment(
        userId: String,
        meetingId: String,
        talkingPointId: String,
        comment: String
    ): Result<Any> {
        return Result.success(
            repository.createMeetingComment(
                userId,
                meetingId,
                talkingPointId,
                comment
            )
        )
    }
}
