/*
 * Shows a full-height feedback confirmation bottom sheet that opens half expanded and is dismissed
 * on pause. Its toolbar shows a back arrow, and a tap on it goes to ClickDispatcher with this
 * sheet. show is replaced so the sheet can be added even after the host has saved its state.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import app.timesheet.reminders.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvonor.hr.R
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Feedback confirmation bottom sheet. */
class FeedbackConfirmBottomSheet : BaseBottomSheetDialog() {

   private lateinit var dialog: BottomSheetDialog
   private lateinit var behavior: BottomSheetBehavior<*>

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

      val view = View.inflate(context, R.layout.bottom_sheet_feedback_confirm_layout, null)
      val progress = DrawerArrowDrawable(requireContext())
      val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

      // DrawerArrowDrawable draws the menu icon at progress 0 and the arrow at 1, so this fixes
      // the icon as an arrow.
      progress.setProgress(1.0f)
      toolbar.setNavigationIcon(progress)
      toolbar.setNavigationOnClickListener(ClickDispatcher(this, 5))

      // Resize height of the container
      val root = view.findViewById<LinearLayout>(R.id.root)
      val rootParams = root.layoutParams as LinearLayout.LayoutParams
      rootParams.height = Resources.getSystem().displayMetrics.heightPixels
      root.layoutParams = rootParams

      dialog.setContentView(view)
      behavior = BottomSheetBehavior.from(view.parent as View)

      return dialog
   }

   override fun show(manager: FragmentManager, tag: String?) {
      // Committing with commitAllowingStateLoss avoids the IllegalStateException that a normal
      // commit throws after onSaveInstanceState.
      manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
   }

   override fun onStart() {
      super.onStart()
      // behavior is set in onCreateDialog, which runs before onStart.
      behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
   }

   override fun onPause() {
      super.onPause()
      dismissAllowingStateLoss()
   }
}
