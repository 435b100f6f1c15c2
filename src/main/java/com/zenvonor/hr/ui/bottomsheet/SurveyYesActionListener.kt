/*
 * Yes-button handler: sends a YES_ACTION result under the same key. It does not dismiss the dialog
 * itself.
 */
package com.zenvonor.hr.ui.bottomsheet

import android.view.View
import bundles.bundleOf
import results.sendResult

internal class SurveyYesActionListener(
    private val fragment: BottomSheetSurveyFeedbackBackActionView
) : (View) -> Unit {
    override fun invoke(p1: View) {
        sendResult(bundleOf(Pair("RESULT", "YES_ACTION")), fragment, "BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION")
    }
}
