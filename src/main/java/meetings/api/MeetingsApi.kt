package meetings.api

import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingRequest
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingUpdateRequest
import okhttp3.MultipartBody

interface MeetingsApi {
    suspend fun getUserMeetings(
        companyId: String?
    ): Any?

    suspend fun createMeeting(
        companyId: String?,
        request: MeetingRequest
    ): Any?

    suspend fun updateMeeting(
        companyId: String?,
        meetingId: String?,
        request: MeetingUpdateRequest
    ): Any?

    suspend fun getMeetingTypes(): Any?

    suspend fun getMeetingDetails(
        companyId: String?,
        meetingId: String?
    ): Any?

    suspend fun getMeetingStatus(
        companyId: String?,
        meetingId: String?
    ): Any?

    suspend fun searchMeetings(
        companyId: String?,
        employeeId: String?,
        startDate: String?,
        endDate: String?,
        includeCancelled: Boolean,
        includePast: Boolean
    ): Any?

    suspend fun setMeetingAttendance(
        companyId: String?,
        meetingId: String?,
        employeeId: String?,
        presence: Boolean
    ): Any?

    suspend fun addAttendee(
        companyId: String?,
        meetingId: String?,
        employeeId: String?
    ): Any?

    suspend fun removeAttendee(
        companyId: String?,
        meetingId: String?,
        employeeId: String?
    ): Any?

    suspend fun cancelMeeting(
        companyId: String?,
        meetingId: String?
    ): Any?

    suspend fun deleteMeeting(
        companyId: String?,
        meetingId: String?
    ): Any?

    suspend fun submitFeedback(
        companyId: String?,
        meetingId: String?,
        supervisorId: String?,
        employeeId: String?
    ): Any?

    suspend fun getMeetingNotes(
        companyId: String?,
        meetingId: String?,
        employeeId: String?
    ): Any?

    suspend fun updateNote(
        companyId: String?,
        meetingId: String?,
        employeeId: String?
    ): Any?

    suspend fun uploadMeetingAttachment(
        companyId: String?,
        meetingId: String?,
        options: Map<String, @JvmSuppressWildcards String?>,
        file: MultipartBody.Part?
    ): Any?

    suspend fun getMeetingDocument(
        companyId: String?,
        meetingId: String?
    ): Any?
}
