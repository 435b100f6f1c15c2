package dialogs

/**
 * Implemented by the screen that shows an [ActionDialogFragment]: told which button was tapped
 * in the dialog with the given id.
 */
interface ActionDialogListener {
    fun onPositiveAction(dialogId: String)
    fun onNegativeAction(dialogId: String)
}
