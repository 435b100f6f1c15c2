/*
 * Reports one row's edit to the adapter's changeListener, keyed by the id of the item at the row's
 * current position. The Int type picks the cast: 0 expects a Boolean status, any other value a
 * Float.
 */
package initiatives

import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.model.InitiativeType

class InitiativeChangeCallback(
    val adapter: InitiativeAdapter,
    val holder: RecyclerView.ViewHolder,
    val type: Int
) : (InitiativeType, Any) -> Unit {

    override fun invoke(type: InitiativeType, status: Any) {
        // A row that has left the list (its item removed before the change lands) reports nothing.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // Here this.type is the Int mode, while the plain type is the InitiativeType argument,
        // which is passed on unchanged.
        when (this.type) {
            0 -> {
                // A status of any other class throws ClassCastException.
                val isComplete = status as Boolean
                adapter.changeListener?.onChanged(adapter.currentList[position].id, type, isComplete)
            }
            else -> {
                val value = status as Float
                adapter.changeListener?.onChanged(adapter.currentList[position].id, type, value)
            }
        }
    }
}
