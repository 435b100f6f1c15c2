package app.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import clicks.ClickListeners
import com.zenvonor.hr.R
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode
import databinding.SurveysAndFeedbacksMultiSelectListItemBinding
import diff.DiffCallbacks
import app.core.h0_2
import app.core.l1_2
import app.function.g1_2
import tags.ItemTagFactory

class FilterListAdapter(
  val mode: MultiSelectListMode,
) : h0_2(DiffCallbacks(6)) {
  var callback: g1_2? = null
  var counter = 0

  /**
   * The tag factory reads the item at a position through kind 0 of LambdaDispatcher.
   */
  val tagFactory: ItemTagFactory = ItemTagFactory(LambdaDispatcher(this, 0))

  override fun j(holder: l1_2, position: Int) {
    val itemView: View = holder.a

    val context: Context = itemView.getContext()
    // The tag is built from the adapter position at bind time, so it follows any rebinding of the
    // holder.
    itemView.setTag(tagFactory.create(context, position))

    val optionsViewHolder = holder as SummaryViewHolder
    // Every item must be a FilterItemModel, or this cast throws.
    val currentSnapshot = r(position) as FilterItemModel
    // Each setter marks its dirty bit before the binding is asked to rebind.
    optionsViewHolder.binding.item = currentSnapshot
    synchronized(optionsViewHolder.binding) {
      optionsViewHolder.binding.dirtyFlags = optionsViewHolder.binding.dirtyFlags or 2L
    }
    optionsViewHolder.binding.y(17)
    optionsViewHolder.binding.T()
    optionsViewHolder.binding.onItemClick = ClickListeners(8, optionsViewHolder, currentSnapshot)
    synchronized(optionsViewHolder.binding) {
      optionsViewHolder.binding.dirtyFlags = optionsViewHolder.binding.dirtyFlags or 1L
    }
    optionsViewHolder.binding.y(7)
    optionsViewHolder.binding.T()
    optionsViewHolder.binding.L()


    // checkView is read after L() has run, so the icon follows the state just bound. The second
    // toggle image is used when checked and the first when unchecked.
    if (optionsViewHolder.binding.checkView.isChecked()) {
      // Zero means no drawable, so only the end icon is set and the other three sides are cleared
      // on every bind.
      optionsViewHolder.binding.checkView.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        currentSnapshot.toggleImages.second,
        0,
      )
    } else {
      optionsViewHolder.binding.checkView.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        currentSnapshot.toggleImages.first,
        0,
      )
    }
  }

  override fun l(group: ViewGroup, viewType: Int): l1_2 {
    val layoutInflater = LayoutInflater.from(group.getContext())
    val binding = n5.d_2.a(
      group,
      layoutInflater,
      false,
      R.layout.surveys_and_feedbacks_multi_select_list_item,
    ) as SurveysAndFeedbacksMultiSelectListItemBinding
    val summaryViewHolder = SummaryViewHolder(binding, ItemBindingLambdas(1, binding, this))

    return summaryViewHolder
  }
}
