/*
 * Posts the comment text typed for a key result to the repository, using the goal and key result
 * ids from the view model's arguments. On success, commentState emits CommentPostedEvent; an error
 * goes to consumeError. The progress indicator shown by postComment is hidden in both cases.
 */
package com.zenvonor.hr.goals.details.keyresults.comment

import android.view.View
import com.zenvonor.hr.api.requests.KeyResultCommentDataRequest
import com.zenvonor.hr.api.requests.KeyResultCommentRequest
import com.zenvonor.hr.api.responses.RequestResult
import androidx.lifecycle.viewModelScope
import app.goals.comment.CommentPostedEvent
import app.goals.comment.KeyResultCommentViewModel
import kotlinx.coroutines.launch

/**
 * Shows the progress indicator and posts the comment in the view model's scope, so clearing the
 * view model cancels it.
 */
fun KeyResultCommentViewModel.postComment() {
    progressVisibility.value = View.VISIBLE
    viewModelScope.launch { uploadKeyResultComment() }
}

suspend fun KeyResultCommentViewModel.uploadKeyResultComment() {
    // The request wraps commentText exactly as typed, with no trimming.
    when (val result = repository.postKeyResultComment(
        args.goalId,
        args.keyResultId,
        KeyResultCommentRequest(KeyResultCommentDataRequest(commentText))
    )) {
        is RequestResult.Success -> {
            commentState.value = CommentPostedEvent
            progressVisibility.value = View.GONE
        }
        is RequestResult.Error -> {
            consumeError(result)
            progressVisibility.value = View.GONE
        }
    }
}
