/*
 * Ties a question's id and text to its list of answers, typed as Any.
 */
package meeting.details.ui

data class DiscussionQuestion(
    val questionId: String,
    val questionText: String,
    val answers: List<Any>
)
