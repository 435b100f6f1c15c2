/*
 * Base adapter for bottom-sheet lists: it binds the item at each position to its holder and keeps
 * the listener and two colors that rows read.
 */
package com.zenvonor.hr.ui.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.BaseViewHolder
import kotlin.properties.Delegates
import java.io.Serializable

abstract class BottomSheetAdapter<T>(
    val list: List<T>,
    var payload: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Serializable {

    var sheetListener: BottomSheetItemListener? = null

    /** The row click listeners tell the chosen item here. */
    val listener: BottomSheetItemListener?
        get() = sheetListener
    /**
     * Reading either color before a subclass has set it throws IllegalStateException.
     */
    var colorHighlight: Int by Delegates.notNull()
    var colorDefault: Int by Delegates.notNull()

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(list[position])
    }
}
