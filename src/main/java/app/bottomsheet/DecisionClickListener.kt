package app.bottomsheet

import android.view.View

/**
 * The calendar filter sheet's two buttons: 0 (yes) runs the sheet's cancel callback, which applies
 * the checked filters, 1 (no) its dismiss callback, which clears them; both close the sheet.
 */
class DecisionClickListener(private val sheet: BottomSheetCalendarFilterView<*>, private val choice: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (if (choice == 0) sheet.onCancelCallback else sheet.onDismissCallback)?.invoke()
        sheet.dismissAllowingStateLoss()
    }
}
