package app.bottomsheet

import android.view.View
import bundles.bundleOf
import results.deliverFragmentResult

/**
 * Both paths report to the same result key. Only the NO_ACTION path dismisses here, and YES_ACTION
 * leaves the sheet open.
 */
class SurveyBackActionListener(val fragment: SurveyFeedbackBackActionDialog, val mode: Int): Function1<View, Unit> {

    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                fragment.also {
                    deliverFragmentResult(bundleOf("RESULT" to "YES_ACTION"), it, "BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION")
                }
            } else -> {
                fragment.also {
                    deliverFragmentResult(bundleOf("RESULT" to "NO_ACTION"), it, "BOTTOM_SHEET_SURVEY_FEEDBACK_BACK_ACTION")
                    it.dismiss()
                }
            }
        }
    }
}
