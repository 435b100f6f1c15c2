/*
 * Defines debug switches as Flag entries, each pairing a constant with the string key it is stored
 * under. All nineteen entries share one default, false, from the single defaultValue override.
 */
package com.zenvonor.hr.featureflags.flags

import flags.Flag

/**
 * Debug switches that make one API call fail on purpose (read by the feature-flag repositories).
 * Every one is off unless switched on and stored under its key.
 */
enum class DebugFlag(override val key: String) : Flag {
    /**
     * Each key is debug_fail_ followed by the entry name in lower case, so a new entry should keep
     * that pattern and a key used by no other entry.
     */
    AVAILABLE_POLICIES_CALL("debug_fail_available_policies_call"),
    TIME_OFF_HISTORY_CALL("debug_fail_time_off_history_call"),
    MEETING_CALL("debug_fail_meeting_call"),
    MEETINGS_HISTORY_CALL("debug_fail_meetings_history_call"),
    MEETINGS_INFO_CALL("debug_fail_meetings_info_call"),
    MEETING_CREATE_CALL("debug_fail_meeting_create_call"),
    MEETING_UPDATE_CALL("debug_fail_meeting_update_call"),
    MEETING_DELETE_CALL("debug_fail_meeting_delete_call"),
    MEETING_CANCEL_CALL("debug_fail_meeting_cancel_call"),
    MEETING_PDF_CALL("debug_fail_meeting_pdf_call"),
    MEETING_ACCEPT_SIGN_OFF_CALL("debug_fail_meeting_accept_sign_off_call"),
    MEETING_REJECT_SIGN_OFF_CALL("debug_fail_meeting_reject_sign_off_call"),
    MEETING_CREATE_COMMENT_CALL("debug_fail_meeting_create_comment_call"),
    MEETING_DISCUSSION_TOPIC_UPDATE_CALL("debug_fail_meeting_discussion_topic_update_call"),
    MEETING_PRIVATE_NOTES_UPDATE_CALL("debug_fail_meeting_private_notes_update_call"),
    MEETING_PUBLIC_NOTES_UPDATE_CALL("debug_fail_meeting_public_notes_update_call"),
    MEETING_TALKING_POINT_CREATE_CALL("debug_fail_meeting_talking_point_create_call"),
    MEETING_TALKING_POINT_UPDATE_CALL("debug_fail_meeting_talking_point_update_call"),
    MEETING_TALKING_POINT_DELETE_CALL("debug_fail_meeting_talking_point_delete_call"),
    /**
     * The semicolon closes the entry list; the enum needs it before declaring any member below.
     */
    ;

    /**
     * No entry overrides this, so every flag reports false as its default.
     */
    override fun defaultValue(): Boolean = false
}
