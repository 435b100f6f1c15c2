/*
 * Supplies a value to a MiviTorYearFragment on request, chosen by the kind set at construction;
 * any kind other than 0 or 1 navigates up and returns that call's result.
 */
package app.feedback.ui

import app.ui.callbacks.MiviTorHistoryViewModel
import app.utils.FragmentExtensions
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MiviTorLookup(
    val fragment : MiviTorYearFragment,
    val kind : Int
) : () -> Any? {
    override fun invoke(): Any? = when(kind){
        // Throws if the fragment has no arguments; if the key is missing, getInt yields 0.
        0-> fragment.requireArguments().getInt("quick_feedback_year_extra_data")
        1-> {
            // the view model is shared with the parent fragment's scope
            val parentFragment = fragment.requireParentFragment()
            parentFragment.getViewModel<MiviTorHistoryViewModel>()
        }
        else-> FragmentExtensions.navigateUp(fragment)
    }
}
