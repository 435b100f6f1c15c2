/*
 * Shows a menu in a bottom sheet whose title and adapter come from the fragment arguments.
 * onCreateDialog builds the toolbar and the list and makes the sheet impossible to hide, onStart
 * expands it, and onPause dismisses it. Callers attach a BottomSheetItemListener, which is wrapped
 * together with this dialog before it reaches the adapter.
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.bottomsheet.BottomSheetAdapter
import com.zenvonor.hr.ui.bottomsheet.BottomSheetItemListener
import menus.MenuItemClickListener
import com.zenvonor.hr.ui.views.recyclerviews.addDivider
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetMenuDialog<T> : BaseBottomSheetDialog() {

    private lateinit var dialog: BottomSheetDialog
    private lateinit var behavior: BottomSheetBehavior<*>

    private val title: Any? by lazy { requireArguments().getString("title") }
    /**
     * Read on first use, so the adapter must already be stored as a Serializable under "adapter"
     * before setItemListener or onCreateDialog touches it. requireArguments throws when no
     * arguments are set.
     */
    private val adapter: Any by lazy { requireArguments().getSerializable("adapter") as BottomSheetAdapter<*> }

    fun setItemListener(listener: BottomSheetItemListener) {
        (adapter as BottomSheetAdapter<*>).sheetListener = SheetItemSelection(listener, this)
    }

    /** The same as [setItemListener] (the profile's logout sheet calls it by this name). */
    fun setListener(listener: BottomSheetItemListener) = setItemListener(listener)

    override fun onCreateDialog(bundle: Bundle?): Dialog {

        dialog = super.onCreateDialog(bundle) as BottomSheetDialog

        val v = View.inflate(context, R.layout.bottom_sheet_layout, null)

        val toolbar = v.findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = v.findViewById<TextView>(R.id.toolbar_title)

        toolbar.inflateMenu(R.menu.close_menu)
        toolbar.setOnMenuItemClickListener(MenuItemClickListener(this, 17))

        // The "title" argument is required: if it is missing, getString yields null and this cast
        // throws.
        toolbarTitle.text = title as String

        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.addDivider()
            it.adapter = adapter as BottomSheetAdapter<*>
        }

        dialog.setContentView(v)

        // The sheet container becomes the view's parent through setContentView, so this lookup
        // must come after it.
        behavior = BottomSheetBehavior.from(v.parent as View)
        behavior.apply {
            isHideable = false
            skipCollapsed = true
        }

        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling is ignored
    }

    override fun onStart() {
        super.onStart()
        // behavior is assigned in onCreateDialog, which the fragment runs before onStart.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on every pause means the menu never stays open across backgrounding or a
        // configuration change.
        dismissAllowingStateLoss()
    }
}
