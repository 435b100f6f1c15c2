/*
 * Click callback that passes a changelog item to the adapter's onItemClick listener, and does
 * nothing while that listener is null.
 */
package com.zenvonor.hr.timesheets.edit

import app.timesheet2.ChangelogAdapter as CommentAdapter
import com.zenvonor.hr.api.adapter.ChangelogObject

internal class CommentAdapterOnCreateViewHolderLambda(val adapter: CommentAdapter) : (ChangelogObject) -> Unit {
    override fun invoke(item: ChangelogObject) {
        val onCommentClick = adapter.onItemClick
        if (onCommentClick != null) {
            onCommentClick.invoke(item)
        }
    }
}
