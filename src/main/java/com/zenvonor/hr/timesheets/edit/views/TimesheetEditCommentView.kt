/*
 * Shows the day's comments in a vertical list, or an empty-state layout when there are none, and
 * lets the user start adding one. As a TimesheetCommentHolder it exposes two callbacks that the
 * screen sets. Tapping a listed comment calls onClickListener, while the title and the add button
 * get CommentClickListener with 0 and 1.
 */
package com.zenvonor.hr.timesheets.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.TimesheetCommentHolder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.R
import app.support.setVisibleOrGone
import app.timesheet2.ChangelogAdapter
import app.timesheet3.CommentClickListener
import app.timesheet3.TimesheetCommentSink
import com.zenvonor.hr.api.adapter.ChangelogObject

class TimesheetEditCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0), TimesheetCommentHolder{
    /**
     * Must be declared above binding, whose apply runs setupInitialView and attaches this adapter.
     */
    private val adapter = ChangelogAdapter()

    /** The views of timesheet_edit_comment_view (a plain layout, found by id). */
    class Views(root: View) {
        val layoutWithComments: View = root.findViewById(R.id.layout_with_comments)
        val mList: RecyclerView = root.findViewById(R.id.recyclerView)
        val mButton: View = root.findViewById(R.id.add_comment_button)
        val layoutWithoutComments: View = root.findViewById(R.id.layout_without_comments)
        val mTitle: TextView = root.findViewById(R.id.add_comment_tv)
    }

    private val binding: Views = Views(LayoutInflater.from(context).inflate(R.layout.timesheet_edit_comment_view, this, true)).apply {
        setupInitialView(this)
    }

    override var onClickListener: Function0<Any?>? = null
    override var onCommentChangedListener: TimesheetCommentSink? = null

    /**
     * The item callback reads onClickListener at tap time, so a listener set after construction
     * still takes effect.
     */
    private fun setupInitialView(binding: Views) {
        // A tapped comment is reported to the click callback.
        adapter.onItemClick = { onClickListener?.invoke() }

        binding.mList.apply {
            this.adapter = this@TimesheetEditCommentView.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun setData(comments: List<ChangelogObject>) {
        // A copy is submitted, so a later change to the caller's list reaches the adapter as a new
        // list.
        adapter.submitList(comments.toList())

        val isNotEmpty = comments.isNotEmpty()
        binding.layoutWithComments.setVisibleOrGone(isNotEmpty)
        binding.layoutWithoutComments.setVisibleOrGone(!isNotEmpty)

        // These listeners are set on every call, so setData must run once before the title and the
        // button respond.
        binding.mTitle.setOnClickListener(CommentClickListener(this@TimesheetEditCommentView, 0))
        binding.mButton.setOnClickListener(CommentClickListener(this@TimesheetEditCommentView, 1))
    }
}
