/*
 * Shows one of two kinds of list in a RecyclerView: goal comments drawn as chat bubbles, or shift
 * rows. With kind 0, getItemViewType picks a sender or receiver layout by comparing each comment's
 * sender id with userId. onCreateViewHolder then wraps a CommentSenderView or CommentReceiverView
 * in the matching holder. On each bind, onBindViewHolder empties that view's container and
 * inflates fresh bindings for the comment type. Any other kind binds ListWidgetItem rows through a
 * QuaviVexViewHolder's helper, using a binding stored in a shared field.
 */
package app.goals4

import quavivex.QuaviVexViewHolder
import analytics.AnalyticsTracker
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.goals3.AssigneeClickListener
import initiatives.InitiativeDiffCallback
import app.layout2.CommentReceiverView
import app.layout2.CommentSenderView
import app.timesheet.reminders.ClickDispatcher
import app.ui.settings.DateUtils
import app.ui.settings.NameFormatter
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CommentTypeModel
import com.zenvonor.hr.model.EmployeeShiftOverlappingShiftsItemModel
import com.zenvonor.hr.model.GoalCommentsModel
import com.zenvonor.hr.model.ListWidgetItem
import databinding.ClickableListItemBinding

/**
 * Kind 0 lists GoalCommentsModel items as sender or receiver bubbles; any other kind lists shift
 * rows through QuaviVexViewHolder. The diff callback's argument depends on whether kind is 1.
 */
class GoalsAdapter(
    private val userId: Int,
    private val kind: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(InitiativeDiffCallback(if (kind == 1) 0x1a else 0x16)) {

    /**
     * Assigned only in onCreateViewHolder's non-zero-kind branch, and overwritten by every holder
     * created there. Each holder gets its own binding at construction, so this field only holds
     * the most recently inflated one.
     */
    private lateinit var binding: ClickableListItemBinding

    /**
     * Only kind 0 has more than one view type. Other kinds fall back to ListAdapter's single
     * default type, and onCreateViewHolder ignores viewType for them.
     */
    override fun getItemViewType(position: Int): Int {
        if (kind != 0) return super.getItemViewType(position)
        // The cast requires every item to be a GoalCommentsModel when kind is 0. A null sender
        // gives a null id, which never equals userId, so such comments take the receiver layout.
        // For example, with userId 7, sender id 7 gives 0, while sender id 9 or no sender gives 1.
        val senderId = (getItem(position) as GoalCommentsModel).sender?.id
        // Comments written by the current user use the sender layout (0), all others the receiver layout (1)
        return when (senderId == userId) {
            true -> 0
            false -> 1
        }
    }

    /**
     * Dispatches on kind first, then on the holder's view type. For comments it also dispatches on
     * CommentTypeModel, adding inflated child views to the holder's container. The date title is
     * set last for every comment type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val viewType = holder.itemViewType
                if (viewType == 0) {
                    holder as SenderCommentViewHolder
                    // Stores the position as of this bind on the row view; it is refreshed only
                    // when the row is bound again.
                    holder.itemView.tag = position
                    val model = getItem(position) as GoalCommentsModel
                    // Wrapped in a ClickDispatcher only in the ATTACHMENT branch below; code 4 is
                    // used for sender attachments.
                    val clickListener = GoalActivityItemClickFunction(this, position, 0)
                    val commentView = holder.commentView
                    // A delegated local: each read of analyticsTracker goes through the delegate
                    // returned by DateUtils.inject. Here it is read only by the prepare() calls in
                    // the COMMENT and ATTACHMENT branches.
                    val analyticsTracker by DateUtils.inject(AnalyticsTracker::class.java)
                    // Holders are recycled, so bubbles added by an earlier bind must be cleared
                    // before new ones are added. Without this, views from earlier binds would pile
                    // up in the container.
                    commentView.binding.container.removeAllViews()
                    when (model.type) {
                        CommentTypeModel.COMMENT -> {
                            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE,
                            // so this fetches the context's system LayoutInflater.
                            val layoutInflater = LayoutInflater.from(commentView.context).context
                                .getSystemService("layout_inflater") as LayoutInflater
                            // Inflated with no parent and attachToParent false, then added to the
                            // container explicitly. Every bind creates a new binding and replaces
                            // the one stored on commentView.
                            commentView.goalsAcivityTextCommentSenderBinding = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.goals_activity_text_comment_sender,
                                null,
                                false
                            )
                            commentView.goalsAcivityTextCommentSenderBinding.setComment(model)
                            val textView = commentView.goalsAcivityTextCommentSenderBinding.text
                            val context = commentView.context
                            analyticsTracker.prepare()
                            textView.setTextColor(context.getColor(R.color.white_accent))
                            // Visibility is set explicitly in each branch because a recycled view
                            // keeps whatever value its previous bind left.
                            commentView.binding.subtitleText.visibility = View.VISIBLE
                            val container = commentView.binding.container
                            container.addView(commentView.goalsAcivityTextCommentSenderBinding.root)
                        }
                        CommentTypeModel.ATTACHMENT -> {
                            // The sender's attachment is shown below a text comment bubble
                            val layoutInflater = LayoutInflater.from(commentView.context).context
                                .getSystemService("layout_inflater") as LayoutInflater
                            commentView.goalsAcivityTextCommentSenderBinding = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.goals_activity_text_comment_sender,
                                null,
                                false
                            )
                            commentView.goalsAcivityTextCommentSenderBinding.setComment(model)
                            val textView = commentView.goalsAcivityTextCommentSenderBinding.text
                            val context = commentView.context
                            analyticsTracker.prepare()
                            textView.setTextColor(context.getColor(R.color.white_accent))
                            commentView.binding.subtitleText.visibility = View.VISIBLE
                            val container = commentView.binding.container
                            container.addView(commentView.goalsAcivityTextCommentSenderBinding.root)
                            // A second inflation, so an attachment adds two children to the
                            // container: the text bubble first, then the attachment row.
                            val attachmentInflater = LayoutInflater.from(commentView.context).context
                                .getSystemService("layout_inflater") as LayoutInflater
                            commentView.goalsActivityAttachmentBinding = DataBindingUtil.inflate(
                                attachmentInflater,
                                R.layout.goals_activity_attachment,
                                null,
                                false
                            )
                            commentView.goalsActivityAttachmentBinding.setComment(model)
                            val bodyText = commentView.goalsActivityAttachmentBinding.bodyText
                            val attachmentUrl = model.attachmentUrl
                            // File name: last path segment of the URL without its query
                            val fileName = attachmentUrl?.split("?")?.get(0)?.split("/")?.last()
                            // For example, "files/report.pdf?v=2" becomes "files/report.pdf" after
                            // the query split, and then "report.pdf" as the last segment.
                            bodyText.text = fileName.toString()
                            commentView.goalsActivityAttachmentBinding.root.setOnClickListener(ClickDispatcher(clickListener, 4))
                            // This overrides the VISIBLE set earlier in this branch, so sender
                            // attachments end with the subtitle hidden.
                            commentView.binding.subtitleText.visibility = View.GONE
                            val attachmentContainer = commentView.binding.container
                            attachmentContainer.addView(commentView.goalsActivityAttachmentBinding.root)
                        }
                        CommentTypeModel.UPDATE -> {
                            val layoutInflater = LayoutInflater.from(commentView.context).context
                                .getSystemService("layout_inflater") as LayoutInflater
                            commentView.goalsActivityProgressUpdateBinding = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.goals_activity_progress_update,
                                null,
                                false
                            )
                            // Flag 0 is Html.FROM_HTML_MODE_LEGACY. The markup comes from
                            // NameFormatter.format applied to the comment text.
                            val html = Html.fromHtml(NameFormatter.format(model.text), 0)
                            commentView.goalsActivityProgressUpdateBinding.text.text = html
                            commentView.binding.subtitleText.visibility = View.GONE
                            val container = commentView.binding.container
                            container.addView(commentView.goalsActivityProgressUpdateBinding.root)
                        }
                        else -> {}
                    }
                    val titleText = commentView.binding.titleText
                    val createdAt = model.created_at
                    // The pattern gives day/month/year with 24-hour time. When created_at is null,
                    // the title is set to null, which a TextView shows as empty text.
                    val date = createdAt?.let { DateUtils.formatDateTime(it, "dd/MM/yyyy HH:mm") }
                    titleText.text = date
                } else if (viewType == 1) {
                    holder as ReceiverCommentViewHolder
                    holder.itemView.tag = position
                    val model = getItem(position) as GoalCommentsModel
                    val clickListener = GoalActivityItemClickFunction(this, position, 1)
                    val commentView = holder.commentView
                    val analyticsTracker by DateUtils.inject(AnalyticsTracker::class.java)
                    commentView.binding.container.removeAllViews()
                    // Unlike the sender path, the receiver binds the comment to its outer layout
                    // as well as to the inner bubble.
                    commentView.binding.setComment(model)
                    when (model.type) {
                        CommentTypeModel.COMMENT -> {
                            val layoutInflater = LayoutInflater.from(commentView.context).context
                                .getSystemService("layout_inflater") as LayoutInflater
                            commentView.goalsAcivityTextCommentReceiverBinding = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.goals_activity_text_comment_receiver,
                                null,
                                false
                            )
                            commentView.goalsAcivityTextCommentReceiverBinding.setComment(model)
                            val textView2 = commentView.goalsAcivityTextCommentReceiverBinding.commentText
                            val context = commentView.context
                            analyticsTracker.prepare()
                            textView2.setTextColor(context.getColor(R.color.base_black))
                            // Builds "name surname," from the sender. For example, name "N" and
                            // surname "S" give "N S,". With no sender, the subtitle is an empty
                            // string.
                            commentView.binding.subtitleText.text = model.sender?.let { it.name + " " + it.surname + "," } ?: ""
                            commentView.binding.subtitleText.visibility = View.VISIBLE
                            val container2 = commentView.binding.container
                            container2.addView(commentView.goalsAcivityTextCommentReceiverBinding.root)
                        }
                        CommentTypeModel.ATTACHMENT -> {
                            val layoutInflater = LayoutInflater.from(commentView.context).context
                                .getSystemService("layout_inflater") as LayoutInflater
                            commentView.goalsActivityAttachmentBinding = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.goals_activity_attachment,
                                null,
                                false
                            )
                            commentView.goalsActivityAttachmentBinding.setComment(model)
                            val bodyText = commentView.goalsActivityAttachmentBinding.bodyText
                            val attachmentUrl = model.attachmentUrl
                            // File name: last path segment of the URL without its query
                            val fileName = attachmentUrl?.split("?")?.get(0)?.split("/")?.last()
                            bodyText.text = fileName.toString()
                            // Receiver attachments dispatch code 3, whereas sender attachments
                            // dispatch code 4. Unlike the sender path, no text bubble is inflated
                            // above the attachment here.
                            commentView.goalsActivityAttachmentBinding.root.setOnClickListener(ClickDispatcher(clickListener, 3))
                            commentView.binding.subtitleText.visibility = View.GONE
                            val container = commentView.binding.container
                            container.addView(commentView.goalsActivityAttachmentBinding.root)
                        }
                        CommentTypeModel.UPDATE -> {
                            val layoutInflater = LayoutInflater.from(commentView.context).context
                                .getSystemService("layout_inflater") as LayoutInflater
                            commentView.goalsActivityProgressUpdateBinding = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.goals_activity_progress_update,
                                null,
                                false
                            )
                            val html2 = Html.fromHtml(NameFormatter.format(model.text), 0)
                            commentView.goalsActivityProgressUpdateBinding.text.text = html2
                            commentView.binding.subtitleText.visibility = View.GONE
                            val container3 = commentView.binding.container
                            container3.addView(commentView.goalsActivityProgressUpdateBinding.root)
                        }
                        else -> {}
                    }
                    val titleText2 = commentView.binding.titleText
                    val createdAt2 = model.created_at
                    val date2 = createdAt2?.let { DateUtils.formatDateTime(it, "dd/MM/yyyy HH:mm") }
                    titleText2.text = date2
                }
            }
            else -> {
                holder as QuaviVexViewHolder
                // Every item must be a ListWidgetItem, and the next cast further requires an
                // EmployeeShiftOverlappingShiftsItemModel. Any other item type throws
                // ClassCastException here.
                val item = getItem(position) as ListWidgetItem
                (item as EmployeeShiftOverlappingShiftsItemModel).setTimeFormat(holder.timeFormat)
                val helper = holder.helper
                // reset is called before bindItem, so each bind starts from a reset helper rather
                // than the state left by the row previously shown in this holder.
                helper.reset()
                // The listener is replaced on every bind so that it holds the item now shown, not
                // one from an earlier bind of this recycled holder.
                holder.itemView.setOnClickListener(AssigneeClickListener(item, 1))
                helper.bindItem(item)
                holder.binding.setDetail(helper)
            }
        }
    }

    /**
     * For kind 0, view type 0 builds a sender holder and any other value builds a receiver holder.
     * For other kinds, one layout serves every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (kind) {
        0 -> if (viewType == 0) {
            val context = parent.context
            val commentView = CommentSenderView(context, null, 0, 0)
            // Inflated with commentView as the parent for layout parameters only, because
            // attachToParent is false. The holder's item view is this binding's root, and the
            // holder keeps commentView so that binds can reach its bindings.
            commentView.binding = DataBindingUtil.inflate(
                LayoutInflater.from(commentView.context),
                R.layout.goals_activity_comment_sender,
                commentView,
                false
            )
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
            // content.
            commentView.layoutParams = ViewGroup.LayoutParams(-1, -2)
            val viewHolder = SenderCommentViewHolder(commentView.binding.root)
            viewHolder.commentView = commentView
            viewHolder
        } else {
            val context2 = parent.context
            val commentView = CommentReceiverView(context2, null, 0, 0)
            commentView.binding = DataBindingUtil.inflate(
                LayoutInflater.from(commentView.context),
                R.layout.goals_activity_comment_receiver,
                commentView,
                false
            )
            commentView.layoutParams = ViewGroup.LayoutParams(-1, -2)
            val viewHolder = ReceiverCommentViewHolder(commentView.binding.root)
            viewHolder.commentView = commentView
            viewHolder
        }
        else -> {
            val layoutInflater2 = LayoutInflater.from(parent.context)
            // Stored in the shared field before being passed to the holder; see the field's note
            // on overwriting.
            binding = DataBindingUtil.inflate(
                layoutInflater2,
                R.layout.clickable_list_item,
                parent,
                false
            )
            // currentList is passed as it stands when the holder is created. A later submitList
            // installs a new list, which this holder does not receive through this argument.
            QuaviVexViewHolder(binding, currentList, userId)
        }
    }
}
