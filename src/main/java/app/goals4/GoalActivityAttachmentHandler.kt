/*
 * Callback from the goal activity screen whose kind sets its job: kind 0 opens the tapped
 * comment's attachment in the image preview screen, and any other kind sets the progress bar's
 * visibility.
 */
package app.goals4

import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.goals.details.activity.GoalActivityFragment
import com.zenvonor.hr.model.GoalCommentsModel

class GoalActivityAttachmentHandler(
    val fragment: GoalActivityFragment,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                (value as GoalCommentsModel).also {
                    val action = ActionGoalActivityFragmentToGoalImagePreviewFragment(it.attachmentUrl.toString())
                    fragment.navigateTo(action)
                }
            }
            else -> {
                // A non-null Int is required here; a null value throws.
                fragment.setProgressBarVisibility((value as Int?)!!)
            }
        }
        return Unit
    }

}
