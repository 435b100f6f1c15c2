package initiatives

import android.view.LayoutInflater
import android.view.ViewGroup
import callbacks.AdapterCallback
import com.zenvonor.hr.R
import com.zenvonor.hr.model.InitiativeType
import com.zenvonor.hr.model.InitiativeModel
import app.ui.binding.CheckableCardBinding
import app.ui.binding.SliderBinding2
import app.core.h0_2
import app.core.l1_2
import n5.d_2
import ui.text.decoration.TextDecorationTagMapper

/**
 * Shows a checkbox row for COMPLETION initiatives and a slider row for all others, reporting edits
 * through changeListener.
 */
class InitiativeAdapter :
    h0_2<InitiativeModel, l1_2>(InitiativeDiffCallback(0)) {

    var changeListener: InitiativeChangeListener? = null
    var editable = true

    /**
     * Returns 0 for COMPLETION and 1 otherwise; j and l branch on the same two numbers.
     */
    override fun g(position: Int): Int {
        return when (r(position).type) {
            InitiativeType.COMPLETION -> 0
            else -> 1
        }
    }

    val bindingCache = TextDecorationTagMapper(AdapterCallback(this, 4))

    override fun j(holder: l1_2, position: Int) {
        when (holder.f) {
            0 -> {
                val viewHolder = holder as InitiativeYesNoViewHolder
                val itemView = viewHolder.a
                itemView.tag =
                    bindingCache.createTag(
                        holder.a.context,
                        position,
                        true,
                        true
                    )
                val model = r(position)
                // The callback looks the item up by this position only when it fires, so it
                // reports the id of whatever item is there at that time.
                val callback = InitiativeChangeCallback(this, position, 0)
                val binding = viewHolder.binding
                binding.title.text = model.title
                // editable is read only at bind time; changing it affects only rows bound
                // afterwards.
                binding.checkBox.isEnabled = editable
                // A null status shows unchecked.
                binding.checkBox.isChecked = model.status ?: false
                binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(callback, 0))
            }
            else -> {
                val viewHolder = holder as InitiativeRangeViewHolder
                val itemView = viewHolder.a
                itemView.tag =
                    bindingCache.createTag(
                        holder.a.context,
                        position,
                        true,
                        true
                    )
                val model = r(position)
                val callback = InitiativeChangeCallback(this, position, 1)
                val binding = viewHolder.binding
                binding.title.text = model.title
                binding.rangeView.isEnabled = editable
                // A null value starts the slider at 0.
                binding.rangeView.setValue(model.value?.toFloat() ?: 0.0f)
                binding.rangeView.binding.slider.D.add(SliderChangeListener(callback, 0))
            }
        }
    }

    override fun l(parent: ViewGroup, viewType: Int): l1_2 {
        return when (viewType) {
            0 -> InitiativeYesNoViewHolder(
                d_2.a(
                    parent, LayoutInflater.from(parent.context), false,
                    R.layout.goal_yesno_initiative_view
                ) as CheckableCardBinding

            )
            else -> InitiativeRangeViewHolder(
                d_2.a(
                    parent, LayoutInflater.from(parent.context), false,
                    R.layout.goal_range_initiative_view
                ) as SliderBinding2
            )
        }
    }

}
