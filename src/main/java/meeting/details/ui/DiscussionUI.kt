/*
 * Holds the list of discussions plus a flag for whether questions may be updated.
 */
package meeting.details.ui

data class DiscussionUI(
    val discussions: List<Any>,
    val canUpdateQuestions: Boolean
)
