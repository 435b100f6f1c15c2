package app.employeeprofile.actions

import android.content.DialogInterface

/**
 * A dialog button that runs the given action (kind 2: the log-out confirmation's positive
 * button) and closes the dialog.
 */
class ActionClickListener(private val action: () -> Any?, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        action()
        dialog.dismiss()
    }
}
