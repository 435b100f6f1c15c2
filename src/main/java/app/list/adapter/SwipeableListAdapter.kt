package app.list.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.ProgressBindingBase
import com.daimajia.swipe.SwipeLayout
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.SurveyModel
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.model.toResId
import app.core.BindingViewHolder
import core.DiffCallback
import app.core.RecyclerViewAdapter
import app.core.TaggedDelegate
import layoutinflation.BindingInflater
import listeners.LabelData
import app.ui.listitem.AltListItemView
import app.ui.listitem.ListItemView
import app.preferences.AccountPreferences

/**
 * Shows swipeable action rows and survey rows. setItems diffs against the previous list instead of
 * redrawing everything.
 */
class SwipeableListAdapter(private val preferences: AccountPreferences) : RecyclerViewAdapter(),
    ListDataView {
    private var itemClickListener: ListItemCallback? = null
    var listener: SwipeActionListener? = null
    private var items: List<Any> = emptyList()
    private val mExpandedHolders = HashSet<ActionItemViewHolder>()
    private val mExpandedItemPositions = HashSet<Int>()

    override fun getItemData() = this

    override fun setItems(selectionIndex: Int, items: List<Any>) {
        // A selection index other than -1 caps the list at that many items. With 10 items, index 3
        // keeps 3 and index 12 keeps all 10.
        val returnNotEmpty = items.takeIf { selectionIndex != -1 }?.run {
            if (size >= selectionIndex) {
                subList(0, selectionIndex)
            } else {
                subList(0, size)
            }
        } ?: items

        // The diff must read the old list, so this.items is replaced only after it is calculated.
        DiffCallback.calculateDiff(
            GalaxyDiffCallback(
                oldGalaxies = this.items,
                newGalaxies = returnNotEmpty
            )
        ).dispatchUpdatesTo(TaggedDelegate(this, 0))
        this.items = returnNotEmpty
    }

    override fun setListener(listener: ListItemCallback) {
        itemClickListener = listener
    }

    override fun getItemCount() = items.size

    // Surveys use view type 1, every other item view type 0
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SurveyModel -> 1
        else -> ActionItemViewHolder.DEFAULT_VIEW_TYPE
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Every item is cast to ListWidgetItem, survey items included, so a SurveyModel must also
        // be a ListWidgetItem or this throws.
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
                    swipeLayout.c()
                    val mItems = swipeLayout.y
                    swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)
                    // A tap on the row surface reports the item with functionImpl 4.
                    swipeLayout.getSurfaceView().setOnClickListener(
                        LabelData(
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
                    contentLay.gravity = Gravity.END
                    centerLayer.gravity = Gravity.START
                    swipeLayout.e.clear()
                    // The two states swap sides. In STATUS the negative action is dragged from the
                    // right edge and the positive one from the left; APPROVAL does the reverse. A
                    // null action adds no drag for its edge.
                    when (holder.preferences.getSwipeState(holder.preferences.getUser().employee_id)) {
                        AccountPreferences.SwipeState.STATUS -> {
                            // toResId must return a resource for any action that is present, or
                            // the non-null assertion throws.
                            item.actionNegative?.let { negativeAction ->
                                leftViewText.setText(negativeAction.toResId()!!)
                                // The container given START gravity gets start padding and the END
                                // one gets end padding, both horizontal_spacing_default.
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

                        AccountPreferences.SwipeState.APPROVAL -> {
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
                    // Removing before adding keeps this holder in mItems once however often the
                    // row is rebound.
                    mItems.remove(this)
                    mItems.add(this)
                }
            }

            is SurveyViewHolder -> {
                // A survey row tap goes to this adapter with functionImpl 3.
                holder.binding.rootLayout.setOnClickListener(
                    LabelData(
                        dataObject = item,
                        listener = this,
                        functionImpl = 3
                    )
                )

                with(item as SurveyModel) {
                    val viewModel = holder.surveyBinder

                    viewModel.imageUri.k(imageUri)
                    viewModel.titleText.k(title)
                    viewModel.subtitleText.k(subtitle)
                    viewModel.senderName.k(sender?.fullName.orEmpty())

                    // Feedback surveys show the info text with the reviewee's name. Other surveys
                    // show info with an empty name. Without info the block is hidden.
                    if (type == SurveyType.FEEDBACK) {
                        info?.run {
                            viewModel.infoText.k(info)
                            viewModel.nameText.k(reviewee?.fullName)
                            viewModel.infoVisibility.k(View.VISIBLE)
                        } ?: viewModel.infoVisibility.k(View.GONE)
                    } else if (info != null) {
                        viewModel.infoText.k(info)
                        viewModel.nameText.k("")
                        viewModel.infoVisibility.k(View.VISIBLE)
                    } else {
                        viewModel.infoVisibility.k(View.GONE)
                    }

                    // Progress is filled only when completed is above zero. extraData must then be
                    // IncompleteText, or the cast throws.
                    if (progress?.completed != null && progress!!.completed!! > 0) {
                        viewModel.progressVisibility.k(View.VISIBLE)
                        viewModel.progressTotal.k(progress!!.total ?: View.VISIBLE)
                        viewModel.progressCompleted.k(progress!!.completed!!)
                        viewModel.progressText.k((extraData as SurveyModel.IncompleteText).text)
                    }

                    // The view model is set on the binding after all of its fields are filled.
                    holder.binding.viewModel = holder.surveyBinder
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        return when (viewType) {
            // View type 1 comes from getItemViewType for surveys and builds the row from
            // survey_list_item.
            1 -> {
                val itemView: AltListItemView = AltListItemView(parent.context).apply {
                    binding = (BindingInflater.inflate(
                        this,
                        LayoutInflater.from(context),
                        false,
                        R.layout.survey_list_item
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
                // The listener is read when the holder is created, so a later change to listener
                // reaches only holders created after it.
                ActionItemViewHolder(
                    binding = itemView.binding,
                    listener = listener,
                    preferences = preferences
                )
            }
        }
    }
}
