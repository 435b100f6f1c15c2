/*
 * Lists SupportOptionMenuModel items in a bottom sheet. Rows are created the same way as in
 * OptionMenuAdapter, as MenuItemViewHolder rows from bottom_list_item_view.
 */
package com.zenvonor.hr.ui.bottomsheet

import com.zenvonor.hr.ui.theme.ThemeSettings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.MenuItemViewHolder
import com.zenvonor.hr.R
import com.zenvonor.hr.model.SupportOptionMenuModel
import app.ui.settings.DateUtils

class SupportOptionMenuAdapter(
    items: List<SupportOptionMenuModel>,
    payload: Any?,
) : BottomSheetAdapter<SupportOptionMenuModel>(items, payload) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder creation calls refreshTheme before each getColor and overwrites both shared
        // colors before the holder exists, so the holder can read them when it is constructed.
        val tracker = DateUtils.inject(ThemeSettings::class.java)
        tracker.value.refreshTheme()
        colorDefault = parent.context.getColor(R.color.surface)
        tracker.value.refreshTheme()
        colorHighlight = parent.context.getColor(R.color.background)
        // Passing this lets the row reach the adapter's listener and payload.
        return MenuItemViewHolder(
            this,
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_list_item_view, parent, false)
        )
    }
}
