/*
 * Full-screen-height informational bottom sheet driven by four integer resource ids in the
 * fragment arguments. onCreateDialog inflates the layout, installs a back arrow that dismisses the
 * sheet and fills the toolbar, title, subtitle and image. It then captures the sheet behavior.
 * onStart moves that behavior to half-expanded, so onCreateDialog must have run first. Pausing
 * dismisses the sheet.
 */
package com.zenvonor.hr.ui.bottomsheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvonor.hr.R
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import app.bottomsheet.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetInfoView: BaseBottomSheetDialog() {

    private lateinit var dialog: BottomSheetDialog
   /**
    * Set at the end of onCreateDialog and used in onStart, which the dialog-fragment lifecycle
    * calls afterwards.
    */
   lateinit var behavior: BottomSheetBehavior<*>

    /**
     * Lazily read once; requireArguments throws if no arguments were set, and a missing key reads
     * as 0.
     */
    private val toolbarTitle by lazy { requireArguments().getInt("toolbar_title") }
    private val title  by lazy { requireArguments().getInt("title") }
    private val subtitle  by lazy { requireArguments().getInt("subtitle") }
    private val image  by lazy { requireArguments().getInt("adapter") }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view = View.inflate(
            context,
            R.layout.bottom_sheet_info_layout,
            null
        )

        // The back arrow (DrawerArrowDrawable at progress 1); the decompiled no-argument call
        // between the two, whose result was unused, has no counterpart and is left out.
        val drawable = DrawerArrowDrawable(
            requireContext()
        ).apply { this.setProgress(1f) }

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar).apply {
            navigationIcon = drawable
            setNavigationOnClickListener { this@BottomSheetInfoView.dismiss() }
        }
        val toolbarTitleView = view.findViewById<TextView>(R.id.toolbar_title)
        val infoTitleView = view.findViewById<TextView>(R.id.info_title)
        val infoSubtitleView = view.findViewById<TextView>(R.id.info_subtitle)
        val infoImageView = view.findViewById<ImageView>(R.id.info_image)

        // An id of 0, meaning the key was absent, keeps the layout's own toolbar text.
        if (toolbarTitle != 0) {
            toolbarTitleView.text = resources.getString(toolbarTitle)
        }

        val rootView = view.findViewById<LinearLayout>(R.id.root)
        val rootP = rootView.layoutParams as LinearLayout.LayoutParams
        // Sets the root to the physical screen height in pixels, so half expansion shows about
        // half the screen of content.
        rootP.height = Resources.getSystem().displayMetrics.heightPixels
        rootView.layoutParams =rootP

        // The title resource holds both title and subtitle, separated by "."
        val titleSplit = resources
            .getString(title)
            .split(".")
        // The string must contain at least one "." or index 1 throws. "Pay. Details here" gives
        // "Pay" and " Details here", and text after a second "." is dropped.
        infoTitleView.text = titleSplit[0]
        infoSubtitleView.text = titleSplit[1]
        infoImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), image))

        // The view must be the content before its parent can supply the behavior.
        dialog.setContentView(view)
        (view.parent as View).also {
            this.behavior = BottomSheetBehavior.from(it)
        }
        return dialog
    }

    /**
     * Runs on every start, so returning to the sheet resets it to half-expanded.
     */
    override fun onStart() {
        super.onStart()
        behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
    }

    /**
     * Dismissing on pause means the sheet does not reappear after backgrounding.
     */
    override fun onPause() {
        super.onPause()
        dismissAllowingStateLoss()
    }
}
