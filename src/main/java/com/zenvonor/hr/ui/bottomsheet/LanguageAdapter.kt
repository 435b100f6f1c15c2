package com.zenvonor.hr.ui.bottomsheet

import analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar2.ItemViewHolder
import com.zenvonor.hr.R
import java.util.Locale
import app.ui.settings.DateUtils

class LanguageAdapter(
    items: List<Locale>,
    payload: Any?,
) : BottomSheetAdapter<Locale>(items, payload) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both colors are re-read from the parent's context on every holder creation. surface is
        // the default and background is the highlight.
        val tracker = DateUtils.inject(AnalyticsTracker::class.java)
        tracker.value.track()
        colorDefault = parent.context.getColor(R.color.surface)
        tracker.value.track()
        colorHighlight = parent.context.getColor(R.color.background)
        // The colors are set before the holder receives this adapter.
        return ItemViewHolder(
            this,
            LayoutInflater.from(parent.context).inflate(R.layout.language_list_item_view, parent, false)
        )
    }
}
