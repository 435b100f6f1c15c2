package com.zenvonor.hr.goals.details.keyresults.comment

import android.view.View
import com.zenvonor.hr.api.requests.KeyResultCommentDataRequest
import com.zenvonor.hr.api.requests.KeyResultCommentRequest
import com.zenvonor.hr.api.responses.RequestResult
import keyresultcomment.CommentPostedEvent
import keyresultcomment.KeyResultCommentViewModel

/**
 * Posts commentText for the goal and key result in args. The progress indicator is hidden on both
 * success and error.
 */
suspend fun KeyResultCommentViewModel.uploadKeyResultComment() {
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
            // On error the screen stays open with the text kept, so the post can be retried.
            consumeError(result)
            progressVisibility.value = View.GONE
        }
    }
}
