/*
 * Shows the security-enabled layout in a bottom sheet that is as tall as the display and opens
 * half-expanded. The toolbar's back arrow dismisses it.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvonor.hr.R
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog

class SecurityEnabledDialog : BaseBottomSheetDialog() {

    private lateinit var dialog: BottomSheetDialog
    private lateinit var behavior: BottomSheetBehavior<*>

    override fun onCreateDialog(bundle: Bundle?): Dialog {

        dialog = super.onCreateDialog(bundle) as BottomSheetDialog

        val v = View.inflate(context, R.layout.bottom_sheet_security_enabled_layout, null)

        val drawable = DrawerArrowDrawable(requireContext()).also {
            // Progress 1 turns the drawer icon into a back arrow.
            it.setProgress(1.0f)
        }

        v.findViewById<Toolbar>(R.id.toolbar)
            .let {
                it.navigationIcon = drawable
                it.setNavigationOnClickListener { dismiss() }
            }

        // Full display height, sized the same way as MileBexDialog.
        v.findViewById<LinearLayout>(R.id.root)
            .let {
                val params = it.layoutParams as LinearLayout.LayoutParams
                params.height = Resources.getSystem().displayMetrics.heightPixels // Height of display
                it.layoutParams = params
            }

        dialog.setContentView(v)

        // This must follow setContentView, which gives the view the sheet container as its parent.
        // onStart relies on behavior being set here.
        behavior = BottomSheetBehavior.from(v.parent as View)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Half-expanded shows part of the full-height content. Unlike the menu and review sheets,
        // this class has no onPause override, so it is not dismissed on pause.
        behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
    }
}
