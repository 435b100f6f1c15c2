/*
 * Handles the two answers of the review prompt sheet. Mode 0 logs acceptance, records today's date
 * and requests a review flow from the Play In-App Review API. Any other mode logs the decline,
 * records the same date, navigates to action_global_mileBex and closes the sheet.
 */
package app.bottomsheet

import app.callbacks.EventListener2
import android.view.View
import com.google.android.play.core.review.ReviewManagerFactory
import com.zenvonor.hr.R
import com.zenvonor.hr.main.MainActivity
import app.milebex.PromptPolicy
import app.util2.UiHelpers
import java.time.LocalDate

class MileBexClickListener(val fragment: MileBexDialog, val mode: Int): Function1<View, Unit> {

    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                fragment.also {
                    (it.analytics as EventListener2).onBundleEnd(null, "feedback_prompt_accepted")
                    val store = (it.storage as PromptPolicy).holder
                    // Both answers write today's ISO date (yyyy-MM-dd) under the same fixed key,
                    // using the PromptPolicy holder's context.
                    UiHelpers.saveString(store.context, "vdfiusfhjodsafo", LocalDate.now().toString())
                    val activity = it.requireActivity() as MainActivity
                    val manager = ReviewManagerFactory.create(activity)
                    manager.requestReviewFlow().addOnCompleteListener { task ->
                        if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
                        // The sheet closes once the request completes, whether or not the flow
                        // launched. dismissAllowingStateLoss tolerates the callback arriving after
                        // the fragment's state was saved.
                        it.dismissAllowingStateLoss()
                    }
                }
            } else -> {
                fragment.also {
                    (it.analytics as EventListener2).onBundleEnd(null, "feedback_prompt_declined")
                    val store = (it.storage as PromptPolicy).holder
                    UiHelpers.saveString(store.context, "vdfiusfhjodsafo", LocalDate.now().toString())
                    (it.requireActivity() as MainActivity).navController.navigate(R.id.action_global_mileBex, null, null)
                    it.dismiss()
                }
            }
        }
    }
}
