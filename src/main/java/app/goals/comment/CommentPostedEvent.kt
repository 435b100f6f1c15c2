package app.goals.comment

/** Posted on KeyResultCommentViewModel.commentState once a key result comment was saved. */
object CommentPostedEvent
