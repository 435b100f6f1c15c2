/*
 * Describes one menu entry: an Int icon, text, an optional description and a click callback.
 */
package meeting.details.ui


data class MeetingDetailsBottomSheetMenuItem(
    val icon: Int,
    val text: String,
    val description: String?,
    val onClick: Function0<Any?>
)
