/*
 * Carries a respondent's image URL, name and timestamp, all as plain strings.
 */
package meeting.details.ui

data class RespondentData(
    val imageUrl: String,
    val name: String,
    val timestamp: String
)
