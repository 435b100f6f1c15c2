/*
 * Binds filter items into multi-select list rows. onCreateViewHolder inflates a data-binding row
 * and wraps it in a SummaryViewHolder. onBindViewHolder then pushes the item at a position into
 * that binding, attaches a click dispatcher and picks the toggle's end drawable from the item's
 * toggleImages. Row diffing is left to the ListAdapter base, which uses a DiffCallbacks instance.
 */
package app.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners.ClickDispatcher
import com.zenvonor.hr.R
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode
import app.ui.binding.FilterItemBinding
import diff.DiffCallbacks
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.function.g1_2
import tags.ItemTagFactory

class FilterListAdapter(
  val mode: MultiSelectListMode,
) : ListAdapter<Any, ViewHolder>(DiffCallbacks(6) as DiffUtil.ItemCallback<Any>) {
  var callback: g1_2? = null
  var counter = 0

  /**
   * Built with LambdaDispatcher kind 0, whose body calls this adapter's r with a position and
   * casts the result to ListItem.
   */
  val tagFactory: ItemTagFactory = ItemTagFactory(LambdaDispatcher(this, 0))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val itemView: View = holder.itemView

    val context: Context = itemView.getContext()
    // The tag is rebuilt on every bind, so a recycled view does not keep the tag of its previous
    // position.
    itemView.setTag(tagFactory.create(context, position))

    // onCreateViewHolder only ever creates SummaryViewHolder. Every list item must be a
    // FilterItemModel, or this cast throws ClassCastException.
    val optionsViewHolder = holder as SummaryViewHolder
    val currentSnapshot = getItem(position) as FilterItemModel
    // Each setter marks its dirty bit before the binding is asked to rebind.
    optionsViewHolder.binding.mFilterItem = currentSnapshot
    // Dirty flags are changed while holding the binding's lock, so each bit is set in one locked
    // step.
    synchronized(optionsViewHolder.binding) {
      optionsViewHolder.binding.mDirtyFlags = optionsViewHolder.binding.mDirtyFlags or 2L
    }
    optionsViewHolder.binding.notifyPropertyChanged(17)
    optionsViewHolder.binding.invalidateAll()
    optionsViewHolder.binding.mOnClickHandler = ClickDispatcher(8, optionsViewHolder, currentSnapshot)
    synchronized(optionsViewHolder.binding) {
      optionsViewHolder.binding.mDirtyFlags = optionsViewHolder.binding.mDirtyFlags or 1L
    }
    optionsViewHolder.binding.notifyPropertyChanged(7)
    optionsViewHolder.binding.invalidateAll()
    // Runs the pending binding now, so the row views hold the new item before the toggle state is
    // read below.
    optionsViewHolder.binding.executePendingBindings()


    // A checked toggle shows toggleImages.second and an unchecked one shows first, in the end slot
    // only; the zeros leave the other three slots empty.
    if (optionsViewHolder.binding.toggleButton.isChecked()) {
      optionsViewHolder.binding.toggleButton.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        currentSnapshot.toggleImages.second,
        0,
      )
    } else {
      optionsViewHolder.binding.toggleButton.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        currentSnapshot.toggleImages.first,
        0,
      )
    }
  }

  override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
    val layoutInflater = LayoutInflater.from(group.getContext())
    val binding = DataBindingUtil.inflate<FilterItemBinding>(
      layoutInflater,
      R.layout.surveys_and_feedbacks_multi_select_list_item,
      group,
      false,
    ) as FilterItemBinding
    val summaryViewHolder = SummaryViewHolder(binding, ItemBindingLambdas(1, binding, this))

    return summaryViewHolder
  }
}
