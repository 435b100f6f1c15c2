package com.zenvonor.hr.meetings.feature.details.datauilogic

/** The details screen's sections, drawn in the order of the booking info's section_order (each key is a name, lower case). */
enum class MeetingDetailsSections {
    AGENDA_SECTION,
    WHAT_NEXT_SECTION,
    NOTES_SECTION,
    SIGN_OFF_SECTION;

    companion object {
        fun of(keys: List<String>): List<MeetingDetailsSections> = keys.mapNotNull { key -> entries.firstOrNull { it.name.equals(key, ignoreCase = true) } }
    }
}
