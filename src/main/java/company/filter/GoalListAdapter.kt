/*
 * A single RecyclerView ListAdapter serves three row kinds, fixed once by kind. Kind 1 builds
 * LinkedGoalView cards, kind 2 builds swipe rows bound to GoalAssigneeModel, and any other value
 * builds swipe rows bound to ListWidgetItem. The kind also chooses the value passed to
 * InitiativeDiffCallback and the code given to each row's click listener. Every bound row gets a
 * view tag from tagFactory. Items are cast to the kind's model type when bound, so submitting
 * items of another type throws ClassCastException.
 */
package company.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.goals.detail.HostViewModel
import com.zenvonor.hr.model.GoalAssigneeModel
import com.zenvonor.hr.model.LinkedGoalModel
import com.zenvonor.hr.model.ListWidgetItem
import app.ui.binding.PieChartCardBinding
import app.ui.binding.SwipeItemBinding
import goals.navigation.GoalDetailsViewHolder
import initiatives.InitiativeDiffCallback
import linkedgoals.LinkedGoalView
import ui.text.decoration.TextDecorationTagMapper
import app.list.ListItemBase

/**
 * Shared adapter: kind 0 shows list widget items, kind 1 linked goals, kind 2 goal assignees.
 */
class GoalListAdapter(val kind: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(InitiativeDiffCallback(
        when (kind) {
            /**
             * Kind 1 passes 21, kind 2 passes 24 and every other kind passes 15. What these values
             * mean is decided by InitiativeDiffCallback.
             */
            1 -> 21
            2 -> 24
            else -> 15
        }
    ) as androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>) {

    // The mapper reads items through getItem, so a tag reflects the list current at bind time. An
    // item that is not a ListItemBase maps to null.
    val tagFactory =
        TextDecorationTagMapper { position -> getItem(position) as? ListItemBase }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            1 -> GoalDetailsViewHolder(
                LinkedGoalView(parent.context).apply {
                    // attachToParent is false, so inflate only creates the layout and its binding
                    // and leaves attaching to the view.
                    binding = PieChartCardBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        false
                    )
                    // Width and height are set explicitly because a view built in code gets no
                    // layout params from XML.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
            2 -> {
                HostViewModel(
                    SwipeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).apply {
                    // The listener is attached once per holder, not on each bind, and receives the
                    // holder and this adapter. These rows use code 20, and the default rows use
                    // 14.
                    itemView.setOnClickListener(
                        GoalListRowClickListener(
                            20, this, this@GoalListAdapter
                        )
                    )
                }
            }

            else -> CompanyFilterViewModel(
                SwipeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply {
                itemView.setOnClickListener(
                    GoalListRowClickListener(
                        14, this, this@GoalListAdapter
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // super.getItemCount in ListAdapter also returns the current list's size, so both branches
        // count the same list.
        return if (kind == 1) currentList.size else super.getItemCount()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            2 -> {
                holder as HostViewModel
                // The tag is rebuilt on every bind because recycled holders move between
                // positions.
                holder.itemView.tag =
                    tagFactory.createTag(
                        holder.itemView.context,
                        position,
                        false
                    )

                holder.dependencies.apply {
                    // Swiping is switched off again on every bind, so a recycled holder cannot
                    // bring swipe back.
                    swipeLayout.isSwipeEnabled = false
                    with(holder.helper) {
                        bind(getItem(position) as GoalAssigneeModel)
                        setItem(this)
                    }
                    // executePendingBindings applies the data binding at once, so a recycled row
                    // does not show the previous item's content for a frame.
                    executePendingBindings()
                }
            }
            1 -> {
                holder as GoalDetailsViewHolder
                holder.itemView.tag =
                    tagFactory.createTag(holder.itemView.context, position, true, true)
                holder.binding
                    .setUpContent(getItem(position) as LinkedGoalModel)
            }
            else -> {
                holder as CompanyFilterViewModel
                holder.itemView.tag =
                    tagFactory.createTag(
                        holder.itemView.context,
                        position,
                        false
                    )

                holder.stateHandle.apply {
                    swipeLayout.isSwipeEnabled = false
                    with(holder.eventBus) {
                        bind(getItem(position) as ListWidgetItem)
                        setItem(this)
                    }
                    // Bindings are applied immediately here as well, for the same reason as the
                    // assignee rows.
                    executePendingBindings()
                }
            }
        }
    }
}
