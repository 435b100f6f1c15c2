package app.goals4

import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.goals.details.activity.GoalActivityFragment
import com.zenvonor.hr.model.GoalCommentsModel

class GoalActivityAttachmentHandler(
    val fragment: GoalActivityFragment,
    val kind: Int,
) : Function1<Any?, Any> {
    /**
     * Both kinds return Unit; kind 0 expects a GoalCommentsModel, every other kind an Int.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                (p1 as GoalCommentsModel).also {
                    val action = ActionGoalActivityFragmentToGoalImagePreviewFragment(it.attachmentUrl.toString())
                    fragment.navigateTo(action)
                }
            }
            else -> {
                // A null argument throws here.
                fragment.setProgressBarVisibility((p1 as Int?)!!)
            }
        }
        return Unit
    }

}
