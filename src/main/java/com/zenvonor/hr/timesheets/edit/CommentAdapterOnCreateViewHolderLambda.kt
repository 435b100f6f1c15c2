package com.zenvonor.hr.timesheets.edit

import com.zenvonor.hr.api.adapter.ChangelogObject

class CommentAdapterOnCreateViewHolderLambda(val adapter: CommentAdapter) : (ChangelogObject) -> Unit {
    override fun invoke(item: ChangelogObject) {
        val onCommentClick = adapter.onCommentClick
        // Clicks are dropped while no onCommentClick listener is set.
        if (onCommentClick != null) {
            onCommentClick.invoke(item)
        }
    }
}
