/*
 * Presents a full-height bottom sheet with a comment field, a close icon in the toolbar and a save
 * button. onCreateDialog wires the views and captures the sheet behavior, then onStart expands the
 * sheet and onPause dismisses it. The save listener receives the edit text so it can read the
 * typed comment when tapped.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.timesheet.reminders.ClickDispatcher as ReminderClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.zenvonor.hr.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.bottomsheet.TimesheetCommentHolder

/** Input comment bottom sheet. */
class CommentBottomSheet: BaseBottomSheetDialog() {

   private lateinit var dialog: BottomSheetDialog
   private lateinit var behavior: BottomSheetBehavior<*>
   /**
    * The caller sets this, and onDestroy clears it so the destroyed sheet keeps no reference to
    * it.
    */
   var commentListener: TimesheetCommentHolder? = null

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
      val view = View.inflate(context, R.layout.bottom_sheet_input, null)
      val drawable = resources.getDrawable(R.drawable.ic_close_black_v2, null)
      val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
      val commentEditText = view.findViewById<TextInputEditText>(R.id.comment_textInputEditText)
      val saveButton = view.findViewById<TextView>(R.id.save_button)

      toolbar.setNavigationIcon(drawable)
      toolbar.setNavigationOnClickListener(ReminderClickDispatcher(this, 7))

      // Resize height of the container
      val root = view.findViewById<LinearLayout>(R.id.root)
      val rootParams = root.layoutParams as LinearLayout.LayoutParams

      // Uses the whole display height in pixels from the system metrics, so the content fills the
      // screen once the sheet expands.
      rootParams.height = Resources.getSystem().displayMetrics.heightPixels
      root.layoutParams = rootParams

      dialog.setContentView(view)
      // The behavior is looked up only after setContentView, when the view has been placed in the
      // dialog's sheet container.
      behavior = BottomSheetBehavior.from(view.parent as View)

      saveButton.setOnClickListener(CommentSaveClickListener(this, commentEditText))

      return dialog
   }

   override fun onStart() {
      super.onStart()
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
   }

   override fun onPause() {
      super.onPause()
      dismissAllowingStateLoss()
   }

   override fun onDestroy() {
      commentListener = null
      super.onDestroy()
   }
}
