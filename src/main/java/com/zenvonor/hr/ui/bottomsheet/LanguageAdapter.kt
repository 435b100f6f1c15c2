/*
 * Lists locales in a bottom sheet, creating a LanguageRowViewHolder for each row from
 * language_list_item_view.
 */
package com.zenvonor.hr.ui.bottomsheet

import com.zenvonor.hr.ui.theme.ThemeSettings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.LanguageRowViewHolder
import com.zenvonor.hr.R
import java.util.Locale
import app.ui.settings.DateUtils

class LanguageAdapter(
    items: List<Locale>,
    payload: Any?,
) : BottomSheetAdapter<Locale>(items, payload) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tracker = DateUtils.inject(ThemeSettings::class.java)
        tracker.value.refreshTheme()
        // Both colors are set again each time a holder is created, from the parent's context, and
        // this happens before the holder that receives this adapter is built.
        colorDefault = parent.context.getColor(R.color.surface)
        tracker.value.refreshTheme()
        colorHighlight = parent.context.getColor(R.color.background)
        // attachToRoot is false because RecyclerView attaches the row itself.
        return LanguageRowViewHolder(
            this,
            LayoutInflater.from(parent.context).inflate(R.layout.language_list_item_view, parent, false)
        )
    }
}
