/*
 * Shows a full-height info bottom sheet whose toolbar title, message and image come from resource
 * ids read lazily through HeaderBinding. onCreateDialog splits one message string into a title
 * line and a paragraph, sets the icon and captures the sheet behavior. onStart then opens the
 * sheet half expanded, and onPause dismisses it.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.timesheet.reminders.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvonor.hr.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Class that is responsible for rendering the info bottom sheet. */
class InfoBottomSheet : BaseBottomSheetDialog() {

   private lateinit var dialog: BottomSheetDialog
   private lateinit var behavior: BottomSheetBehavior<*>

   /**
    * Each property builds its own HeaderBinding on first use.
    */
   private val titleRes by lazy { HeaderBinding(this).titleRes }
   private val messageRes by lazy { HeaderBinding(this).messageRes }
   private val messageRes2 by lazy { HeaderBinding(this).messageRes2 }
   private val iconRes by lazy { HeaderBinding(this).iconRes }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

      val view = View.inflate(context, R.layout.bottom_sheet_info_layout, null)
      val progress = l.a_2(context)
      val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
      val toolbarTitle = view.findViewById<TextView>(R.id.toolbar_title)
      val infoTitle = view.findViewById<TextView>(R.id.info_title)
      val infoSubtitle = view.findViewById<TextView>(R.id.info_subtitle)
      val infoImage = view.findViewById<ImageView>(R.id.info_image)

      progress.b()
      progress.setProgress(1.0f)
      toolbar.setNavigationIcon(progress)
      toolbar.setNavigationOnClickListener(ClickDispatcher(this, 6))

      // A title id of 0 means none was given, so the layout's own toolbar title is kept.
      if (titleRes != 0) {
         toolbarTitle.text = resources.getString(titleRes)
      }
      // Resize height of the container
      val root = view.findViewById<LinearLayout>(R.id.root)
      val rootParams = root.layoutParams as LinearLayout.LayoutParams
      rootParams.height = Resources.getSystem().displayMetrics.heightPixels
      root.layoutParams = rootParams

      // Divide the text into the title and paragraph TV's in the layout
      // format= <sentence 1>. <sentence 2>
      // sentence 1 -> title     sentence 2 -> paragraph
      val message = resources.getString(messageRes).split(".")
      infoTitle.text = message[0]
      infoSubtitle.text = message[1]

      // iconRes must name a drawable, because getDrawable throws Resources.NotFoundException for
      // an unknown id.
      infoImage.setImageDrawable(requireContext().getDrawable(iconRes))

      dialog.setContentView(view)
      behavior = BottomSheetBehavior.from(view.parent as View)

      return dialog
   }

   override fun onStart() {
      super.onStart()
      behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
   }

   // Make sure it dismisses on pause
   override fun onPause() {
      super.onPause()
      dismissAllowingStateLoss()
   }
}
