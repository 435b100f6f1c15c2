package com.zenvonor.hr.newcalendar

import analytics.TagManager
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar2.ItemViewHolder
import colors.ColorProvider
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CalendarFilter
import com.zenvonor.hr.ui.bottomsheet.BottomSheetAdapter
import app.ui.settings.DateUtils

class NewCalendarFilterAdapter(
    private val list: List<CalendarFilter>,
    currentFilter: CalendarFilter,
    private val tagManager: TagManager
) : BottomSheetAdapter<CalendarFilter>(list, currentFilter) {

    /**
     * Applies the default and highlight colours before creating the item holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Resolved on every holder creation. The default and highlight colours are set again from
        // the parent's context each time.
        val colorProvider: ColorProvider by DateUtils.lazyClassInstance(ColorProvider::class.java)
        setColorDefault(colorProvider.getColor(parent.context, R.color.surface))
        setColorHighlight(colorProvider.getColor(parent.context, R.color.background))
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.bottom_list_filter_item_view, parent, false)
        return ItemViewHolder(this, view)
    }
}
