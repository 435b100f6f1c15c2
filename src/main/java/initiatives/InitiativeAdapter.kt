/*
 * Shows a list of InitiativeModel items as two kinds of rows: a checkbox card for COMPLETION items
 * and a slider card for every other type. getItemViewType maps each item to 0 or 1,
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder fills the row and
 * attaches an InitiativeChangeCallback. That callback holds the holder and reads the row's
 * position only when an edit fires, then reports the item id to changeListener. ListAdapter diffs
 * new lists with InitiativeDiffCallback mode 0, which compares whole InitiativeModel objects in
 * both checks.
 */
package initiatives

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.R
import com.zenvonor.hr.model.InitiativeType
import com.zenvonor.hr.model.InitiativeModel
import app.ui.binding.CheckableCardBinding
import app.ui.binding.SliderBinding2
import ui.text.decoration.TextDecorationTagMapper

class InitiativeAdapter :
    ListAdapter<InitiativeModel, RecyclerView.ViewHolder>(InitiativeDiffCallback(0) as androidx.recyclerview.widget.DiffUtil.ItemCallback<InitiativeModel>) {

    /**
     * While this is null, every edit made in a row is dropped, because the callback calls it with
     * a safe call.
     */
    var changeListener: InitiativeChangeListener? = null
    /**
     * Read only in onBindViewHolder, so rows already on screen keep their old enabled state until
     * they are bound again.
     */
    var editable = true

    /**
     * Returns 0 for COMPLETION and 1 otherwise; onBindViewHolder and onCreateViewHolder branch on
     * the same two numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            InitiativeType.COMPLETION -> 0
            else -> 1
        }
    }

    /**
     * Given a lookup that reads the adapter's current list by position, so it sees the list most
     * recently submitted.
     */
    val bindingCache = TextDecorationTagMapper { position -> getItem(position) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val viewHolder = holder as InitiativeYesNoViewHolder
                val itemView = viewHolder.itemView
                // Set on every bind, so a recycled view never keeps the tag it got for an earlier
                // position.
                itemView.tag =
                    bindingCache.createTag(
                        holder.itemView.context,
                        position,
                        true,
                        true
                    )
                val model = getItem(position)
                // The callback looks the item up by the row's current position when it fires, so
                // it reports the id of the item the row shows even after rows have shifted.
                val callback = InitiativeChangeCallback(this, holder, 0)
                val binding = viewHolder.binding
                binding.labelView.text = model.title
                binding.checkBox.isEnabled = editable
                // The old listener is removed before the stored status is applied; otherwise
                // setting isChecked would fire it and report a change the user never made,
                // possibly for the item this view showed before. A null status shows as unchecked.
                binding.checkBox.setOnCheckedChangeListener(null)
                binding.checkBox.isChecked = model.status ?: false
                binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(callback, 0))
            }
            else -> {
                val viewHolder = holder as InitiativeRangeViewHolder
                val itemView = viewHolder.itemView
                itemView.tag =
                    bindingCache.createTag(
                        holder.itemView.context,
                        position,
                        true,
                        true
                    )
                val model = getItem(position)
                val callback = InitiativeChangeCallback(this, holder, 1)
                val binding = viewHolder.binding
                binding.label.text = model.title
                binding.slider.isEnabled = editable
                // A null value shows the slider at 0.
                binding.slider.setValue(model.value?.toFloat() ?: 0.0f)
                // A recycled row drops the listener of the initiative it showed before.
                binding.slider.binding.slider.clearOnChangeListeners()
                binding.slider.binding.slider.addOnChangeListener(InitiativeSliderListener(callback))
            }
        }
    }

    /**
     * View type 0 inflates the checkbox card and any other number inflates the slider card,
     * matching getItemViewType. The view is not attached to the parent because RecyclerView adds
     * it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> InitiativeYesNoViewHolder(
                DataBindingUtil.inflate<CheckableCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.goal_yesno_initiative_view, parent, false
                )

            )
            else -> InitiativeRangeViewHolder(
                DataBindingUtil.inflate<SliderBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.goal_range_initiative_view, parent, false
                )
            )
        }
    }

}
