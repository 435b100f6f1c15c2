/*
 * Shows one of two lists in a RecyclerView, picked by which secondary constructor builds the
 * adapter: a multi-select filter list (tag 0) or a feedback history list (tag 1) tied to an
 * employee id string. In mode 0 every row is a FilterItemModel bound through an
 * AttachmentViewHolder. In mode 1, getItemViewType maps each QuickFeedbacksItemModel to a view
 * type, onCreateViewHolder turns that type into one of four holders, and onBindViewHolder casts
 * the holder back by the item's type. Both bind paths first set the row view's tag through the
 * shared factory, and the mode never changes after construction.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.EventListener2
import app.dispatch.CallbackDispatcher
import app.feedback.ui.FeedbackSourceHolderA
import app.feedback.ui.FeedbackSourceHolderB
import app.feedback.ui.FeedbackSourceHolderC
import app.feedback.ui.FeedbackSourceHolderD
import app.lambdas.ScreenCallbackLambda
import app.ui.binding.FilterItemBinding2
import app.ui.binding.MiviTorBinding2
import app.ui.binding.MiviTorItemBinding
import app.ui.binding.MiviTorItemBinding3
import app.ui.binding.TimesheetItemBinding
import app.ui.settings.DateUtils
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.model.MiviTorStatus
import com.zenvonor.hr.model.MiviTorType
import com.zenvonor.hr.model.QuickFeedbacksItemModel
import com.zenvonor.hr.mivitor.history.single.ExpandItemClickListener
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode
import initiatives.InitiativeDiffCallback
import kotlin.NoWhenBranchMatchedException
import ui.text.decoration.TextDecorationTagMapper

/**
 * Only the two secondary constructors call this one, so tag is always 0 or 1, item is the mode's
 * argument, and type is passed on to InitiativeDiffCallback.
 */
class MiviTorHistoryAdapter private constructor(
    val tag: Int,
    val item: Any,
    type: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(InitiativeDiffCallback(type)) {
    /**
     * The row-tag mapper used in onBindViewHolder; its callback depends on the mode, and both
     * callbacks receive this adapter.
     */
    val factory: TextDecorationTagMapper = if (tag == 0) TextDecorationTagMapper(
        CallbackDispatcher(this, 29)
    ) else TextDecorationTagMapper(ScreenCallbackLambda(this, 12))

    /**
     * Looked up only in mode 0; in mode 1 it stays null.
     */
    var unitTaxRequester: Any? = if (tag == 0) {
        DateUtils.lazyClassInstance(EventListener2::class.java)
    } else {
        null
    }

    /**
     * Filter-list mode: tag 0, with the selection mode kept in item.
     */
    constructor(multiSelectListMode: MultiSelectListMode) : this(0, multiSelectListMode, 5)

    /**
     * History mode: tag 1, with the employee id kept in item and later cast back to String when
     * binding employee feedback rows.
     */
    constructor(actualEmployeeId: String) : this(1, actualEmployeeId, 20)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        if (tag == 0) {
            val filterItemBinding2 = FilterItemBinding2.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            // The callback is built with the same binding that the holder keeps, plus this
            // adapter.
            viewHolder = AttachmentViewHolder(
                filterItemBinding2,
                MultiSelectItemCallback(0, filterItemBinding2, this)
            )
        } else {
            // The viewType values come from getItemViewType: 0 is regular employee feedback, 1 is
            // a feedback request, 3 is wrapped unseen feedback, and 2 (NONE) falls to the else
            // branch.
            viewHolder = when (viewType) {
                0 -> FeedbackSourceHolderC(
                    MiviTorItemBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                )

                1 -> FeedbackSourceHolderB(
                    MiviTorItemBinding3.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                )

                3 -> FeedbackSourceHolderD(
                    MiviTorBinding2.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                )

                else -> FeedbackSourceHolderA(
                    TimesheetItemBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                )
            }
            // Only the two employee feedback layouts get the expand click listener.
            if (viewHolder is FeedbackSourceHolderC || viewHolder is FeedbackSourceHolderD) {
                viewHolder.itemView.setOnClickListener(ExpandItemClickListener(this, viewHolder))
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (tag == 0) {
            // In mode 0 the boolean argument is always false.
            viewHolder.itemView.tag = TextDecorationTagMapper.createTagWithDefaults(
                factory,
                viewHolder.itemView.context,
                i,
                false,
                12
            )
            val filterItemBinding2 = (viewHolder as AttachmentViewHolder).binding
            // Every mode 0 item must be a FilterItemModel, or this cast throws ClassCastException.
            filterItemBinding2.listWidgetItem = getItem(i) as FilterItemModel
            // Applies the new item right away rather than on the next frame, so a recycled row
            // doesn't briefly show the old item.
            filterItemBinding2.executePendingBindings()
            return
        }
        // The boolean is true for every item except NONE headers; a null type throws
        // NullPointerException here, before anything is bound.
        viewHolder.itemView.tag = TextDecorationTagMapper.createTagWithDefaults(
            factory,
            viewHolder.itemView.context,
            i,
            !(getItem(i) as QuickFeedbacksItemModel).type!!.equals(MiviTorType.NONE),
            8
        )
        var miviTorItem: QuickFeedbacksItemModel = getItem(i) as QuickFeedbacksItemModel
        // The holder casts below depend on getItemViewType having chosen the matching layout from
        // this same type.
        when (miviTorItem.type!!) {
            MiviTorType.FEEDBACK_REQUEST -> {
                viewHolder as FeedbackSourceHolderB
                val miviTorItemBinding3 = viewHolder.source
                miviTorItemBinding3.miviTorItem = miviTorItem
                miviTorItemBinding3.listWidgetItem =
                    miviTorItemBinding3.miviTorItem
            }

            // A regular row (holder C) gets the employee id as its title; a wrapped unseen row
            // (holder D) gets it as its comment.
            MiviTorType.EMPLOYEE_FEEDBACK -> if (viewHolder is FeedbackSourceHolderC) {
                val miviTorItemBinding = viewHolder.source
                miviTorItemBinding.feedbackItem = miviTorItem
                miviTorItemBinding.listWidgetItem = miviTorItemBinding.feedbackItem
                miviTorItemBinding.setTitle(item as String)
            } else if (viewHolder is FeedbackSourceHolderD) {
                val miviTorBinding2 = viewHolder.source
                miviTorBinding2.setItem(miviTorItem)
                miviTorBinding2.setComment(item as String)
            }

            MiviTorType.NONE -> {
                val timesheetItemBinding = (viewHolder as FeedbackSourceHolderA).source
                timesheetItemBinding.title = miviTorItem.alternateSection
                // Number of feedback requests in the list
                val i2 = getCurrentList().count {
                    (it as QuickFeedbacksItemModel).type == MiviTorType.FEEDBACK_REQUEST
                }
                // The count covers the entire current list, so every NONE header shows the same
                // total; for example, three FEEDBACK_REQUEST rows and two EMPLOYEE_FEEDBACK rows
                // give the subtitle "3".
                timesheetItemBinding.subtitle = i2.toString()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Mode 0 uses the default view type, and onCreateViewHolder ignores viewType in that mode.
        if (tag != 1) {
            return super.getItemViewType(position)
        }
        val quickFeedbacksItemModel = getItem(position) as QuickFeedbacksItemModel
        if (quickFeedbacksItemModel.type!!.equals(MiviTorType.FEEDBACK_REQUEST)) {
            return 1
        }
        if (quickFeedbacksItemModel.type.equals(MiviTorType.EMPLOYEE_FEEDBACK)) {
            // Wrapped feedback that is not sent and not yet seen gets its own layout
            return if (java.lang.Boolean.TRUE == quickFeedbacksItemModel.wrapped &&
                quickFeedbacksItemModel.status != MiviTorStatus.SENT &&
                quickFeedbacksItemModel.seen == false
            ) {
                // Example: wrapped TRUE, status not SENT and seen false give 3. If wrapped or seen
                // is null, or the status is SENT, the result is 0.
                3
            } else {
                0
            }
        }
        // Any other type throws, so every mode 1 item must be FEEDBACK_REQUEST, EMPLOYEE_FEEDBACK
        // or NONE; NONE gets 2, which onCreateViewHolder sends to its else branch.
        return if (quickFeedbacksItemModel.type.equals(MiviTorType.NONE)) 2 else throw NoWhenBranchMatchedException()
    }
}
