/*
 * Shows a bottom sheet with a titled toolbar, a list driven by the adapter passed in through the
 * fragment arguments, and yes and no buttons. The title and adapter come lazily from
 * CalendarFilterArgs, so the arguments bundle must be set before the dialog is created.
 * onCreateDialog builds the view and captures the sheet behavior, which onStart then uses to
 * expand the sheet. onPause dismisses the sheet, and a cancel runs onCancelCallback.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar2.FilterIconUpdater
import menus.MenuItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.bottomsheet.BottomSheetAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetCalendarFilterView<T> : BaseBottomSheetDialog() {

   /**
    * Each lazy property builds its own CalendarFilterArgs, and requireArguments throws if no
    * arguments were set.
    */
   private val title by lazy { CalendarFilterArgs(this).title }
   val adapter by lazy { CalendarFilterArgs(this).adapter }

   private lateinit var dialog: BottomSheetDialog
   private lateinit var behavior: BottomSheetBehavior<*>

   var onDismissCallback: FilterIconUpdater? = null
   var onCancelCallback: FilterIconUpdater? = null

   /**
    * Creates the bottom sheet dialog, sets its contents and obtains its behavior.
    * @param savedInstanceState
    */
   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
      val view = View.inflate(context, R.layout.bottom_sheet_calendar_filter_layout, null)
      val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
      val toolbarTitle = view.findViewById<TextView>(R.id.toolbar_title)

      toolbar.inflateMenu(R.menu.close_menu)
      toolbar.setOnMenuItemClickListener(MenuItemClickListener(this, 16))
      toolbarTitle.text = title

      val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
      recyclerView.layoutManager = LinearLayoutManager(context)

      recyclerView.adapter = adapter as BottomSheetAdapter<*>

      // Both buttons use the same listener class and differ only in the integer passed along with
      // this sheet.
      view.findViewById<MaterialButton>(R.id.yes_button).setOnClickListener(DecisionClickListener(this, 0))
      view.findViewById<MaterialButton>(R.id.no_button).setOnClickListener(DecisionClickListener(this, 1))
      dialog.setContentView(view)
      // This must follow setContentView, because only then does the dialog give the view its sheet
      // container as parent, and the behavior is looked up on that parent.
      behavior = BottomSheetBehavior.from(view.parent as View)
      return dialog
   }

   override fun onStart() {
      super.onStart()
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
   }

   // Make sure it dismisses on pause
   override fun onPause() {
      super.onPause()
      dismissAllowingStateLoss()
   }

   override fun onCancel(dialog: DialogInterface) {
      onCancelCallback?.invoke()
   }
}
