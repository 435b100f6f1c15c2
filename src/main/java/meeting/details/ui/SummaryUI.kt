/*
 * Holds public and private notes, either of which may be null.
 */
package meeting.details.ui

data class SummaryUI(
    val publicNotes: String?,
    val privateNotes: String?
)
