/*
 * Shows a review prompt in a bottom sheet that opens half-expanded, with content as tall as the
 * display. Its two buttons hand this dialog to MileBexClickListener, which reads the public
 * storage and analytics fields. Cancelling logs a closed event, and every pause records today's
 * date and dismisses the sheet.
 */
package app.bottomsheet

import app.callbacks.EventListener2
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.zenvonor.hr.R
import app.support.setClickHandler
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import app.milebex.PromptPolicy
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util2.UiHelpers
import java.time.LocalDate

class MileBexDialog : BaseBottomSheetDialog() {

    private lateinit var dialog: BottomSheetDialog
    private lateinit var behavior: BottomSheetBehavior<*>

    /**
     * Resolved on first use by ServiceFactory: mode 0 yields the PromptPolicy and mode 1 the
     * EventListener2. Both are public so MileBexClickListener can reach them.
     */
    val storage by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(this, 0))
    val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(this, 1))

    override fun onCreateDialog(bundle: Bundle?): Dialog {

        dialog = super.onCreateDialog(bundle) as BottomSheetDialog

        val v = View.inflate(context, R.layout.bottom_sheet_review_feedback_layout, null)

        val drawable = DrawerArrowDrawable(requireContext()).also {
            // Progress 1 draws the drawable as a back arrow.
            it.setProgress(1.0f)
        }

        v.findViewById<Toolbar>(R.id.toolbar).let {
            it.navigationIcon = drawable
            // dismiss() does not go through onCancel, so closing the sheet with this arrow logs no
            // closed event.
            it.setNavigationOnClickListener { dismiss() }
        }

        v.findViewById<LinearLayout>(R.id.root).let {
            val params = it.layoutParams as LinearLayout.LayoutParams
            params.height = Resources.getSystem().displayMetrics.heightPixels // Height of display
            it.layoutParams = params
        }

        v.findViewById<MaterialButton>(R.id.good_button).let {
            it.setClickHandler(MileBexClickListener(this, 0))
        }

        v.findViewById<MaterialButton>(R.id.bad_button).let {
            it.setClickHandler(MileBexClickListener(this, 1))
        }

        dialog.setContentView(v)

        behavior = BottomSheetBehavior.from(v.parent as View)

        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        (analytics as EventListener2).onBundleEnd(null, "feedback_prompt_closed")
    }

    override fun onStart() {
        super.onStart()
        behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
    }

    override fun onPause() {
        super.onPause()
        val store = (storage as PromptPolicy).holder
        // This runs on any pause, including the one when the sheet is removed after a button
        // click, so this second key is written whenever the sheet goes away.
        UiHelpers.saveString(store.context, "lkljhdkjsdkjhasdfkjh", LocalDate.now().toString())
        dismissAllowingStateLoss()
    }
}
