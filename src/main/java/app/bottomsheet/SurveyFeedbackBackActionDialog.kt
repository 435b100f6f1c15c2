/*
 * Shows the survey back-action question in a bottom sheet. Its yes and no buttons each get a
 * SurveyBackActionListener, which posts the answer as a fragment result to the parent fragment
 * manager.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.zenvonor.hr.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class SurveyFeedbackBackActionDialog: BaseBottomSheetDialog() {

    private lateinit var dialog: BottomSheetDialog
    private lateinit var behavior: BottomSheetBehavior<*>

    override fun onCreateDialog(bundle: Bundle?): Dialog {

        dialog = super.onCreateDialog(bundle) as BottomSheetDialog

        val v = View.inflate(context, R.layout.bottom_sheet_survey_feedback_back_action_layout, null)

        v.findViewById<MaterialButton>(R.id.yes_button).also {
            it.setOnClickListener(SurveyBackActionListener(this, 0))
        }

        v.findViewById<MaterialButton>(R.id.no_button).also {
            it.setOnClickListener(SurveyBackActionListener(this, 1))
        }

        dialog.setContentView(v)
        // The sheet container exists as v's parent only after setContentView.
        behavior = BottomSheetBehavior.from(v.parent as View)
        behavior.apply {
            skipCollapsed = true
            // The expanded state is set here rather than in onStart. skipCollapsed lets a downward
            // drag hide the sheet without stopping at the collapsed height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }
}
