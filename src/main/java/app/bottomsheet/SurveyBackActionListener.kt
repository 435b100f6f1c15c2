/*
 * Handles the two buttons of the survey back-action sheet by posting a fragment result under
 * BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION. Mode 0 sends YES_ACTION and leaves the sheet open; any
 * other mode sends NO_ACTION and dismisses it.
 */
package app.bottomsheet

import android.view.View
import androidx.core.os.bundleOf

class SurveyBackActionListener(val fragment: SurveyFeedbackBackActionDialog, val mode: Int): View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.also {
                    it.parentFragmentManager.setFragmentResult("BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION", bundleOf("RESULT" to "YES_ACTION"))
                }
            } else -> {
                fragment.also {
                    it.parentFragmentManager.setFragmentResult("BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION", bundleOf("RESULT" to "NO_ACTION"))
                    it.dismiss()
                }
            }
        }
    }
}
