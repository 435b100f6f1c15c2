/*
 * Lists OptionMenuModel items in a bottom sheet, building each row as a MenuItemViewHolder from
 * bottom_list_item_view.
 */
package com.zenvonor.hr.ui.bottomsheet

import com.zenvonor.hr.ui.theme.ThemeSettings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.MenuItemViewHolder
import com.zenvonor.hr.R
import com.zenvonor.hr.model.OptionMenuModel
import app.ui.settings.DateUtils

class OptionMenuAdapter(
    items: List<OptionMenuModel>,
    payload: Any?,
) : BottomSheetAdapter<OptionMenuModel>(items, payload) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tracker = DateUtils.inject(ThemeSettings::class.java)
        tracker.value.refreshTheme()
        // The colors are reassigned on each holder creation from the parent's context, so the
        // adapter-wide values follow the latest parent. Surface is the default color and
        // background is the highlight.
        colorDefault = parent.context.getColor(R.color.surface)
        tracker.value.refreshTheme()
        colorHighlight = parent.context.getColor(R.color.background)
        // The row view is inflated unattached; RecyclerView adds it itself.
        return MenuItemViewHolder(
            this,
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_list_item_view, parent, false)
        )
    }
}
