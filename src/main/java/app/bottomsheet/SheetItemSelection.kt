package app.bottomsheet

import androidx.fragment.app.DialogFragment
import com.zenvonor.hr.ui.bottomsheet.BottomSheetItemListener

/**
 * The item listener BottomSheetMenuDialog hands its adapter (kind 27 of the R8-merged
 * app.support.TaskHolder: primary = the screen's listener, secondary = the dialog). A chosen row
 * closes the sheet and is then passed on to the screen's listener.
 */
class SheetItemSelection(
    private val listener: BottomSheetItemListener,
    private val dialog: DialogFragment,
) : BottomSheetItemListener {

    override fun onDismissed(item: Any?) {
        dialog.dismissAllowingStateLoss()
        listener.onDismissed(item)
    }
}
