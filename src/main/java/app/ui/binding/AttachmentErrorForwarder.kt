package app.ui.binding

import app.attachments2.ResourceTextListener
import com.zenvonor.hr.goals.details.comment.GoalCommentFragment
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import com.zenvonor.hr.ui.text.ResourceText

/**
 * The app's branches of the R8-merged ActionHandler (kinds kept): an attachments view's error text
 * is posted to the error LiveData of the screen's view model (kind 8: the send-feedback screen,
 * any other kind: the goal comment screen).
 */
class AttachmentErrorForwarder(@JvmField val target: Any?, @JvmField val kind: Int) : ResourceTextListener {

    override fun showText(text: ResourceText?) {
        // Every kind except 8 assumes the target is a GoalCommentFragment.
        if (kind != 8) {
            val goalCommentViewModel = (target as GoalCommentFragment).viewModel
            goalCommentViewModel.error.setValue(text)
            return
        }
        val sendMiviTorViewModel = (target as SendMiviTorFragment).viewModel
        sendMiviTorViewModel.error.setValue(text)
    }
}
