package app.filter

import android.view.View
import com.zenvonor.hr.model.FilterItemModel

/**
 * The click of a multi-select filter row (kind 6 of the R8-merged app.listeners.ClickDispatcher:
 * target = the row's ProfileViewHolder, argument = its item): the row's toggle runs, then the
 * check box shows the checked or unchecked image of the item.
 */
class FilterCheckClickListener(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewHolder = target as ProfileViewHolder
        val item = argument as FilterItemModel
        viewHolder.listener.invoke()

        val button = viewHolder.binding.checkBox
        // isChecked is read after the listener runs, so the icon matches the state the click
        // produced. second is the checked image and first the unchecked one, both in the start
        // slot.
        if (button.isChecked) {
            button.setCompoundDrawablesWithIntrinsicBounds(item.toggleImages.second, 0, 0, 0)
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(item.toggleImages.first, 0, 0, 0)
        }
    }
}
