/*
 * Backs a zero-argument function for the feedback fragment. Its result is typed Any? because one
 * branch returns a view model and the other returns Unit.
 */
package app.milebex

import app.utils.ComposeUtils as AppExtensions
import com.zenvonor.hr.milebex.MileBexManualFeedbackFragment

// Case 0 resolves the activity-scoped view model; any other case logs that the prompt was declined.
class MileBexInitializer(
    val fragment: MileBexManualFeedbackFragment,
    val i: Int,
) :
    Function0<Any?> {

    override operator fun invoke() =
        when (i) {
            0 -> {
                // requireActivity throws if the fragment is not attached. Because the activity's
                // own store and extras are passed, the view model's lifetime follows the activity
                // rather than the fragment.
                val activity = fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val scope = AppExtensions.getKoinScope(activity)
                AppExtensions.resolveViewModel(
                    MileBexViewModel::class,
                    viewModelStore,
                    creationExtras,
                    null,
                    scope,
                    null,
                ) as MileBexViewModel
            }
            else -> {
                // Sends a null first argument with a fixed event name, then yields Unit as this
                // branch's value.
                fragment.toolbarLambda.value.onBundleEnd(null, "feedback_prompt_decline_not_reviewed")
                Unit
            }
        }
}
