package com.zenvonor.hr.main

import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.feature.list.MeetingType
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import app.ui.settings.DateUtils
import com.zenvonor.hr.meetings.datalayer.service.entities.Meeting
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Picks the upcoming meeting whose end time parses and is still in the future. A meeting with a
 * missing or unparseable end time is dropped.
 */
internal suspend fun MainViewModel.getMeetings() {
    // The meetings API answers with a Result of the user's meetings; without the meetings part there is none.
    (pcmRepository?.getMeetings(selectedEmployeeId) as Result<List<Meeting>>? ?: Result.failure(IllegalStateException("No meetings API")))
        .onSuccess { meetings ->
            val currentDateTime = LocalDateTime.now()
            val topMeeting = meetings.filter { it.statusCode == "upcoming" }
                .filter { DateUtils.parseDateTimeOrNull(it.to)?.isAfter(currentDateTime) == true }
                .sortedBy { MainViewModel.earliestMeetingTime(it, currentDateTime) }
                .firstOrNull()
            // Only a meeting reviewed by the selected employee counts as WITH_SUBORDINATE. Every
            // other case is WITH_LEADER.
            val meetingRequestType =
                if (topMeeting?.reviewer?.id != selectedEmployeeId) MeetingType.WITH_LEADER else MeetingType.WITH_SUBORDINATE
            // Falls back to the raw value (or an empty text) when the date cannot be parsed
            val meetingDate: IText = try {
                // A null or badly formatted start throws here and falls to the catch.
                val dateTime = LocalDateTime.parse(
                    topMeeting?.from,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                )
                // The month abbreviation follows the default locale.
                val date = dateTime.format(DateTimeFormatter.ofPattern("d MMM yyyy"))
                val time = dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
                ResourceTextFormatted(R.string.meetings_list_date, date, time)
            } catch (e: Throwable) {
                StringText(topMeeting?.from.orEmpty())
            }
            // A null state stays null because copy is skipped.
            // Loaded: the widget stays shown and its spinner gives way to the meeting.
            meetingsState.value = meetingsState.value?.copy(
                isLoading = false,
                nextMeeting = topMeeting,
                meetingType = meetingRequestType,
                nextMeetingFormatedDate = meetingDate
            )
        }
        .onFailure {
            meetingsState.value = meetingsState.value?.copy(
                isVisible = false,
                nextMeeting = null
            )
        }
}
