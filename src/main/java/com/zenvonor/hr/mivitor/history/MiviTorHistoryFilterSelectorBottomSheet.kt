package com.zenvonor.hr.mivitor.history

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvonor.hr.model.MiviTorFilter

/**
 * The history's filter sheet: one row per filter of [selection] (the pair of every filter and the
 * selected one), each with its icon and name; a tap hands the filter to [onSelected] and closes.
 */
class MiviTorHistoryFilterSelectorBottomSheet(
    context: Context,
    selection: Pair<*, *>,
    private val onSelected: (MiviTorFilter) -> Unit,
) : BottomSheetDialog(context) {

    init {
        val filters = (selection.first as List<*>).filterIsInstance<MiviTorFilter>()
        val selected = selection.second as MiviTorFilter?
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        filters.forEach { filter ->
            column.addView(TextView(context).apply {
                setText(filter.stringId)
                setCompoundDrawablesWithIntrinsicBounds(filter.iconId, 0, 0, 0)
                compoundDrawablePadding = 24
                setPadding(48, 32, 48, 32)
                isSelected = filter == selected
                setOnClickListener {
                    onSelected(filter)
                    dismiss()
                }
            })
        }
        setContentView(column)
    }
}
