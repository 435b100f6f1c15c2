package com.zenvonor.hr.timesheets.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.setVisibleOrGone
import app.timesheet2.ChangelogAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.ChangelogObject

/**
 * Changelog section of the timesheet edit screen (timesheet_edit_changelog_view): the list of
 * changes, or its empty state when there are none. Built like TimesheetEditCommentView.
 */
class TimesheetEditChangelogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    private val adapter = ChangelogAdapter()

    /** The views of timesheet_edit_changelog_view (a plain layout, found by id). */
    class Views(root: View) {
        val list: RecyclerView = root.findViewById(R.id.recyclerView)
        val secondRow: View = root.findViewById(R.id.layout_without_changelogs)
    }

    private val binding: Views =
        Views(LayoutInflater.from(context).inflate(R.layout.timesheet_edit_changelog_view, this, true)).apply {
            list.adapter = this@TimesheetEditChangelogView.adapter
            list.layoutManager = LinearLayoutManager(context)
        }

    fun setData(changes: List<ChangelogObject>) {
        // A copy, so later changes to the caller's list do not reach the adapter.
        adapter.submitList(changes.toList())
        val isNotEmpty = changes.isNotEmpty()
        binding.list.setVisibleOrGone(isNotEmpty)
        binding.secondRow.setVisibleOrGone(!isNotEmpty)
    }
}
