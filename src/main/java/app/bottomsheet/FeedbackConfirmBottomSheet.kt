package app.bottomsheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2
import app.timesheet.reminders.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvonor.hr.R
import od.d_2

/** Feedback confirmation bottom sheet. */
class FeedbackConfirmBottomSheet : BaseBottomSheetDialog() {

   private lateinit var dialog: d_2
   private lateinit var behavior: BottomSheetBehavior<*>

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      dialog = super.onCreateDialog(savedInstanceState) as d_2

      val view = View.inflate(context, R.layout.bottom_sheet_feedback_confirm_layout, null)
      val progress = l.a_2(context)
      val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

      progress.b()
      progress.setProgress(1.0f)
      toolbar.setNavigationIcon(progress)
      toolbar.setNavigationOnClickListener(ClickDispatcher(this, 5))

      // Resize height of the container
      val root = view.findViewById<LinearLayout>(R.id.root)
      val rootParams = root.layoutParams as LinearLayout.LayoutParams
      // Uses the full display height, not the window's, so the content is at least screen-tall and
      // half-expanded shows only part.
      rootParams.height = Resources.getSystem().displayMetrics.heightPixels
      root.layoutParams = rootParams

      dialog.setContentView(view)
      behavior = BottomSheetBehavior.B(view.parent as View)

      return dialog
   }

   /**
    * Replaces the base show(); super.show is not called.
    */
   override fun show(manager: FragmentManager, tag: String?) {
      with(a_2(manager)) {
         c(0, this@FeedbackConfirmBottomSheet, tag, 1)
         h(true, true)
      }
   }

   override fun onStart() {
      super.onStart()
      // behavior is set in onCreateDialog, which runs before onStart.
      behavior.K(BottomSheetBehavior.STATE_HALF_EXPANDED)
   }

   override fun onPause() {
      super.onPause()
      // Allows state loss because onPause may follow state saving.
      dismissAllowingStateLoss()
   }
}
