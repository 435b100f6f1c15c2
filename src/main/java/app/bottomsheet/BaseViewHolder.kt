package app.bottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the bottom-sheet list adapters (BottomSheetAdapter binds each row through [bind]
 * with the item at its position). The adapter's default and highlight colours are handed over at
 * construction for the row to use.
 */
abstract class BaseViewHolder(
    view: View,
    val colorDefault: Int,
    val colorHighlight: Int,
) : RecyclerView.ViewHolder(view) {

    /** Shows [value], the adapter's item for this row. */
    abstract fun bind(value: Any?)
}
