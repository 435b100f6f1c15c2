package com.zenvonor.hr.meetings.datalayer.repository

import meetings.api.MeetingsApi
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingRequest
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingUpdateRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.zenvonor.hr.meetings.datalayer.datasource.MeetingsDataSourceProvider

/**
 * Every member forwards its arguments in the same order to the provider and returns its result
 * unchanged. Nothing is cached, mapped or caught here, so any exception or failure comes straight
 * from the provider.
 */
class MeetingsRepository(private val dataSource: MeetingsDataSourceProvider) : MeetingsApi {

    /**
     * Expression bodies take their return types from the provider, so changing a provider
     * signature changes these overrides, which must still match MeetingsApi.
     */
    override suspend fun getMeetings(token: String) = dataSource.getMeetings(token)

    /**
     * This is the only call that takes no token.
     */
    override suspend fun getMeetingsInfo() = dataSource.getMeetingsInfo()

    override suspend fun createMeeting(token: String, request: MeetingRequest) =
        dataSource.createMeeting(token, request)

    override suspend fun deleteMeeting(token: String, meetingId: String) =
        dataSource.deleteMeeting(token, meetingId)

    override suspend fun getMeeting(token: String, meetingId: String) =
        dataSource.getMeeting(token, meetingId)

    override suspend fun updateMeeting(
        token: String,
        meetingId: String,
        request: MeetingUpdateRequest
    ) = dataSource.updateMeeting(token, meetingId, request)

    override suspend fun updateMeetingTalkingPoint(
        token: String,
        meetingId: String,
        talkingPointId: String,
        text: String,
        isPrivate: Boolean,
        isCompleted: Boolean
    ) = dataSource.updateMeetingTalkingPoint(
        token, meetingId, talkingPointId, text, isPrivate, isCompleted
    )

    override suspend fun updateMeetingPublicNotes(token: String, meetingId: String, notes: String) =
        dataSource.updateMeetingPublicNotes(token, meetingId, notes)

    override suspend fun deleteMeetingTalkingPoint(token: String, meetingId: String, talkingPointId: String) =
        dataSource.deleteMeetingTalkingPoint(token, meetingId, talkingPointId)

    override suspend fun cancelMeeting(token: String, meetingId: String) =
        dataSource.cancelMeeting(token, meetingId)

    override suspend fun updateMeetingDiscussionTopic(
        token: String,
        meetingId: String,
        topicId: String,
        text: String
    ) = dataSource.updateMeetingDiscussionTopic(token, meetingId, topicId, text)

    override suspend fun getMeetingPDF(token: String, meetingId: String) =
        dataSource.getMeetingPDF(token, meetingId)

    override suspend fun acceptSignOff(token: String, meetingId: String) =
        dataSource.acceptSignOff(token, meetingId)

    override suspend fun rejectSignOff(token: String, meetingId: String, reason: String) =
        dataSource.rejectSignOff(token, meetingId, reason)

    override suspend fun updateMeetingPrivateNotes(token: String, meetingId: String, notes: String) =
        dataSource.updateMeetingPrivateNotes(token, meetingId, notes)

    override suspend fun createMeetingTalkingPoint(
        token: String,
        meetingId: String,
        text: String,
        isPrivate: Boolean
    ) = dataSource.createMeetingTalkingPoint(token, meetingId, text, isPrivate)

    /**
     * The metadata parts and the attachment go through exactly as the caller built them; no
     * multipart encoding happens here.
     */
    override suspend fun createMeetingComment(
        token: String,
        meetingId: String,
        metadata: Map<String, RequestBody>,
        attachment: MultipartBody.Part?
    ) = dataSource.createMeetingComment(token, meetingId, metadata, attachment)
}
