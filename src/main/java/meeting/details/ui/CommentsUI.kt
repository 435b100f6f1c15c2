/*
 * Wraps the meeting's list of comments, whose elements are typed only as Any.
 */
package meeting.details.ui

data class CommentsUI(
    val comments: List<Any>
)
