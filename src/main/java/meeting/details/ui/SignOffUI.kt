/*
 * Tracks reviewer and assignee sign-off separately; each sign-off date and the signer's name may
 * be null.
 */
package meeting.details.ui

data class SignOffUI(
    val hasReviewerSigned: Boolean,
    val hasAssigneeSigned: Boolean,
    val reviewerSignOffDate: String?,
    val assigneeSignOffDate: String?,
    val signedByName: String?,
    val assigneeName: String,
    val reviewerName: String,
    val canSignOnBehalf: Boolean
)
