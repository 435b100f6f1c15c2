package com.zenvonor.hr.ui.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BottomSheetItemHolder
import cachefiles.TeamGoalsListenerHolder
import java.io.Serializable
import app.support.TaskHolder

/**
 * Base adapter that binds list items by position. Subclasses only supply onCreateViewHolder.
 */
abstract class BottomSheetAdapter<T>(
    val list: List<T>,
    var payload: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Serializable {

    var sheetListener: TaskHolder? = null
    var colorHighlight: Int by TeamGoalsListenerHolder(24, false)
    var colorDefault: Int by TeamGoalsListenerHolder(24, false)

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BottomSheetItemHolder).bind(list[position])
    }
}
