/*
 * Groups questions under a title, with a description that may be null.
 */
package meeting.details.ui

data class DiscussionSection(
    val title: String,
    val description: String?,
    val questions: List<Any>
)
