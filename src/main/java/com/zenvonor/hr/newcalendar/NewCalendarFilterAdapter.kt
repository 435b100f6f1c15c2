/*
 * Calendar filter list for a bottom sheet. The items and the current filter are passed straight to
 * BottomSheetAdapter, and only row creation is overridden.
 */
package com.zenvonor.hr.newcalendar

import app.callbacks.EventListener2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar2.ItemViewHolder
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CalendarFilter
import com.zenvonor.hr.ui.bottomsheet.BottomSheetAdapter

class NewCalendarFilterAdapter(
    val filterItems: List<CalendarFilter>,
    currentFilter: CalendarFilter,
    val tagManager: EventListener2
) : BottomSheetAdapter<CalendarFilter>(filterItems, currentFilter) {

    /**
     * Applies the default and highlight colours before creating the item holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Both colours are reset from the parent's context each time a holder is created. The row
        // is then inflated with attachToParent false, so the RecyclerView attaches it itself.
        colorDefault = parent.context.getColor(R.color.surface)
        colorHighlight = parent.context.getColor(R.color.background)
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bottom_list_filter_item_view, parent, false)
        return ItemViewHolder(this, view)
    }
}
