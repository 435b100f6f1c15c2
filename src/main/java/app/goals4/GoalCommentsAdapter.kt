package app.goals4

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.layout2.AltBindingConstraintLayout
import app.layout2.BindingConstraintLayout
import app.ui.binding.ConstraintItemBinding
import app.ui.binding.GoalCommentBinding
import app.ui.binding.GoalCommentBinding4
import app.ui.binding.GoalCommentBinding5
import app.ui.settings.DateUtils
import com.zenvonor.hr.BR
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CommentTypeModel
import com.zenvonor.hr.model.GoalCommentsModel
import initiatives.InitiativeDiffCallback

/**
 * A goal's (or key result's) activity: each GoalCommentsModel as a sender bubble (written by the
 * signed-in employee, [userId]) or a receiver bubble, holding the comment's text, its attachment
 * or its progress update. Kind 0 of the R8-merged app.goals4.GoalsAdapter, whose other kind lists
 * overlapping shifts.
 */
class GoalCommentsAdapter(
    private val userId: Int,
) : ListAdapter<Any, RecyclerView.ViewHolder>(InitiativeDiffCallback(0x16) as DiffUtil.ItemCallback<Any>) {

    /** Told the comment whose attachment was tapped. */
    var binding: ((Any?) -> Any?)? = null

    /** The comment at [position]. */
    fun itemAt(position: Int): Any = getItem(position)

    override fun getItemViewType(position: Int): Int {
        // A comment with no sender gives a null id, which never equals userId, so it gets the
        // receiver layout.
        val senderId = (getItem(position) as GoalCommentsModel).sender?.id
        // Comments written by the current user use the sender layout (0), all others the receiver layout (1)
        return when (senderId == userId) {
            true -> 0
            false -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position) as GoalCommentsModel
        // The tag holds the position at bind time and is not updated if the item moves without a
        // rebind.
        holder.itemView.tag = position
        if (holder.itemViewType == 0) {
            val commentView = (holder as SenderCommentViewHolder).commentView
            val frame = commentView.binding
            val inflater = LayoutInflater.from(commentView.context)
            // The holder is recycled, so the previous bubble must be removed before this bind adds
            // its own; otherwise bubbles from earlier positions pile up in the container.
            frame.itemLayout.removeAllViews()
            when (model.type) {
                CommentTypeModel.COMMENT, CommentTypeModel.ATTACHMENT -> {
                    val text = DataBindingUtil.inflate<GoalCommentBinding5>(inflater, R.layout.goals_activity_text_comment_sender, null, false)
                    commentView.headerBinding = text
                    text.setComment(model)
                    text.text.setTextColor(commentView.context.getColor(R.color.white_accent))
                    frame.subtitleText.visibility = View.VISIBLE
                    frame.itemLayout.addView(text.root)
                    if (model.type == CommentTypeModel.ATTACHMENT) {
                        // The sender's attachment is shown below the text bubble.
                        val attachment = attachmentView(inflater, model, position)
                        commentView.footerBinding = attachment
                        // Attachments end with the subtitle gone.
                        frame.subtitleText.visibility = View.GONE
                        frame.itemLayout.addView(attachment.root)
                    }
                }
                CommentTypeModel.UPDATE -> {
                    val update = progressView(inflater, model)
                    commentView.itemBinding = update
                    frame.subtitleText.visibility = View.GONE
                    frame.itemLayout.addView(update.root)
                }
                else -> {}
            }
            // A null created_at clears the date a recycled holder showed before. The pattern is
            // day first with a 24-hour clock.
            frame.titleText.text = model.created_at?.let { DateUtils.formatDateTime(it, "dd/MM/yyyy HH:mm") }
        } else {
            val commentView = (holder as ReceiverCommentViewHolder).commentView
            val frame = commentView.binding
            val inflater = LayoutInflater.from(commentView.context)
            frame.container.removeAllViews()
            // The receiver frame is bound to the comment here; the sender frame is not.
            frame.setVariable(BR.goalComments, model)
            when (model.type) {
                CommentTypeModel.COMMENT -> {
                    val text = DataBindingUtil.inflate<GoalCommentBinding4>(inflater, R.layout.goals_activity_text_comment_receiver, null, false)
                    commentView.headerBinding = text
                    text.setVariable(BR.comment, model)
                    text.commentText.setTextColor(commentView.context.getColor(R.color.base_black))
                    // The sender's name and surname with a trailing comma; only text comments show
                    // this subtitle.
                    frame.subtitleText.text = model.sender?.let { it.name + " " + it.surname + "," }
                    frame.subtitleText.visibility = View.VISIBLE
                    frame.container.addView(text.root)
                }
                CommentTypeModel.ATTACHMENT -> {
                    val attachment = attachmentView(inflater, model, position)
                    commentView.footerBinding = attachment
                    frame.subtitleText.visibility = View.GONE
                    frame.container.addView(attachment.root)
                }
                CommentTypeModel.UPDATE -> {
                    val update = progressView(inflater, model)
                    commentView.itemBinding = update
                    frame.subtitleText.visibility = View.GONE
                    frame.container.addView(update.root)
                }
                else -> {}
            }
            frame.titleText.text = model.created_at?.let { DateUtils.formatDateTime(it, "dd/MM/yyyy HH:mm") }
        }
    }

    /** An attachment row: its file name (the URL's last path segment, without a query); a tap hands the comment on. */
    private fun attachmentView(inflater: LayoutInflater, model: GoalCommentsModel, position: Int): GoalCommentBinding {
        val attachment = DataBindingUtil.inflate<GoalCommentBinding>(inflater, R.layout.goals_activity_attachment, null, false)
        attachment.setComment(model)
        // A URL of "docs/q3/plan.pdf?v=2" gives "plan.pdf"; a URL with no "/" is kept whole,
        // minus any query.
        attachment.bodyText.text = model.attachmentUrl?.split("?")?.get(0)?.split("/")?.last().toString()
        attachment.root.setOnClickListener {
            val current = currentList.indexOf(model)
            if (current != RecyclerView.NO_POSITION) GoalActivityItemClickFunction(this, current, 0).invoke()
        }
        return attachment
    }

    /** A progress update row; its text may hold simple HTML markup. */
    private fun progressView(inflater: LayoutInflater, model: GoalCommentsModel): ConstraintItemBinding {
        val update = DataBindingUtil.inflate<ConstraintItemBinding>(inflater, R.layout.goals_activity_progress_update, null, false)
        update.labelText.text = Html.fromHtml(model.text ?: "", Html.FROM_HTML_MODE_LEGACY)
        return update
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 0) {
        val commentView = AltBindingConstraintLayout(parent.context, null, 0, 0)
        // The comment view serves as the parent only so the root's layout attributes are
        // resolved; the holder wraps that root.
        commentView.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.goals_activity_comment_sender, commentView, false)
        commentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        SenderCommentViewHolder(commentView)
    } else {
        val commentView = BindingConstraintLayout(parent.context, null, 0, 0)
        commentView.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.goals_activity_comment_receiver, commentView, false)
        commentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ReceiverCommentViewHolder(commentView)
    }
}

/** A comment written by the signed-in employee. */
class SenderCommentViewHolder(val commentView: AltBindingConstraintLayout) : RecyclerView.ViewHolder(commentView.binding.root)

/** A comment written by someone else. */
class ReceiverCommentViewHolder(val commentView: BindingConstraintLayout) : RecyclerView.ViewHolder(commentView.binding.root)
