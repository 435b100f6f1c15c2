package app.ui2

/**
 * Callbacks of the modal bottom sheet
 *
 * @property [onActionItemSelected] - event invoked when user selects an action from menu
 * @property [onDismiss] - event invoked when user dismisses the bottom sheet
 */
data class SHRModalBottomSheetEvents(
    val onActionItemSelected: (Any?) -> Unit,
    val onDismiss: () -> Unit
)
