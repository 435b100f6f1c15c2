package app.timesheet2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.BindingViewHolder
import app.core.DiffListAdapter
import app.function.ActionLambda
import app.listeners.ClickDispatcher
import app.overtime.setTextOrHide
import app.support.CommonUtils
import app.ui.progress.loadImageWithTransform
import app.ui.settings.DateUtils
import binding.BindingInflater
import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.ChangelogObject
import com.zenvonor.hr.ui.views.ViewStateHelper
import app.ui.binding.ColleagueCardBinding
import initiatives.InitiativeDiffCallback
import text.StringUtils

/**
 * Rows are either comment-style entries (create or update) with author details, or clock-in/out
 * entries that only show text.
 */
internal class ChangelogAdapter : DiffListAdapter(InitiativeDiffCallback(13)) {
    var binding: ActionLambda? = null

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val cellHolder = holder as TimesheetCellHolder
        val objectData = getItem(position) as ChangelogObject
        val cell = cellHolder.cell
        // Create and update rows render the same way. They differ only in the dispatcher id given
        // to the remove button: 12 for create, 13 for update.
        if (objectData is ChangelogObject.ChangelogDataCreate) {
            val authorLayout = cell.authorLayout
            val removeCommentButton = cell.removeCommentButton
            val userComment = cell.userComment
            val imageComment = cell.imageComment
            // The author layout is shown explicitly because a recycled holder may come from a
            // clock row that hid it.
            CommonUtils.setVisibleOrGone(authorLayout, true)
            val author = objectData.author
            if (author != null) {
                loadImageWithTransform(imageComment, author.image)
                CommonUtils.setVisibleOrGone(imageComment, !StringUtils.isNullOrBlank(author.image))
                userComment.setText(author.fullName)
            }
            // Without an author, the views keep whatever text they held before but are hidden, so
            // stale text never shows.
            val hasAuthor = objectData.author != null
            CommonUtils.setVisibleOrGone(imageComment, hasAuthor)
            CommonUtils.setVisibleOrGone(userComment, hasAuthor)
            setTextOrHide(cell.dateComment, DateUtils.formatDateTime(objectData.updated_at.value, "dd/MM/yyyy HH:mm"))
            cell.nameView.setText(objectData.text)
            // The remove button is hidden unless the entry can be deleted. Its listener is still
            // attached either way.
            CommonUtils.setVisibleOrGone(removeCommentButton, objectData.canBeDeleted)
            removeCommentButton.setOnClickListener(ClickDispatcher(12, cellHolder, objectData))
        } else if (objectData is ChangelogObject.ChangelogDataUpdate) {
            val authorLayout = cell.authorLayout
            val removeCommentButton = cell.removeCommentButton
            val userComment = cell.userComment
            val imageComment = cell.imageComment
            CommonUtils.setVisibleOrGone(authorLayout, true)
            val author2 = objectData.author
            if (author2 != null) {
                loadImageWithTransform(imageComment, author2.image)
                CommonUtils.setVisibleOrGone(imageComment, !StringUtils.isNullOrBlank(author2.image))
                userComment.setText(author2.fullName)
            }
            val hasAuthor = objectData.author != null
            CommonUtils.setVisibleOrGone(imageComment, hasAuthor)
            CommonUtils.setVisibleOrGone(userComment, hasAuthor)
            setTextOrHide(cell.dateComment, DateUtils.formatDateTime(objectData.updated_at.value, "dd/MM/yyyy HH:mm"))
            cell.nameView.setText(objectData.text)
            CommonUtils.setVisibleOrGone(removeCommentButton, objectData.canBeDeleted)
            removeCommentButton.setOnClickListener(ClickDispatcher(13, cellHolder, objectData))
        } else if (objectData is ChangelogObject.ClockInData) {
            val textView = cell.nameView
            val context = cell.root.context
            // Clock entries build their own text from the context, and the author block is hidden
            // for them.
            textView.setText(objectData.getChangelogText(ViewStateHelper(context)))
            CommonUtils.setVisibleOrGone(cell.authorLayout, false)
        } else if (objectData is ChangelogObject.ClockOutData) {
            val textView2 = cell.nameView
            val context2 = cell.root.context
            textView2.setText(objectData.getChangelogText(ViewStateHelper(context2)))
            CommonUtils.setVisibleOrGone(cell.authorLayout, false)
        } else {
            // Any ChangelogObject subtype not handled above fails the bind.
            throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(group.context)
        val binding = BindingInflater.inflate(group, layoutInflater, false, R.layout.timesheet_comment_view) as ColleagueCardBinding
        return TimesheetCellHolder(binding, ActionLambda(this, 19))
    }
}
