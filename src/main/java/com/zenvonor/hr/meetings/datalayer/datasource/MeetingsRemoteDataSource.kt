package com.zenvonor.hr.meetings.datalayer.datasource

/**
 * Remote data source for meetings
 */
class MeetingsRemoteDataSource {
    
    suspend fun getMeetings(employeeId: String): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun getMeetingsInfo(): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun createMeeting(employeeId: String, request: Any): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun getMeeting(employeeId: String, meetingId: String): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun deleteMeeting(employeeId: String, meetingId: String): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun updateMeeting(employeeId: String, meetingId: String, request: Any): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun cancelMeeting(employeeId: String, meetingId: String): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun acceptSignOff(employeeId: String, meetingId: String): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun rejectSignOff(employeeId: String, meetingId: String, reason: String): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun createMeetingTalkingPoint(employeeId: String, meetingId: String, text: String, isPrivate: Boolean): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun deleteMeetingTalkingPoint(employeeId: String, meetingId: String, talkingPointId: String): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun updateMeetingTalkingPoint(employeeId: String, meetingId: String, talkingPointId: String, text: String, isPrivate: Boolean, isCompleted: Boolean): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun createMeetingComment(employeeId: String, meetingId: String, fields: Map<String, String>, part: Any): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun updateMeetingDiscussionTopic(employeeId: String, meetingId: String, topicId: String, text: String): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun updateMeetingPrivateNotes(employeeId: String, meetingId: String, notes: String): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun updateMeetingPublicNotes(employeeId: String, meetingId: String, notes: String): Result<Any> {
        TODO("Not yet implemented")
    }
    
    suspend fun getMeetingPDF(employeeId: String, meetingId: String): Result<Any> {
        TODO("Not yet implemented")
    }
}
