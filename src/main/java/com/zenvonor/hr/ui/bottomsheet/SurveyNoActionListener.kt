/*
 * No-button handler: sends a NO_ACTION result under the survey feedback back-action key, then
 * dismisses the dialog.
 */
package com.zenvonor.hr.ui.bottomsheet

import android.view.View
import bundles.bundleOf
import results.sendResult

internal class SurveyNoActionListener(private val dialog: BottomSheetSurveyFeedbackBackActionView) : (View) -> Unit {
    override fun invoke(p1: View) {
        val bundle = bundleOf(Pair("RESULT", "NO_ACTION"))
        sendResult(bundle, dialog, "BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION")
        dialog.dismiss()
    }
}
