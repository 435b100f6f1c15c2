package company.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItemBase
import app.ui.binding.SwipeItemBinding
import com.zenvonor.hr.model.EmployeesItemModel
import com.zenvonor.hr.model.ListWidgetItem
import ui.text.decoration.TextDecorationTagMapper

/**
 * The people directory's list (CompanyFragment): one row per employee, under a header per section.
 * Taken out of the R8-merged GoalListAdapter, whose kind 0 it was (kinds 1 and 2, linked goals and
 * goal assignees, stay there); its diff rules are InitiativeDiffCallback's kind 15 and its row click
 * ClickDispatcher's kind 14.
 */
class EmployeeListAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(EmployeeDiffCallback) {

    // The lambda reads the current list each time it is called, so headers follow the list shown.
    val tagFactory =
        TextDecorationTagMapper { position -> currentList.getOrNull(position) as? ListItemBase }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CompanyFilterViewModel(
            SwipeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            itemView.setOnClickListener(EmployeeRowClick(this, this@EmployeeListAdapter))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CompanyFilterViewModel
        holder.itemView.tag =
            tagFactory.createTag(
                holder.itemView.context,
                position,
                false
            )

        holder.stateHandle.apply {
            // Holders are reused, so swiping is switched off on every bind rather than once at
            // creation.
            swipeLayout.isSwipeEnabled = false
            with(holder.eventBus) {
                bind(getItem(position) as ListWidgetItem)
                setItem(this)
            }
            // Applies the binding immediately so a recycled row does not briefly show the
            // previous item.
            executePendingBindings()
        }
    }

    /** Rows are the same person when their titles match; unchanged when the items are equal (InitiativeDiffCallback kind 15). */
    private object EmployeeDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as ListWidgetItem).title == (newItem as ListWidgetItem).title

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as ListWidgetItem) == (newItem as ListWidgetItem)
    }

    /**
     * A tap on a row opens that employee's profile when the user may see it (full view or the info
     * card only; the profile is told which). A row whose position is stale does nothing.
     */
    private class EmployeeRowClick(
        private val holder: CompanyFilterViewModel,
        private val adapter: EmployeeListAdapter
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val position = holder.bindingAdapterPosition.let { p -> if (p == RecyclerView.NO_POSITION) null else p }
            if (position != null) {
                val model = adapter.currentList[position] as EmployeesItemModel
                if (model.permissions.view || model.permissions.viewInfoCard) {
                    v.findNavController().navigate(
                        ActionCompanyFragmentToEmployeeProfileFragment(model.itemId.toString(), model.permissions.view)
                    )
                }
            }
        }
    }
}
