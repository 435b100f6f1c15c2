/*
 * Holds bottom sheet state; the defaults give a sheet that is not shown, has no title or items,
 * and ignores dismissal.
 */
package meeting.details.ui


data class MeetingDetailsBottomSheetState(
    val showModal: Boolean = false,
    val title: String = "",
    val menuItems: List<Any> = emptyList(),
    val hasDividerIndent: Boolean = false,
    val onDismiss: Function0<Any?> = {}
)
