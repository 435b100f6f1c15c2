/*
 * Immutable alert dialog state whose defaults describe a hidden dialog with no-op callbacks.
 */
package app.ui.alert


data class AlertDialogState(
    val showDialog: Boolean = false,
    val title: String = "",
    val description: String? = null,
    val confirmText: String = "",
    val dismissText: String = "",
    val onConfirm: Function0<Any?> = { },
    val onDismiss: Function0<Any?> = { }
)
