/*
 * MeetingsRepository satisfies MeetingsApi by passing every call straight to a
 * MeetingsDataSourceProvider, with the same arguments in the same order. It returns whatever the
 * data source returns. It holds no state of its own and enforces no order of calls, so any
 * caching, validation or error handling belongs to the data source.
 */
package com.zenvonor.hr.meetings.datalayer.repository

import meetings.api.MeetingsApi
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingRequest
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingUpdateRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.zenvonor.hr.meetings.datalayer.datasource.MeetingsDataSourceProvider

/**
 * The data source comes in through the constructor and is the only field, so swapping it is the
 * single point for changing where meeting data comes from.
 */
class MeetingsRepository(private val dataSource: MeetingsDataSourceProvider) : MeetingsApi {

    /**
     * Return types are inferred from these expression bodies. Changing a data source method's
     * return type therefore changes the override's type, which must still match MeetingsApi.
     */
    override suspend fun getMeetings(employeeId: String) = dataSource.getMeetings(employeeId)

    /**
     * This is the only call that takes no employee id.
     */
    override suspend fun getMeetingsInfo() = dataSource.getMeetingsInfo()

    override suspend fun createMeeting(employeeId: String, request: MeetingRequest) =
        dataSource.createMeeting(employeeId, request)

    override suspend fun deleteMeeting(employeeId: String, meetingId: String) =
        dataSource.deleteMeeting(employeeId, meetingId)

    override suspend fun getMeeting(employeeId: String, meetingId: String) =
        dataSource.getMeeting(employeeId, meetingId)

    override suspend fun updateMeeting(
        employeeId: String,
        meetingId: String,
        request: MeetingUpdateRequest
    ) = dataSource.updateMeeting(employeeId, meetingId, request)

    /**
     * Text and both flags are always sent together. Nothing here reads the talking point's current
     * values, so a caller changing one field must still pass the other two.
     */
    override suspend fun updateMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        talkingPointId: String,
        text: String,
        isPrivate: Boolean,
        isCompleted: Boolean
    ) = dataSource.updateMeetingTalkingPoint(
        employeeId, meetingId, talkingPointId, text, isPrivate, isCompleted
    )

    override suspend fun updateMeetingPublicNotes(employeeId: String, meetingId: String, notes: String) =
        dataSource.updateMeetingPublicNotes(employeeId, meetingId, notes)

    override suspend fun deleteMeetingTalkingPoint(employeeId: String, meetingId: String, talkingPointId: String) =
        dataSource.deleteMeetingTalkingPoint(employeeId, meetingId, talkingPointId)

    override suspend fun cancelMeeting(employeeId: String, meetingId: String) =
        dataSource.cancelMeeting(employeeId, meetingId)

    override suspend fun updateMeetingDiscussionTopic(
        employeeId: String,
        meetingId: String,
        topicId: String,
        text: String
    ) = dataSource.updateMeetingDiscussionTopic(employeeId, meetingId, topicId, text)

    /**
     * The PDF result is handed back exactly as the data source produces it, with no conversion
     * here.
     */
    override suspend fun getMeetingPDF(employeeId: String, meetingId: String) =
        dataSource.getMeetingPDF(employeeId, meetingId)

    override suspend fun acceptSignOff(employeeId: String, meetingId: String) =
        dataSource.acceptSignOff(employeeId, meetingId)

    /**
     * The reason is not checked here, so an empty string reaches the data source unchanged.
     */
    override suspend fun rejectSignOff(employeeId: String, meetingId: String, reason: String) =
        dataSource.rejectSignOff(employeeId, meetingId, reason)

    override suspend fun updateMeetingPrivateNotes(employeeId: String, meetingId: String, notes: String) =
        dataSource.updateMeetingPrivateNotes(employeeId, meetingId, notes)

    /**
     * Unlike the update call, creation takes no completion flag.
     */
    override suspend fun createMeetingTalkingPoint(
        employeeId: String,
        meetingId: String,
        text: String,
        isPrivate: Boolean
    ) = dataSource.createMeetingTalkingPoint(employeeId, meetingId, text, isPrivate)

    /**
     * The metadata map and the attachment are forwarded untouched. A null attachment stays null,
     * with no default part substituted.
     */
    override suspend fun createMeetingComment(
        employeeId: String,
        meetingId: String,
        metadata: Map<String, RequestBody>,
        attachment: MultipartBody.Part?
    ) = dataSource.createMeetingComment(employeeId, meetingId, metadata, attachment)
}
