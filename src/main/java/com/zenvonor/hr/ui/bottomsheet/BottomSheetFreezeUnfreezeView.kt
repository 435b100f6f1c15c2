/*
 * Bottom-sheet confirmation dialog for freezing or unfreezing items. onCreateDialog picks the
 * freeze or unfreeze layout from state, opens the sheet fully expanded and fills the subtitle with
 * a localized text built around the plural performance naming. Confirming runs onConfirm and then
 * dismisses, and the no button just dismisses. The sheet dismisses itself on pause, and show adds
 * it with a state-loss-tolerant commit.
 */
package com.zenvonor.hr.ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.zenvonor.hr.R
import com.zenvonor.hr.model.toPlural
import app.preferences.AccountPreferences
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.localization.ActivityHelper
import org.koin.android.ext.android.inject
import app.bottomsheet.BaseBottomSheetDialog

class BottomSheetFreezeUnfreezeView :
    BaseBottomSheetDialog {
    enum class  FreezeState  {
        FREEZE,
        UNFREEZE
    }
    /**
     * Leaves state and both callbacks null. A null state falls to the unfreeze layout, and
     * confirming only dismisses.
     */
    constructor() : super()

    constructor(state: FreezeState?, onConfirm: (() -> Unit)?, onDismiss: (() -> Unit)?):super() {
        this.state = state
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
    }

    private val preferences: AccountPreferences by inject()

    private lateinit var dialog: BottomSheetDialog
    private lateinit var behavior: BottomSheetBehavior<*>

    private var state: FreezeState? = null
    private var onConfirm: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view: View
        // Any state other than FREEZE, including null, inflates the unfreeze layout.
        when (this.state) {
            FreezeState.FREEZE -> {
                view = View.inflate(context, R.layout.bottom_sheet_freeze_layout, null)
            }
            else -> {
                view = View.inflate(context, R.layout.bottom_sheet_unfreeze_layout, null)
            }
        }

        dialog.setContentView(view)

        (view.getParent() as View).also {
            // The behavior is taken from the container that setContentView placed the view into,
            // so setContentView must come first.
            this.behavior =BottomSheetBehavior.from(it)
        }
        behavior.apply {
            val bs = this
            // Skipping the collapsed state lets a downward drag hide the sheet directly instead of
            // stopping at peek height.
            bs.setSkipCollapsed(true)
            bs.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        // The pluralised naming is embedded in the localization key below for both states.
        val performanceNamingPlural = preferences.getCompanyModules {  }.performanceNaming.toPlural()


        if (this.state == FreezeState.FREEZE) {
            // With no attached context, context?.let yields null and the subtitle text is cleared.
            view.findViewById<TextView>(R.id.info_subtitle)
                .text = context?.let { ActivityHelper.localize(it, "ltp:freeze_key_result_description:&$performanceNamingPlural") }

        } else {
            view.findViewById<TextView>(R.id.info_subtitle)
                .text = context?.let { ActivityHelper.localize(it, "ltp:unfreeze_key_result_description:&$performanceNamingPlural") }

        }
        // The callback runs before dismiss, so it still sees the dialog attached.
        view.findViewById<MaterialButton>(R.id.yes_button).setOnClickListener {
            onConfirm?.invoke() ?: {}
            dismiss()
        }

        view.findViewById<MaterialButton>(R.id.no_button).setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        return dialog
    }


    /**
     * Dismissing on pause means the sheet never survives the app going to the background.
     */
    override fun onPause() {
        super.onPause()
        dismissAllowingStateLoss()
    }

    /**
     * commitAllowingStateLoss lets show run after the host saved its state without throwing
     * IllegalStateException. The added fragment is then not part of the saved state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
