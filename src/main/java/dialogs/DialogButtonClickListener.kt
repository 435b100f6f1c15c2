/*
 * Handles a dialog button click by mode: 0 and 1 dismiss the ActionDialogFragment target and then
 * report its dialogId to the listener as a positive or negative action. Any other mode invokes the
 * target as a TimesheetsCancelCallback before it dismisses the dialog.
 */
package dialogs

import android.content.DialogInterface
import com.zenvonor.hr.timesheets.TimesheetsCancelCallback

class DialogButtonClickListener(
  val target: Any?,
  val mode: Int,
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    when (mode) {
      0 -> {
        val fragment = target as ActionDialogFragment
        fragment.dismiss()
        (fragment.listener as ActionDialogListener).onPositiveAction(fragment.dialogId)
      }
      1 -> {
        val fragment = target as ActionDialogFragment
        fragment.dismiss()
        (fragment.listener as ActionDialogListener).onNegativeAction(fragment.dialogId)
      }
      else -> {
        (target as TimesheetsCancelCallback).invoke()
        dialog.dismiss()
      }
    }
  }
}
