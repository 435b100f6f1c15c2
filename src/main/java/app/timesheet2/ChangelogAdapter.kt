/*
 * A RecyclerView ListAdapter for a timesheet's comments and changelog entries. Every row uses the
 * timesheet_comment_view layout, wrapped in Cell and held by TimesheetCellHolder. Binding branches
 * on the ChangelogObject subtype. Create and update entries show the author block, a formatted
 * date, the text and a remove button when deletion is allowed. Clock-in and clock-out entries show
 * only generated text and hide the author layout. The owner sets onItemClick and onRemove, and
 * they are read when a tap happens, so while they are null taps do nothing.
 */
package app.timesheet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.overtime.setTextOrHide
import app.support.setVisibleOrGone
import app.ui.progress.loadImageWithTransform
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.ChangelogObject
import com.zenvonor.hr.ui.views.ViewStateHelper

internal class ChangelogAdapter : ListAdapter<ChangelogObject, RecyclerView.ViewHolder>(DIFF) {
    /** A tapped row's entry. */
    var onItemClick: ((ChangelogObject) -> Unit)? = null

    /** The remove button of a comment the user may delete. */
    var onRemove: ((ChangelogObject) -> Unit)? = null

    /** The views of timesheet_comment_view (a plain layout, found by id). */
    class Cell(val root: View) {
        val authorLayout: View = root.findViewById(R.id.author_layout)
        val imageComment: ImageView = root.findViewById(R.id.image_comment)
        val userComment: TextView = root.findViewById(R.id.user_comment)
        val dateComment: TextView = root.findViewById(R.id.date_comment)
        val removeCommentButton: View = root.findViewById(R.id.remove_comment_button)
        val nameView: TextView = root.findViewById(R.id.comment)
    }


    /**
     * Each bind resets the views it uses, because RecyclerView reuses cells that still hold a
     * previous entry's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cellHolder = holder as TimesheetCellHolder
        val objectData = getItem(position)
        // The listener captures the entry bound here, so a tap reports this row's entry and not
        // whatever the cell held before.
        cellHolder.itemView.setOnClickListener { onItemClick?.invoke(objectData) }
        val cell = cellHolder.cell
        if (objectData is ChangelogObject.ChangelogDataCreate) {
            val authorLayout = cell.authorLayout
            val removeCommentButton = cell.removeCommentButton
            val userComment = cell.userComment
            val imageComment = cell.imageComment
            authorLayout.setVisibleOrGone(true)
            val author = objectData.author
            if (author != null) {
                imageComment.loadImageWithTransform(author.image)
                imageComment.setVisibleOrGone(!author.image.isNullOrBlank())
                userComment.setText(author.fullName)
            }
            // Visibility is set again outside the null check. A recycled cell whose new entry has
            // no author then hides the image and name left over from an earlier bind:
            // author?.image is null, so isNullOrBlank is true.
            val hasAuthor = objectData.author != null
            imageComment.setVisibleOrGone(!author?.image.isNullOrBlank())
            userComment.setVisibleOrGone(hasAuthor)
            // updated_at is formatted as day/month/year with 24-hour time.
            cell.dateComment.setTextOrHide(DateUtils.formatDateTime(objectData.updated_at.value, "dd/MM/yyyy HH:mm"))
            cell.nameView.setText(objectData.text)
            // The remove listener is bound even when the button is hidden. A GONE view receives no
            // clicks, so only deletable comments can reach onRemove.
            removeCommentButton.setVisibleOrGone(objectData.canBeDeleted)
            removeCommentButton.setOnClickListener { onRemove?.invoke(objectData) }
        } else if (objectData is ChangelogObject.ChangelogDataUpdate) {
            val authorLayout = cell.authorLayout
            val removeCommentButton = cell.removeCommentButton
            val userComment = cell.userComment
            val imageComment = cell.imageComment
            authorLayout.setVisibleOrGone(true)
            val author2 = objectData.author
            if (author2 != null) {
                imageComment.loadImageWithTransform(author2.image)
                imageComment.setVisibleOrGone(!author2.image.isNullOrBlank())
                userComment.setText(author2.fullName)
            }
            val hasAuthor = objectData.author != null
            imageComment.setVisibleOrGone(!author2?.image.isNullOrBlank())
            userComment.setVisibleOrGone(hasAuthor)
            cell.dateComment.setTextOrHide(DateUtils.formatDateTime(objectData.updated_at.value, "dd/MM/yyyy HH:mm"))
            cell.nameView.setText(objectData.text)
            removeCommentButton.setVisibleOrGone(objectData.canBeDeleted)
            removeCommentButton.setOnClickListener { onRemove?.invoke(objectData) }
        } else if (objectData is ChangelogObject.ClockInData) {
            val textView = cell.nameView
            val context = cell.root.context
            // The text comes from the entry itself, using a ViewStateHelper built from this row's
            // context on each bind.
            textView.setText(objectData.getChangelogText(ViewStateHelper(context)))
            cell.authorLayout.setVisibleOrGone(false)
        } else if (objectData is ChangelogObject.ClockOutData) {
            val textView2 = cell.nameView
            val context2 = cell.root.context
            textView2.setText(objectData.getChangelogText(ViewStateHelper(context2)))
            cell.authorLayout.setVisibleOrGone(false)
        } else {
            // Any other ChangelogObject subtype crashes binding, so a new subtype needs its own
            // branch here.
            throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(group.context)
        return TimesheetCellHolder(Cell(layoutInflater.inflate(R.layout.timesheet_comment_view, group, false)), this)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ChangelogObject>() {
            // Matching on type as well as id keeps entries of different kinds that share an id
            // from being treated as the same row.
            override fun areItemsTheSame(oldItem: ChangelogObject, newItem: ChangelogObject) = oldItem.id == newItem.id && oldItem.type == newItem.type
            // Content comparison relies on ChangelogObject's equals, so a change any field reports
            // through equals rebinds the row.
            override fun areContentsTheSame(oldItem: ChangelogObject, newItem: ChangelogObject) = oldItem == newItem
        }
    }
}
