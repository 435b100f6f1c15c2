package com.zenvonor.hr.timesheets.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.TimesheetCommentHolder
import app.function.ActionLambda
import app.support.setVisibleOrGone
import app.timesheet2.ChangelogAdapter
import app.timesheet3.CommentClickListener
import app.timesheet3.TimesheetCommentSink
import app.ui.binding.ButtonListBinding
import com.zenvonor.hr.api.adapter.ChangelogObject

/**
 * Comment section that switches between a comment list and an empty-state layout.
 */
class TimesheetEditCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0), TimesheetCommentHolder{
    val adapter = ChangelogAdapter()

    /**
     * setupInitialView runs while `binding` initialises. `adapter` is declared above it so it is
     * already set.
     */
    private val binding: ButtonListBinding = ButtonListBinding.inflate(LayoutInflater.from(context), this, true).apply {
        setupInitialView(this)
    }

    override var onClickListener: Function0<Any?>? = null
    override var onCommentChangedListener: TimesheetCommentSink? = null

    private fun setupInitialView(binding: ButtonListBinding) {
        adapter.onItemClick = ActionLambda(this, 24)

        binding.mList.apply {
            this.adapter = this@TimesheetEditCommentView.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun setData(comments: List<ChangelogObject>) {
        // A fresh copy, so later changes to the caller's list do not reach the list the adapter
        // holds.
        adapter.submitList(comments.toList())

        val isNotEmpty = comments.isNotEmpty()
        // Exactly one of the two layouts is visible at a time.
        binding.layoutWithComments.setVisibleOrGone(isNotEmpty)
        binding.layoutWithoutComments.setVisibleOrGone(!isNotEmpty)

        // Listeners are reattached on each call. Index 0 is the title, 1 is the button.
        binding.mTitle.setOnClickListener(CommentClickListener(this@TimesheetEditCommentView, 0))
        binding.mButton.setOnClickListener(CommentClickListener(this@TimesheetEditCommentView, 1))
        binding.executePendingBindings()
    }
}
