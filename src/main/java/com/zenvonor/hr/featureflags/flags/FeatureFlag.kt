/*
 * Lists the app's switchable features, each with the key the [Flag] contract exposes plus a
 * readable title and description.
 */
package com.zenvonor.hr.featureflags.flags

import flags.Flag

/**
 * Entries are told apart by key; renaming a key changes the string the Flag interface reports for
 * that feature.
 */
enum class FeatureFlag(override val key: String, val title: String, val description: String) : Flag {
    ANNOUNCEMENTS_FEATURE(
        key = "announcements",
        title = "Announcements Feature",
        description = "hides/shows announcements feature from workspace"
    ),
    EMAIL_CHANGE_FEATURE(
        key = "email_change",
        title = "Email change feature",
        description = "hides/shows email change feature in edit employment details screen"
    ),

    EDIT_DOCUMENTS(
        key = "edit_documents",
        title = "Edit Documents feature",
        description = "hides/shows edit option on bottom sheet for documents details"
    ),
    DELETE_DOCUMENTS(
        key = "delete_documents",
        title = "Delete Documents feature",
        description = "hides/shows delete option on bottom sheet for documents details"
    ),
    /**
     * Adding an entry needs only the three constructor values; defaultValue applies to it
     * unchanged.
     */
    VIEW_DETAILS_MEETING(
        key = "view_details_meeting",
        title = "View meeting details",
        description = "makes the meetings list rows open the meeting details"
    ),
    /**
     * The semicolon ends the entry list and is required before the member below.
     */
    ;

    /**
     * A released feature is shown unless its stored switch turns it off.
     */
    override fun defaultValue(): Boolean = true
}
