/*
 * Sets up a RecyclerView entirely in its constructor: a bottom divider decoration, the
 * CustomRecyclerView1 layout manager, and a section header drawn by GoalHeaderDecoration. The
 * header is built by hand. section_header_view is inflated into a ValueWidget, its header and line
 * views are looked up and wrapped in SectionHeaderViews, and the header text gets padding from
 * dimension resources. Only then is the header decoration added.
 */
package com.zenvonor.hr.ui.views.recyclerviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.recyclerviews.itemdecoration.OptionalListDivider.Position
import app.ui.decoration.GoalHeaderDecoration
import app.ui.decoration.OptionalListDividerDecoration
import app.ui.decoration.ListDividerRule
import app.ui.widget.SectionHeaderViews
import app.ui.widget.ValueWidget

class DatedRecyclerView (context: Context, attributeSet: AttributeSet?) : RecyclerView(context, attributeSet) {

        init {
            // The divider takes its size from vertical_separator_small and is transparent, so it
            // separates items without drawing a visible line.
            val divider = context.resources.getDimension(R.dimen.vertical_separator_small)
            val color = context.getColor(R.color.transparent)
            val position = Position.BOTTOM
            val dateFormat = Rect()
            val value1 = ListDividerRule(8)

            // Decorations draw in the order they were added, so this divider comes before the
            // header decoration.
            addItemDecoration(OptionalListDividerDecoration(value1, divider, color, position, dateFormat))

            // init runs after the RecyclerView constructor, so this replaces any layout manager
            // set through XML attributes.
            layoutManager = CustomRecyclerView1(context)

            val valueWidget = ValueWidget(context, null)

            val layoutInflater = LayoutInflater.from(context)
            // Inflated without attaching, then added to the ValueWidget explicitly.
            val rootView = layoutInflater.inflate(
                R.layout.section_header_view,
                valueWidget,
                false
            )
            valueWidget.addView(rootView)
            val taskDescription = ViewBindings.findChildViewById<TextView>(rootView, R.id.header)
            val taskIdentifier = ViewBindings.findChildViewById<View>(rootView, R.id.line)
            // Throws with the name of whichever id is missing, checking header first.
            if (taskDescription == null || taskIdentifier == null) {
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(if (taskDescription == null) R.id.header else R.id.line))
            }
            val layout = rootView as LinearLayout
            valueWidget.binding = SectionHeaderViews(taskDescription, taskIdentifier)

            val taskFailureListener = context.getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin)
            val top = context.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_small)
            val right = context.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            // The horizontal margin pads both sides, taskFailureListener pads the top and top pads
            // the bottom.
            taskDescription.setPadding(right, taskFailureListener, right, top)
            addItemDecoration(GoalHeaderDecoration(context, valueWidget, 1))
        }

        companion object {
            /**
             * Read by CustomRecyclerView1 after each layout pass.
             */
            const val defaultPosition = 0
        }
    }
