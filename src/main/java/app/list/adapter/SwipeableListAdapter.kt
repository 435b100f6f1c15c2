/*
 * Shows action items and surveys in a RecyclerView and gives action rows swipe-to-approve and
 * swipe-to-reject gestures. setItems cuts the incoming list to the selection count, diffs it
 * against the current snapshot with GalaxyDiffCallback and then swaps it in. getItemViewType marks
 * surveys as type 1, and onCreateViewHolder builds the matching holder for that type. On each
 * bind, an action row's SwipeLayout is reset and its drag edges are rebuilt from the account's
 * swipe direction. The holder is then registered again as the swipe listener, and that listener
 * carries out the approve or reject. Row taps go through RowClickListener to the item callback
 * given to setListener.
 */
package app.list.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.ProgressBindingBase
import com.daimajia.swipe.SwipeLayout
import com.zenvonor.hr.BR
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.SurveyModel
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.model.toResId
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.databinding.DataBindingUtil
import app.ui.listitem.ProgressViewModel
import com.zenvonor.hr.swipeconfiguration.SwipeState
import app.ui.listitem.AltListItemView
import app.ui.listitem.ListItemView
import app.preferences.AccountPreferences

class SwipeableListAdapter(private val preferences: AccountPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListDataView {
    /**
     * Action rows capture this value when they are bound, so a row bound before setListener keeps
     * a null listener until it is rebound. Survey rows read it at tap time through onRowClicked.
     */
    private var itemClickListener: ListItemCallback? = null
    /**
     * Handed to each ActionItemViewHolder when the holder is created, so a later change reaches
     * only holders created after it.
     */
    var listener: SwipeActionListener? = null
    private var items: List<Any> = emptyList()
    private val mExpandedHolders = HashSet<ActionItemViewHolder>()
    private val mExpandedItemPositions = HashSet<Int>()

    override fun getItemData() = this

    override fun setItems(selectionIndex: Int, items: List<Any>) {
        // A selectionIndex of -1 keeps the whole list; any other value keeps the first
        // selectionIndex items. For example, 10 items with index 3 keep items 0..2, and 2 items
        // with index 5 keep both.
        val returnNotEmpty = items.takeIf { selectionIndex != -1 }?.run {
            if (size >= selectionIndex) {
                subList(0, selectionIndex)
            } else {
                subList(0, size)
            }
        } ?: items

        // The diff runs on the calling thread and is turned into item-level notify calls on this
        // adapter. The old snapshot is replaced only afterwards, so the next call diffs against
        // the list shown now.
        DiffUtil.calculateDiff(
            GalaxyDiffCallback(
                oldGalaxies = this.items,
                newGalaxies = returnNotEmpty
            )
        ).dispatchUpdatesTo(AdapterListUpdateCallback(this))
        this.items = returnNotEmpty
    }

    override fun setListener(listener: ListItemCallback) {
        itemClickListener = listener
    }

    /** A survey row tap (RowClickListener kind 3) reports the row's item to the item listener. */
    fun onRowClicked(item: ListWidgetItem) {
        itemClickListener?.onItem(item)
    }

    override fun getItemCount() = items.size

    // Surveys use view type 1, every other item view type 0
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SurveyModel -> 1
        else -> ActionItemViewHolder.DEFAULT_VIEW_TYPE
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every element is cast to ListWidgetItem before the holder type is checked, so survey
        // items must be ListWidgetItem as well; any other element throws ClassCastException here.
        val item = items[position] as ListWidgetItem
        when (holder) {
            is ActionItemViewHolder -> {
                val leftEdge = SwipeLayout.DragEdge.Left
                val rightEdge = SwipeLayout.DragEdge.Right

                with(holder) {
                    val listener = itemClickListener
                    val itemBinder = itemBinder
                    val binding = binding

                    itemBinder.bind(item)

                    val rightViewHolder = binding.actionContainer
                    val rightViewText = binding.statusView
                    val leftViewHolder = binding.leftContainer
                    val leftViewText = binding.titleView
                    val topViewHolder = binding.deleteContainer
                    val bottomViewHolder = binding.rightContainer
                    val swipeLayout = binding.swipeLayout
                    binding.setItem(itemBinder)
                    // Holders are recycled, so the row is closed with no animation and no listener
                    // call. Otherwise a row swiped open at another position could show as open for
                    // this item.
                    swipeLayout.close(false, false)
                    val mItems = swipeLayout
                    swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)
                    // The surface tap uses RowClickListener kind 4 with this item and the item
                    // listener as it is at this bind.
                    swipeLayout.getSurfaceView().setOnClickListener(
                        RowClickListener(
                            dataObject = item,
                            listener = listener,
                            functionImpl = 4
                        )
                    )
                    val contentLay =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    val centerLayer =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    // Both params are wrap-width and fill-height and differ only in gravity:
                    // contentLay aligns to the end, centerLayer to the start. Each swipe state
                    // gives one to the positive container (deleteContainer) and the other to the
                    // negative one (rightContainer).
                    contentLay.gravity = Gravity.END
                    centerLayer.gravity = Gravity.START
                    // Clearing first stops a recycled row from keeping an edge from its previous
                    // item. An item with neither action, or a swipe state other than the two
                    // handled below, ends up with no edge and cannot be swiped.
                    swipeLayout.clearDragEdge()
                    // The direction is read on every bind from the preferences for the current
                    // user's employee_id, so a changed setting shows as rows are rebound.
                    when (holder.preferences.getSwipeState(holder.preferences.getUser {}.employee_id)) {
                        // The negative container (leftContainer) goes on the right edge and the
                        // positive one (actionContainer) on the left edge. A swipe to the right
                        // therefore reveals actionContainer, and onOpen approves.
                        SwipeState.RIGHT_TO_APPROVE -> {
                            // Each side is set up only when the item has that action. toResId must
                            // give a string resource for it, because the !! throws on null.
                            item.actionNegative?.let { negativeAction ->
                                leftViewText.setText(negativeAction.toResId()!!)
                                bottomViewHolder.setPadding(
                                    swipeLayout
                                        .getResources()
                                        .getDimensionPixelSize(
                                            R.dimen.horizontal_spacing_default
                                        ),
                                    0,
                                    0,
                                    0
                                )
                                bottomViewHolder.setLayoutParams(centerLayer)
                                swipeLayout.addDrag(rightEdge, leftViewHolder)
                            }

                            item.actionPositive?.let { positiveAction ->
                                rightViewText.setText(positiveAction.toResId()!!)
                                topViewHolder.setPadding(
                                    0,
                                    0,
                                    swipeLayout
                                        .getResources()
                                        .getDimensionPixelSize(
                                            R.dimen.horizontal_spacing_default
                                        ),
                                    0
                                )
                                topViewHolder.setLayoutParams(contentLay)
                                swipeLayout.addDrag(leftEdge, rightViewHolder)
                            }
                        }

                        // This mirrors the case above: the positive container sits on the right
                        // edge, so a swipe to the left approves, and the negative one sits on the
                        // left edge.
                        SwipeState.LEFT_TO_APPROVE -> {
                            item.actionPositive?.let { positiveAction ->
                                rightViewText.setText(positiveAction.toResId()!!)
                                topViewHolder.setPadding(
                                    swipeLayout
                                        .getResources()
                                        .getDimensionPixelSize(
                                            R.dimen.horizontal_spacing_default
                                        ),
                                    0,
                                    0,
                                    0
                                )
                                topViewHolder.setLayoutParams(centerLayer)
                                swipeLayout.addDrag(rightEdge, rightViewHolder)
                            }

                            item.actionNegative?.let { negativeAction ->
                                leftViewText.setText(negativeAction.toResId()!!)
                                bottomViewHolder.setPadding(
                                    0,
                                    0,
                                    swipeLayout
                                        .getResources()
                                        .getDimensionPixelSize(
                                            R.dimen.horizontal_spacing_default
                                        ),
                                    0
                                )
                                bottomViewHolder.setLayoutParams(contentLay)
                                swipeLayout.addDrag(leftEdge, leftViewHolder)
                            }
                        }
                    }
                    // The same holder is bound many times, and SwipeLayout keeps a list of
                    // listeners. Removing before adding keeps a single registration, so onOpen
                    // runs the action once and not once per bind.
                    mItems.removeSwipeListener(this)
                    mItems.addSwipeListener(this)
                }
            }

            is SurveyViewHolder -> {
                // Survey taps go through this adapter's onRowClicked (kind 3), so they reach
                // whatever item listener is set at tap time.
                holder.binding.rootLayout.setOnClickListener(
                    RowClickListener(
                        dataObject = item,
                        listener = this,
                        functionImpl = 3
                    )
                )

                // Only SurveyModel items get view type 1, and so only they reach a
                // SurveyViewHolder, which is why this cast holds here.
                with(item as SurveyModel) {
                    val viewModel = holder.surveyBinder

                    viewModel.imageUri.setValue(imageUri)
                    viewModel.mainText.setValue(title)
                    viewModel.resolvedText.setValue(subtitle)
                    viewModel.highlightText.setValue(sender?.fullName.orEmpty())

                    // Feedback surveys show info with the reviewee's name highlighted, and other
                    // types show info with no highlight. Without info, the label is hidden.
                    if (type == SurveyType.FEEDBACK) {
                        // run returns the Unit from the last setValue, so the elvis branch hides
                        // the label only when info is null.
                        info?.run {
                            viewModel.labelMainText.setValue(info)
                            viewModel.labelHighlightText.setValue(reviewee?.fullName)
                            viewModel.labelTextVisibility.setValue(View.VISIBLE)
                        } ?: viewModel.labelTextVisibility.setValue(View.GONE)
                    } else if (info != null) {
                        viewModel.labelMainText.setValue(info)
                        viewModel.labelHighlightText.setValue("")
                        viewModel.labelTextVisibility.setValue(View.VISIBLE)
                    } else {
                        viewModel.labelTextVisibility.setValue(View.GONE)
                    }

                    // Progress shows only when a completed count exists and is above zero; for
                    // example, completed 2 of total 5 gives a bar at 2 of 5, and completed 0 or
                    // null hides it. When progress shows, extraData must be IncompleteText, or the
                    // cast throws.
                    if (progress?.completed != null && progress!!.completed!! > 0) {
                        viewModel.actionsVisibility.setValue(View.VISIBLE)
                        viewModel.max.setValue(progress!!.total ?: View.VISIBLE)
                        viewModel.progress.setValue(progress!!.completed!!)
                        viewModel.valueLabel.setValue((extraData as SurveyModel.IncompleteText).text)
                    } else {
                        viewModel.actionsVisibility.setValue(View.GONE)
                    }

                    holder.binding.setVariable(BR.viewModel, holder.surveyBinder)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // Survey rows inflate survey_list_item into an AltListItemView without attaching
                // it, then fill the parent's width and wrap their height.
                val itemView: AltListItemView = AltListItemView(parent.context, null, 0).apply {
                    binding = (DataBindingUtil.inflate<ProgressBindingBase>(
                        LayoutInflater.from(context),
                        R.layout.survey_list_item,
                        this,
                        false
                    ) as ProgressBindingBase)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                SurveyViewHolder(
                    binding = itemView.binding,
                    preferences = preferences
                )
            }

            else -> {
                val itemView: ListItemView = ListItemView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                ActionItemViewHolder(
                    binding = itemView.binding,
                    listener = listener,
                    preferences = preferences
                )
            }
        }
    }
}
