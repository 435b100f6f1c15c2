package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.animation.ActionRunnable
import app.dispatch.CallbackDispatcher
import app.valtelor.handlers.ValteLorHandler
import app.listeners.ClickDispatcher
import com.zenvonor.hr.R
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode
import app.ui.binding.FilterToggleBinding
import initiatives.InitiativeDiffCallback
import app.core.h0_2
import app.core.l1_2
import n5.d_2
import ui.text.decoration.TextDecorationTagMapper

class MultiSelectListAdapter(val mode: MultiSelectListMode) :
    h0_2<FilterItemModel, l1_2>(InitiativeDiffCallback(3)) {

    var onSingleSelected: ValteLorHandler? = null
    /**
     * Either listener may be null; selection changes are then applied without notification.
     */
    var onMultiSelected: ValteLorHandler? = null
    val dispatcherTagFactory = TextDecorationTagMapper(CallbackDispatcher(this, 27))

    override fun j(holder: l1_2, position: Int) {
        // The tag depends on position, so it is recomputed on every bind.
        holder.a.tag = dispatcherTagFactory.createTag(holder.a.context, position)
        val viewHolder = holder as ProfileViewHolder
        val item = r(position) as FilterItemModel
        val binding = viewHolder.binding
        binding.setItem(item)
        binding.setClickListener(ClickDispatcher(6, viewHolder, item))
        binding.L()
        // isChecked is read after L(), so the drawable follows the state left by the binding.
        // toggleImages.b is for checked and .a for unchecked. Both must be Numbers holding
        // drawable ids.
        if (binding.checkBox.isChecked) {
            binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                (item.toggleImages.b as Number).toInt(), 0, 0, 0
            )
        } else {
            binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                (item.toggleImages.a as Number).toInt(), 0, 0, 0
            )
        }
    }

    override fun l(parent: ViewGroup, viewType: Int): l1_2 {
        val binding = d_2.a(
            parent,
            LayoutInflater.from(parent.context),
            false,
            R.layout.goals_multi_select_list_item
        ) as FilterToggleBinding
        return ProfileViewHolder(binding, ActionRunnable(28, binding, this))
    }

    /**
     * The parameter shadows the mode property. Only MULTI and SINGLE change items, but h() runs
     * for any mode.
     */
    fun applySelectionMode(mode: MultiSelectListMode) {
        if (mode == MultiSelectListMode.MULTI) {
            val items = d.f
            for (item in items) {
                // In MULTI, only the item with id -1 ends up checked. If no such item exists,
                // onMultiSelected gets an empty list.
                item.checked = item.id == -1
            }
            s(items)
            onMultiSelected?.invoke(ArrayList(items.filter { it.checked }))
        } else if (mode == MultiSelectListMode.SINGLE) {
            val items = d.f
            for (item in items) {
                item.checked = false
            }
            s(items)
            onSingleSelected?.invoke(items.firstOrNull { it.checked })
        }
        h()
    }
}
