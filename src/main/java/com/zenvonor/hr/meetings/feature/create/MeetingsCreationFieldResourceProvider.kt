/*
 * Maps the three meeting-creation field keys for title, description and location to their string
 * resource ids; any other key, including null, yields 0.
 */
package com.zenvonor.hr.meetings.feature.create

import com.zenvonor.hr.R
import com.zenvonor.hr.core.IResourceProvider
import kotlinx.parcelize.Parcelize

@Parcelize
class MeetingsCreationFieldResourceProvider : IResourceProvider {
    override fun getResourceId(field: String?, isRequired: Boolean): Int {
        return when (field) {
            "meeting_title" -> R.string.meeting_schedule_add_title
            "meeting_description" -> R.string.add_description_meeting_title
            "meeting_location" -> R.string.add_location_meeting_title
            else -> 0
        }
    }
}
