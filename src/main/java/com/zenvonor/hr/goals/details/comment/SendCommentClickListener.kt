/*
 * Click handler for the save button that logs the tap, starts the progress state and posts the
 * comment on the view model's coroutine scope. If the view model has an attachment, it is sent as
 * a file. The outcome is written back to the view model, whose LiveData the fragment observes.
 */
package com.zenvonor.hr.goals.details.comment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.requests.GoalCommentRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.attachments.Attachment
import kotlinx.coroutines.launch
import java.io.File

class SendCommentClickListener(
    private val fragment: GoalCommentFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The tap is logged twice under the same name: once here with no bundle, and again below
        // with whether a file is attached.
        fragment.viewModel.store.onBundleEnd(null, "goalComment_sendComment_tap")
        val viewModel = fragment.viewModel
        // Setting VISIBLE disables the save button through the fragment's observer until a result
        // arrives.
        viewModel.progressVisibility.value = View.VISIBLE
        val file: File?
        if (viewModel.attachment != null) {
            val bundle = Bundle()
            bundle.putString("is file attached", "Yes")
            viewModel.store.onBundleEnd(bundle, "goalComment_sendComment_tap")
            file = File((viewModel.attachment as Attachment).uri)
        } else {
            val bundle = Bundle()
            bundle.putString("is file attached", "No")
            viewModel.store.onBundleEnd(bundle, "goalComment_sendComment_tap")
            file = null
        }
        // Runs on viewModelScope, so the post continues if the fragment's view is destroyed and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            val result = viewModel.repository.postGoalComment(
                viewModel.args.goalId,
                GoalCommentRequest(viewModel.commentText, file)
            )
            when (result) {
                is RequestResult.Success -> {
                    // A value on title tells the screen the comment was posted.
                    viewModel.mutableTitle.value = viewModel.commentText
                    viewModel.progressVisibility.value = View.GONE
                }
                is RequestResult.Error -> {
                    // Progress goes back to GONE in both branches, which re-enables the button
                    // after a failure so the user can try again.
                    viewModel.consumeError(result)
                    viewModel.progressVisibility.value = View.GONE
                }
            }
        }
    }
}
