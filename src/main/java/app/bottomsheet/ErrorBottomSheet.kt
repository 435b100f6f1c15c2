/*
 * Shows an error bottom sheet whose title text is replaced by the constructor message when one is
 * given. With a null message the layout's own text stays.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvonor.hr.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class ErrorBottomSheet(private val message: String? = null) : BaseBottomSheetDialog() {

   private lateinit var dialog: BottomSheetDialog
   private lateinit var behavior: BottomSheetBehavior<*>

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

      val view = View.inflate(context, R.layout.bottom_sheet_error_layout, null)
      message?.let {
         view.findViewById<TextView>(R.id.info_title).text = message
      }
      dialog.setContentView(view)
      behavior = BottomSheetBehavior.from(view.parent as View)
      // The sheet is expanded at creation with skipCollapsed set, so hiding goes straight from
      // expanded to hidden with no collapsed stop. onPause dismisses it.
      behavior.skipCollapsed = true
      behavior.setState( BottomSheetBehavior.STATE_EXPANDED)

      return dialog
   }

   override fun onPause() {
      super.onPause()
      dismissAllowingStateLoss()
   }
}
